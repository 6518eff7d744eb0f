// Plain stand-in for the AdMob banner and interstitial: an empty view, no ads are loaded or shown.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public final Object SIZE_SMART_BANNER = "SMART_BANNER";

	@Override
	protected View newView(Context context) {
		return new View(context);
	}

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		Initialize(ba, eventName);
	}

	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		public void Initialize(BA ba, String eventName, String adUnitId) {
		}

		public void LoadAd() {
		}

		public void Show() {
		}
	}
}
