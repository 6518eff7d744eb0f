/*
 * Shows the model years for the chosen brand and model and opens the price screen for the one
 * tapped. activity_create rebuilds the shared request path from _tipo, primeirapesquisa's brand
 * code and segundapesquisa's model code, then downloads it. _jobdone parses the JSON array and
 * adds one row per entry, keyed by its codigo. A tap appends that codigo to the path and starts
 * pesquisafinal, while Back cuts the path back to the brand's models list and returns to
 * segundapesquisa. The lifecycle code is the same poll-then-create sequence that main uses.
 */
package com.brideno;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class terceirapesquisa extends AppCompatActivity implements B4AActivity{
	public static terceirapesquisa mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brideno", "com.brideno.terceirapesquisa");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // No 5 ms poll is posted here unless startFromActivity returns true; wl is handed to that
        // call as well.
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
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brideno", "com.brideno.terceirapesquisa");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // This goes through main, whose own guard keeps the process globals to one run per
        // process.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (terceirapesquisa) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return terceirapesquisa.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is raised on a later message, as segundapesquisa and pesquisafinal do on API 18 and up; a
		// False answer finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && processBA.subExists("activity_keypress")) {
			BA.handler.post(new Runnable() {
				public void run() {
					Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, KeyEvent.KEYCODE_BACK);
					if (res != null && res == false)
						finish();
				}
			});
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
		try {
		    // A failure of the reflective call, such as a missing main class, is rethrown
		    // unchecked.
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnomeveiculo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanoveiculo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcodigo = null;
public com.brideno.customlistview _clvpesquisa3 = null;
public com.brideno.primeirapesquisa _primeirapesquisa = null;
public com.brideno.segundapesquisa _segundapesquisa = null;
public com.brideno.pesquisafinal _pesquisafinal = null;
public com.brideno.starter _starter = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;
mostCurrent._activity.LoadLayout("clv3",mostCurrent.activityBA);
// Built again here from the chosen brand and model, so it is right when the price screen comes back.
mostCurrent._starter._categoria = _tipo()+"/marcas/"+mostCurrent._primeirapesquisa._codigomarca+"/modelos/"+BA.NumberToString(mostCurrent._segundapesquisa._codigomarca2)+"/anos";
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job1._initialize(processBA,"Job1",terceirapesquisa.getObject());
// The download goes to _host plus that path; for a carro with brand 21 and model 437, the path
// reads "carros/marcas/21/modelos/437/anos".
_job1._download(mostCurrent._starter._host+mostCurrent._starter._categoria);
// The request exists only after _download, so the header is set on it afterwards.
_job1._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:27.0) Gecko/20100101 Firefox/27.0");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back drops the model and everything after it: "carros/marcas/21/modelos/437/anos" becomes
// "carros/marcas/21/modelos" before segundapesquisa starts again.
mostCurrent._starter._categoria = _tipo()+"/marcas/"+mostCurrent._primeirapesquisa._codigomarca+"/modelos";
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._segundapesquisa.getObject());
 };
// Returning false lets onKeyDown's posted runnable call finish() too.
return false;
}
public static String  _clvpesquisa3_itemclick(int _index,Object _value) throws Exception{
// Appends the tapped year code, so a path ending in "/anos" gains "/" plus that codigo; this is
// the path in _categoria when pesquisafinal starts.
mostCurrent._starter._categoria = mostCurrent._starter._categoria+"/"+BA.ObjectToString(_value);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._pesquisafinal.getObject());
return "";
}
public static anywheresoftware.b4a.objects.PanelWrapper  _criarlista(int _width,int _height) throws Exception{
// _p3 is re-initialized for each row; _add takes the view at once, so earlier rows keep their own
// panels.
mostCurrent._p3.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._p3.getObject(),0,0,_width,_height);
// clv3labels loads while the panel sits in the activity at the row's size. RemoveView then frees
// it for _add, since a view can have only one parent.
mostCurrent._p3.LoadLayout("clv3labels",mostCurrent.activityBA);
mostCurrent._p3.RemoveView();
return mostCurrent._p3;
}
public static String  _globals() throws Exception{
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblnomeveiculo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanoveiculo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcodigo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvpesquisa3 = new com.brideno.customlistview();
return "";
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _codigo = "";
int _x = 0;
anywheresoftware.b4a.keywords.Common.Log("JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success));
if (_job._success) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_l = _parser.NextArray();
// One Map wrapper is reused and pointed at each array item in turn.
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step8 = 1;
// An empty array gives a limit of -1, so no rows are added.
final int limit8 = _l.getSize()-1;
_x = 0;
for (;_x <= limit8 ;_x = _x + step8 ) {
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_x)));
// codigo is read as text because it is split below and also passed on as the row value.
_codigo = BA.ObjectToString(_m.Get("codigo"));
// Rows are 10% of the activity height. The labels set after _add must be this row's, from the
// layout _criarlista just loaded.
mostCurrent._clvpesquisa3._add(_criarlista(mostCurrent._clvpesquisa3._asview().getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),_codigo);
mostCurrent._lblnomeveiculo.setText(BA.ObjectToCharSequence(_m.Get("nome")));
// The year label shows the codigo up to its first "-", so "ab-c" shows "ab". Each codigo needs a
// "-": without one, indexOf returns -1 and substring(0, -1) throws.
mostCurrent._lblanoveiculo.setText(BA.ObjectToCharSequence(_codigo.substring(0,_codigo.indexOf("-"))));
mostCurrent._lblcodigo.setText(BA.ObjectToCharSequence(_codigo));
}
};
 }else {
// On failure only the error box appears; the list stays empty and the job is still released below.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Falha na conexão"),BA.ObjectToCharSequence("Erro"),mostCurrent.activityBA);
 };
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/** The path's first part for the chosen vehicle type, as segundapesquisa's ItemClick picks it. */
public static String  _tipo() throws Exception{
// Compared with equals on the exact strings main stores, including the accent in "caminhão".
if (mostCurrent._starter._categoriaveiculo.equals("carro")) { 
if (true) return "carros";
 }else if(mostCurrent._starter._categoriaveiculo.equals("caminhão")) { 
if (true) return "caminhoes";
 }else if(mostCurrent._starter._categoriaveiculo.equals("moto")) { 
if (true) return "motos";
 };
// Any other category, such as "favoritos", gives "", so the path would start with "/marcas/".
return "";
}
}
