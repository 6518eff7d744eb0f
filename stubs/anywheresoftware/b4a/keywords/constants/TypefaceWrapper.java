// Stand-in for B4A's Typeface keyword: the Material icons font, loaded from the app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static Typeface getMATERIALICONS() {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), "MaterialIcons-Regular.ttf");
	}
}
