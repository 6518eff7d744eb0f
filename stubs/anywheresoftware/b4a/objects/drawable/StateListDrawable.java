// Stand-in for B4A's StateListDrawable: a drawable per view state, the first match wins.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
	public void Initialize() {
		setObject(new android.graphics.drawable.StateListDrawable());
	}

	public void AddState(int state, Drawable drawable) {
		AddState2(new int[] {state}, drawable);
	}

	public void AddState2(int[] states, Drawable drawable) {
		getObject().addState(states, drawable);
	}
}
