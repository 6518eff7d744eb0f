/*
 * Shows the start menu and is the module through which every other module reaches its process-wide
 * setup. Its lifecycle code matches the other screens: onCreate creates the process BA once, a
 * WaitForLayout poll waits for a real width, and afterFirstLayout raises globals and
 * activity_create. Each vehicle button records its category in the starter's shared
 * _categoriaveiculo before starting primeirapesquisa, which turns that category into the first
 * request path. The favourites button opens favoritosconsulta directly.
 */
package com.brideno;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class main extends AppCompatActivity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Set before the calls run, so a second call returns at once even if one of them throws.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncaminhao = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncarro = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmoto = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfavoritos = null;
public com.brideno.primeirapesquisa _primeirapesquisa = null;
public com.brideno.favoritosconsulta _favoritosconsulta = null;
public com.brideno.starter _starter = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so it is built once per process and reused when the activity is
		// recreated.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brideno", "com.brideno.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance, so its WaitForLayout does the first-layout work again.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before afterFirstLayout, so a poll that is still queued returns at its first
			// check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brideno", "com.brideno.main");
        // The process BA holds this activity's BA only weakly, so a finished activity is not kept
        // alive through it.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is true only on the first create in this process; later recreations pass false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return main.class;
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/** Runs every module's _process_globals once per process. */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		        starter._process_globals();
		        primeirapesquisa._process_globals();
		        segundapesquisa._process_globals();
		        terceirapesquisa._process_globals();
		        pesquisafinal._process_globals();
		        favoritosconsulta._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("menu",mostCurrent.activityBA);
return "";
}
public static String  _btncaminhao_click() throws Exception{
// The value must stay exactly "caminhão", with its accent, because primeirapesquisa and
// terceirapesquisa compare it with equals.
mostCurrent._starter._categoriaveiculo = "caminhão";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._primeirapesquisa.getObject());
return "";
}
public static String  _btncarro_click() throws Exception{
mostCurrent._starter._categoriaveiculo = "carro";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._primeirapesquisa.getObject());
return "";
}
public static String  _btnmoto_click() throws Exception{
mostCurrent._starter._categoriaveiculo = "moto";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._primeirapesquisa.getObject());
return "";
}
public static String  _btnfavoritos_click() throws Exception{
// No category is set here; favoritosconsulta sets its own before it opens the price screen.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._favoritosconsulta.getObject());
return "";
}
public static String  _globals() throws Exception{
mostCurrent._btncaminhao = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncarro = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmoto = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfavoritos = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
