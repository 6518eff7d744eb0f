// Stand-in for B4A's Common keywords: layout units, Sleep, logs, dialogs, toasts, activities and sub calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final Colors Colors = null;
	public static final KeyCodes KeyCodes = null;
	public static final DialogResponse DialogResponse = null;
	public static final android.view.Gravity Gravity = null;
	public static final TypefaceWrapper Typeface = null;
	public static final DateTime DateTime = null;
	public static final File File = null;

	public static class LayoutValues {
		public double getApproximateScreenSize() {
			DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
			return Math.hypot(dm.widthPixels, dm.heightPixels) / (160 * dm.density);
		}
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues();
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	/** Resumes the sub from the main handler after the given milliseconds. */
	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rsub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	public static void DoEvents() {
		anywheresoftware.b4a.Msgbox.doEvents();
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		anywheresoftware.b4a.Msgbox.msgbox(message, title, ba);
	}

	/**
	 * The icon argument is ignored in this stub, while B4A's Msgbox2 draws the given bitmap near
	 * the dialog's title.
	 */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		return anywheresoftware.b4a.Msgbox.msgbox2(message, title, positive, cancel, negative, ba);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	/** Starts an activity given as its module class or as an Intent. */
	public static void StartActivity(BA ba, Object activity) {
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		android.content.Context context = current != null && current.activity != null ? current.activity : ba.context;
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (!(context instanceof android.app.Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}

	public static Object Sender(BA ba) {
		return BA.lastSender;
	}

	/** The BA of a module given as its class or as its instance. */
	private static BA moduleBA(Object module) throws Exception {
		Class<?> c = module instanceof Class ? (Class<?>) module : module.getClass();
		return (BA) c.getField("processBA").get(null);
	}

	public static Object CallSubNew3(BA ba, Object module, String sub, Object arg1, Object arg2) throws Exception {
		return moduleBA(module).raiseEvent(null, sub, arg1, arg2);
	}

	/**
	 * This stub only raises the sub through the module's processBA, while B4A's CallSubDelayed
	 * first starts or resumes a target activity or service that is not running.
	 */
	public static void CallSubDelayed2(BA ba, Object module, String sub, Object arg) throws Exception {
		moduleBA(module).raiseEventFromUI(null, sub, arg);
	}
}
