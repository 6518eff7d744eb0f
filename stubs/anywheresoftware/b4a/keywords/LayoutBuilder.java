// Stand-in for B4A's LayoutBuilder: loads a layout file into a panel, binds its views to the module's
// fields and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;
	private static float scale;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static double getScreenSize() {
		return new Common.LayoutValues().getApproximateScreenSize();
	}

	public static boolean isPortrait() {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return dm.heightPixels >= dm.widthPixels;
	}

	/** Scales each view's place, size and text by the layout's size against a 320 x 430 dip screen. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double rate = 1 + scaleRate * ((width + height) / (750 * scale) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> vw = a.vw;
			vw.setLeft((int) (vw.getLeft() * rate));
			vw.setTop((int) (vw.getTop() * rate));
			if (vw.getWidth() > 0)
				vw.setWidth((int) (vw.getWidth() * rate));
			if (vw.getHeight() > 0)
				vw.setHeight((int) (vw.getHeight() * rate));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * rate));
			}
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		Context ctx = ba.context;
		String file = name.toLowerCase(BA.cul);
		// Inflates an Android layout resource named after the lower-cased file name in this stub,
		// where B4A reads the designer's .bal file from the app's assets.
		ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(ctx.getResources().getIdentifier(file, "layout", ctx.getPackageName()), null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(v, new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.WRAP_CONTENT, BALayout.LayoutParams.WRAP_CONTENT));
			String designName = String.valueOf(v.getTag());
			bind(ba, designName, v);
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			a.vw = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
			views.put(designName.toLowerCase(BA.cul), a);
		}
		ViewGroup.LayoutParams lp = parent.getLayoutParams();
		width = lp != null && lp.width >= 0 ? lp.width : parent.getWidth();
		height = lp != null && lp.height >= 0 ? lp.height : parent.getHeight();
		scale = BALayout.getDeviceScale();
		Class.forName(ctx.getPackageName() + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, width, height, scale);
	}

	/** Binds a view to the module's field of the same name: a view wrapper, or a custom view class. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(BA ba, String designName, View v) throws Exception {
		Object module = ba.activity;
		String key = designName.toLowerCase(BA.cul);
		Field f;
		try {
			f = module.getClass().getField("_" + key);
		} catch (NoSuchFieldException e) {
			return;
		}
		Object w = f.get(module);
		if (w == null) {
			w = f.getType().getDeclaredConstructor().newInstance();
			f.set(module, w);
		}
		if (w instanceof ViewWrapper) {
			((ViewWrapper) w).setObject(v);
			((ViewWrapper) w).innerInitialize(ba, key, true);
		} else {
			LabelWrapper lbl = new LabelWrapper();
			lbl.Initialize(ba, "");
			Map props = new Map();
			props.Initialize();
			w.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(w, ba, module.getClass(), designName);
			w.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(w, v, lbl, props);
		}
	}
}
