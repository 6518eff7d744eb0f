// Stand-in for B4A's ServiceHelper: starts the starter service before any activity lays itself out.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	public static class StarterHelper {
		private static boolean starterCreated;
		private static ArrayList<Runnable> waiting;

		/** True when the starter already ran; else it is started and the runnable runs after its Service_Create. */
		public static boolean startFromActivity(BA ba, Runnable layoutRunnable, boolean fromService) {
			if (starterCreated)
				return true;
			if (waiting == null) {
				waiting = new ArrayList<Runnable>();
				try {
					ba.context.startService(new Intent(ba.context, Class.forName(BA.packageName + ".starter")));
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
			waiting.add(layoutRunnable);
			return false;
		}

		/** Called by the starter service after its Service_Create. */
		public static void starterCreated() {
			starterCreated = true;
			if (waiting != null)
				for (Runnable r : waiting)
					BA.handler.post(r);
			waiting = null;
		}
	}
}
