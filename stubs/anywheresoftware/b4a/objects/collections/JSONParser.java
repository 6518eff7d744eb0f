// Stand-in for B4A's JSONParser over org.json: objects become MyMap, arrays java.util.List, whole numbers Integer
// (org.json's own choice for those that fit).
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public Map NextObject() throws Exception {
		Map m = new Map();
		m.setObject((Map.MyMap) convert(new JSONTokener(text).nextValue()));
		return m;
	}

	public List NextArray() throws Exception {
		List l = new List();
		l.setObject((java.util.List<?>) convert(new JSONTokener(text).nextValue()));
		return l;
	}

	private static Object convert(Object o) throws Exception {
		if (o instanceof JSONObject) {
			JSONObject jo = (JSONObject) o;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> keys = jo.keys(); keys.hasNext();) {
				String k = keys.next();
				m.put(k, convert(jo.get(k)));
			}
			return m;
		}
		if (o instanceof JSONArray) {
			JSONArray ja = (JSONArray) o;
			ArrayList<Object> l = new ArrayList<Object>();
			for (int i = 0; i < ja.length(); i++)
				l.add(convert(ja.get(i)));
			return l;
		}
		return o == JSONObject.NULL ? null : o;
	}
}
