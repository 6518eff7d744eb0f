// Stand-in for B4A's Msgbox: message dialogs, and the modal loop that Msgbox2 waits in.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;

	public static void dismiss(boolean onlyIfVisible) {
		if (current != null && current.isShowing())
			current.dismiss();
		current = null;
	}

	/**
	 * Returns as soon as the dialog is shown in this stub, unlike B4A's Msgbox, which is modal and
	 * waits until the dialog is closed.
	 */
	public static void msgbox(CharSequence message, CharSequence title, BA ba) {
		current = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}

	/** Shows the dialog and runs the main queue's messages until a button is tapped; returns its DialogResponse. */
	public static int msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, BA ba) {
		final int[] result = {0};
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(false);
		if (positive.length() > 0)
			b.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			b.setNegativeButton(negative, listener);
		current = b.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (result[0] == 0)
				dispatch((Message) next.invoke(Looper.myQueue()));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result[0];
	}

	/** Runs the messages of the main queue that are already due. */
	public static void doEvents() {
		try {
			Field head = MessageQueue.class.getDeclaredField("mMessages");
			head.setAccessible(true);
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue q = Looper.myQueue();
			for (int i = 0; i < 100; i++) {
				Message m = (Message) head.get(q);
				if (m == null || m.getTarget() == null || m.getWhen() > SystemClock.uptimeMillis())
					return;
				dispatch((Message) next.invoke(q));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static void dispatch(Message m) {
		if (m != null && m.getTarget() != null)
			m.getTarget().dispatchMessage(m);
	}
}
