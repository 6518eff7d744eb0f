// Stand-in for HttpUtils2's HttpJob: a GET on a background thread, then JobDone(job) raised on the main
// thread in the module given at _initialize.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	private BA ba;
	private Object _target;
	private String response = "";
	private final Request request = new Request();

	public static class Request {
		private String url;
		private final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

		public void SetHeader(String name, String value) {
			headers.put(name, value);
		}
	}

	public String _initialize(BA _ba, String _name, Object _targetmodule) {
		ba = _ba;
		_jobname = _name;
		_target = _targetmodule;
		return "";
	}

	/** Submitted later from the main handler, so headers set right after this call still go out. */
	public String _download(String _link) {
		request.url = _link;
		BA.handler.post(new Runnable() {
			public void run() {
				new Thread(httpjob.this::get).start();
			}
		});
		return "";
	}

	private void get() {
		try {
			// No connect or read timeout is set here, so a stalled server holds this thread,
			// unlike HttpUtils2's requests, which time out by default.
			HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
			for (java.util.Map.Entry<String, String> h : request.headers.entrySet())
				c.setRequestProperty(h.getKey(), h.getValue());
			int code = c.getResponseCode();
			_success = code / 100 == 2;
			InputStream in = _success ? c.getInputStream() : c.getErrorStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			if (in != null)
				in.transferTo(out);
			response = out.toString("UTF-8");
			if (!_success)
				_errormessage = "HTTP " + code + ": " + response;
		} catch (Exception e) {
			_success = false;
			_errormessage = e.toString();
		}
		try {
			Common.CallSubDelayed2(ba, _target, "JobDone", this);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Request _getrequest() {
		return request;
	}

	public String _getstring() {
		return response;
	}

	/**
	 * Only clears the body held in memory; HttpUtils2 keeps the body in a temp file, which its
	 * Release deletes.
	 */
	public String _release() {
		response = "";
		return "";
	}
}
