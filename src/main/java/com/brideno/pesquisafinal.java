/*
 * Shows the result of one vehicle price lookup. On create it downloads JSON from a URL held by the
 * starter module and shows a loading indicator; when the job finishes, it fills the labels,
 * toolbar title and subtitle from the parsed map. The toolbar always gets a share button, plus a
 * delete button when the starter's category is "favoritos", or else a save button whose glyph
 * shows whether the link already has a row in the favoritos table of tabelaFIPE.db. The activity
 * title is set to PesquisaNormal or PesquisaFavoritos, and the back and navigation handlers read
 * it to choose which activity to return to. The static field _preco carries the downloaded price
 * from the job handler to the save handler and the price update, which both use the same SQLite
 * file. The remaining methods bind the Android lifecycle, menus and keys to B4A events through the
 * shared processBA.
 */
package com.brideno;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import de.amberhome.objects.appcompat.ACActionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class pesquisafinal extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance now in the foreground: set in onCreate and onResume, cleared in onPause. Every
	 * static sub reaches its views through this field, so a sub that runs while it is null would
	 * throw.
	 */
	public static pesquisafinal mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero layout width; until then the poll keeps rescheduling
	 * itself every 5 ms.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to
	 * Activity_Create as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; it raises
	 * every event sub of this class.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to layout. It stays null until afterFirstLayout runs, which is why
     * onResume checks it before posting a resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem, created lazily; onCreateOptionsMenu returns false
     * while this is still null.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing; the next onCreate finishes it so
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lookup caches: null means subExists has not been asked yet, and the first answer is kept for
     * the rest of the instance's life.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Price text from the last parsed response. The job handler writes it, _btnsave_click stores
     * it in the valor column, and the job handler's UPDATE writes it to the stored row.
     */
    public static String _preco = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public ACActionBar _abhelper = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshared = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcombustivel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblreferencia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanomodelo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _toolbar = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _loading = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndelete = null;
public anywheresoftware.b4a.objects.LabelWrapper _bombagas = null;
/**
 * Module references: _starter supplies the database path, the URLs and the category, while
 * _terceirapesquisa and _favoritosconsulta are the activities started when leaving this screen.
 */
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.brideno.main _main = null;
public com.brideno.primeirapesquisa _primeirapesquisa = null;
public com.brideno.segundapesquisa _segundapesquisa = null;
public com.brideno.terceirapesquisa _terceirapesquisa = null;
public com.brideno.favoritosconsulta _favoritosconsulta = null;
public com.brideno.starter _starter = null;

/**
 * Activity_Create run as a resumable sub. State 0 builds the views and starts the download; states
 * 1 to 30 choose favourites or normal mode and, in normal mode, query favoritos to pick the save
 * glyph; state 31 sets the action bar and request header before -1 ends it. Locals are fields so
 * they survive each Sleep.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.brideno.pesquisafinal parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.brideno.pesquisafinal parent;
boolean _firsttime;
anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;
anywheresoftware.b4a.sql.SQL _consultasql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _sqlcursor = null;
anywheresoftware.b4a.sql.SQL _sqlcreate = null;
int _x = 0;
/**
 * Bounds of the row loop: _x runs from 0 to limit41 = rowCount - 1 in steps of step41 = 1.
 */
int step41;
int limit41;

// State machine: each Sleep returns and execution resumes at the stored state.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._loading.Initialize(processBA,22);
parent.mostCurrent._loading.setIndicatorId(22);
parent.mostCurrent._loading.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The layout is loaded first so the views it declares, such as _toolbar and the labels, are bound
// before they are used. The banner and the indicator are added afterwards, which places them above
// the loaded views.
parent.mostCurrent._activity.LoadLayout("resultado",mostCurrent.activityBA);
_anuncio_teste();
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
// The target is this activity class, so HttpJob raises JobDone here and _jobdone runs when the
// download ends.
_job1._initialize(processBA,"Job1",pesquisafinal.getObject());
// The indicator is placed at 43%x and 33%y as a 50 by 50 dip square. For example, on a 1080 px
// wide activity its left edge lands at about 464 px.
parent.mostCurrent._activity.AddView(parent.mostCurrent._loading.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(43,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(33,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
parent.mostCurrent._toolbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(56,56,121));
// The share button exists in both modes. It is put on the toolbar only later, in case 3 or case
// 27, after that mode's other button.
parent.mostCurrent._btnshare.Initialize(mostCurrent.activityBA,"btnShare");
_configbotao(parent.mostCurrent._btnshare);
parent.mostCurrent._btnshare.setTextSize(28);
// The glyph is drawn from the Material Icons typeface that _configbotao applies to the button.
parent.mostCurrent._btnshare.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xe80d)));
parent.mostCurrent._toolbar.InitMenuListener();
anywheresoftware.b4a.keywords.Common.Log("Quarta Categoria: "+parent.mostCurrent._starter._host+parent.mostCurrent._starter._categoria);
if (true) break;

case 1:
this.state = 31;
// The starter's category decides the mode. "favoritos" opens a saved entry by its stored link; any
// other value is a fresh lookup built from host + categoria.
if (parent.mostCurrent._starter._categoriaveiculo.equals("favoritos")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 31;
// Favourites mode downloads the link saved with the favourite instead of host + categoria.
_job1._download(parent.mostCurrent._starter._linkfavorito);
parent.mostCurrent._btndelete.Initialize(mostCurrent.activityBA,"btnDelete");
_configbotao(parent.mostCurrent._btndelete);
parent.mostCurrent._btndelete.setTextSize(28);
parent.mostCurrent._btndelete.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xe872)));
// Both buttons are square, with each side equal to the toolbar height, and have right gravity.
// Delete is added before share, which fixes their order on the bar.
parent.mostCurrent._toolbar.AddView(parent.mostCurrent._btndelete.getObject(),parent.mostCurrent._toolbar.getHeight(),parent.mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
parent.mostCurrent._toolbar.AddView(parent.mostCurrent._btnshare.getObject(),parent.mostCurrent._toolbar.getHeight(),parent.mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// This title is the mode flag read by _activity_keypress and _toolbar_navigationitemclick. Any
// title other than PesquisaNormal sends the user back to favoritosconsulta.
parent.mostCurrent._activity.setTitle(BA.ObjectToCharSequence("PesquisaFavoritos"));
 if (true) break;

case 5:
this.state = 6;
// In normal mode the URL is host + categoria, the same string that is later used as the link key
// in favoritos.
_job1._download(parent.mostCurrent._starter._host+parent.mostCurrent._starter._categoria);
_consultasql = new anywheresoftware.b4a.sql.SQL();
_sqlcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 if (true) break;

case 6:
this.state = 11;
// Opens the try region: catchState 10 makes any exception thrown in case 8 jump to case 10 instead
// of leaving resume.
this.catchState = 10;
this.state = 8;
 if (true) break;

case 8:
this.state = 11;
this.catchState = 10;
// The third argument True lets SQL create tabelaFIPE.db under _dbpath when it is missing. If the
// favoritos table is missing, ExecQuery2 throws and control moves to case 10.
_consultasql.Initialize(parent.mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
_sqlcursor.setObject(_consultasql.ExecQuery2("SELECT link FROM favoritos WHERE link = ?",new String[]{parent.mostCurrent._starter._host+parent.mostCurrent._starter._categoria}));
// Sleep(0) suspends the sub; the framework resumes it at case 32, which continues at case 11.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 32;
return;

case 10:
this.state = 11;
this.catchState = 0;
// Catch path. catchState was reset to 0 first, so a failure while creating the table or querying
// again is rethrown out of resume.
_sqlcreate = new anywheresoftware.b4a.sql.SQL();
_sqlcreate.Initialize(parent.mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
// These column names must match the INSERT in _btnsave_click and the UPDATE in the job handler.
_sqlcreate.ExecNonQuery("CREATE TABLE favoritos (link TEXT, nome TEXT, valor TEXT, combustivel TEXT, anoModelo TEXT, dataSalva TEXT)");
_sqlcreate.Close();
// On the newly created table this query returns no rows, so case 24 later picks case 26 and the
// unsaved glyph.
_sqlcursor.setObject(_consultasql.ExecQuery2("SELECT link FROM favoritos WHERE link = ?",new String[]{parent.mostCurrent._starter._host+parent.mostCurrent._starter._categoria}));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 33;
return;

// The cursor is set by case 8, or by case 10 once it has created the table. Only when it is still
// uninitialized does case 29 finish the activity without adding any save button.
case 11:
this.state = 30;
this.catchState = 0;
if (_sqlcursor.IsInitialized()) { 
this.state = 13;
}else {
this.state = 29;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 24;
// A matching row means the link is already a favourite. With zero rows, the flow skips straight to
// case 24.
if (_sqlcursor.getRowCount()>0) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 20;
// Loop set-up for x = 0 to rowCount - 1. With one matching row limit41 is 0, so the body in case
// 19 runs once.
step41 = 1;
limit41 = _sqlcursor.getRowCount()-1;
_x = 0;
this.state = 34;
if (true) break;

case 19:
this.state = 35;
// This only moves the cursor. When the loop ends, the cursor rests on the last row, and case 20
// reads that row.
_sqlcursor.setPosition(_x);
if (true) break;

case 20:
this.state = 23;
// Every row already satisfies link = ?, so this comparison holds whenever a row exists, and it
// leads to the saved glyph.
if ((_sqlcursor.GetString("link")).equals(parent.mostCurrent._starter._host+parent.mostCurrent._starter._categoria)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
// 0xe838 is the glyph that _btnsave_click checks to refuse a second insert of the same link.
parent.mostCurrent._btnsave.Initialize(mostCurrent.activityBA,"btnSave");
_configbotao(parent.mostCurrent._btnsave);
parent.mostCurrent._btnsave.setTextSize(28);
parent.mostCurrent._btnsave.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xe838)));
 if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.Log(_sqlcursor.GetString("link"));
anywheresoftware.b4a.keywords.Common.Log(parent.mostCurrent._starter._host+parent.mostCurrent._starter._categoria);
 if (true) break;

case 24:
this.state = 27;
// With no stored row, case 26 gives the save button the other glyph, so a tap inserts the entry.
if (_sqlcursor.getRowCount()==0) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
parent.mostCurrent._btnsave.Initialize(mostCurrent.activityBA,"btnSave");
_configbotao(parent.mostCurrent._btnsave);
parent.mostCurrent._btnsave.setTextSize(28);
parent.mostCurrent._btnsave.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xe83a)));
 if (true) break;

case 27:
this.state = 30;
// The cursor and the database are closed before the buttons are added; this sub does no further
// reads.
_sqlcursor.Close();
_consultasql.Close();
// Save is added before share, mirroring the favourites branch where delete comes first.
parent.mostCurrent._toolbar.AddView(parent.mostCurrent._btnsave.getObject(),parent.mostCurrent._toolbar.getHeight(),parent.mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
parent.mostCurrent._toolbar.AddView(parent.mostCurrent._btnshare.getObject(),parent.mostCurrent._toolbar.getHeight(),parent.mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
parent.mostCurrent._activity.setTitle(BA.ObjectToCharSequence("PesquisaNormal"));
 if (true) break;

case 29:
this.state = 30;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
this.state = -1;
// Both modes arrive here once their branch work is done; state -1 then ends the sub.
parent.mostCurrent._abhelper.Initialize(mostCurrent.activityBA);
parent.mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
// The header is set on the request that _download prepared, so the _download call in case 3 or
// case 5 must come before this line.
_job1._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:27.0) Gecko/20100101 Firefox/27.0");
if (true) break;

case 32:
this.state = 11;
 if (true) break;

case 33:
this.state = 11;
// Logs the exception recorded when case 8 failed, which is the error that led to creating the
// table.
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 34:
this.state = 20;
// Loop test: with step41 = 1 the body in case 19 runs while _x <= limit41, after which state 20
// follows.
if ((step41 > 0 && _x <= limit41) || (step41 < 0 && _x >= limit41)) this.state = 19;
if (true) break;

case 35:
this.state = 34;
_x = _x + step41;
if (true) break;
            }
        } catch (Exception e) {
            // catchState 0 means no try region is active, so the exception leaves resume.
            // Otherwise control jumps to the catch state and the error is kept for LastException.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Share button handler as a resumable sub. It shows the interstitial, yields once and builds a
 * dd/MM/yyyy timestamp. It then sends the result text as a plain-text ACTION_SEND limited to one
 * app package, and shows a toast if that app cannot be started.
 */
public static class ResumableSub_btnShare_Click extends BA.ResumableSub {
public ResumableSub_btnShare_Click(com.brideno.pesquisafinal parent) {
this.parent = parent;
}
com.brideno.pesquisafinal parent;
String _datafinal1 = "";
String _datafinal2 = "";
String _datacorreta = "";
String _dia = "";
String _mes = "";
String _ano = "";
long _createdata = 0L;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4j.object.JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Show displays the interstitial loaded earlier. _iad_adclosed is called right away, so the next
// ad starts loading at once.
parent.mostCurrent._iad.Show();
_iad_adclosed();
// Sleep(0) yields to the message loop before the date work; resumption comes in at case 14.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 14;
return;

case 14:
this.state = 1;
_datafinal1 = "";
_datafinal2 = "";
_datacorreta = "";
// Date() formats with the current DateTime format, and DateParse below reads the text back with
// MM/dd/yyyy, so both must use the same pattern for the day, month and year to come out right.
_datafinal1 = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_datafinal2 = " às "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dia = "";
_mes = "";
_ano = "";
// setDateFormat changes the process-wide DateTime format, which also affects later Date calls,
// including the ones in _btnsave_click.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_createdata = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datafinal1);
_dia = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_createdata));
_mes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_createdata));
_ano = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_createdata));
 if (true) break;

case 1:
this.state = 4;
// Single digits get a leading zero: day 7 becomes 07 and month 3 becomes 03, so the text begins
// 07/03/ followed by the year.
if (_dia.length()==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_dia = "0"+_dia;
 if (true) break;

case 4:
this.state = 7;
if (_mes.length()==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_mes = "0"+_mes;
 if (true) break;

case 7:
this.state = 8;
// Example: day 07, month 03 and time t give 07/03/ plus the year, then " às " and t.
_datacorreta = _dia+"/"+_mes+"/"+_ano+_datafinal2;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
// The body lines hold name, price, fuel, model year, the timestamp and a closing store line. Each
// value is taken from label text that the job handler set.
_i.PutExtra("android.intent.extra.TEXT",parent.mostCurrent._lblnome.getText()+"\n\nValor: "+parent.mostCurrent._lblvalor.getText()+"\n\n"+parent.mostCurrent._lblcombustivel.getText()+"\n"+parent.mostCurrent._lblanomodelo.getText()+"\n"+_datacorreta+"\n\nConsulta FIPE Grátis: https://play.google.com/store/apps/details?id=com.brideno");
_i.SetType("text/plain");
_jo = new anywheresoftware.b4j.object.JavaObject();
// JavaObject wraps the same Intent so that setPackage can be called on it by reflection.
_jo.setObject(_i.getObject());
 if (true) break;

case 8:
this.state = 13;
this.catchState = 12;
this.state = 10;
 if (true) break;

case 10:
this.state = 13;
this.catchState = 12;
// Restricts the intent to one package. If that app is not installed, StartActivity throws, and
// catchState 12 shows the toast instead.
_jo.RunMethod("setPackage",new Object[]{"com.whatsapp"});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp não instalado"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 13:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            // An exception in case 10 lands here, moves to case 12 and is recorded for
            // LastException.
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Called for the activity_create event. parent is null, and each parent.mostCurrent read goes to
 * the static field, so no instance is needed. resume returns at the first Sleep or when the sub
 * ends.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Back goes to terceirapesquisa in normal mode, else to favoritosconsulta; other keys are left to
 * the system. Returning false makes HandleKeyDelayed call finish() on back as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._activity.getTitle().equals(BA.ObjectToCharSequence("PesquisaNormal"))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._terceirapesquisa.getObject());
mostCurrent._activity.Finish();
 }else if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._favoritosconsulta.getObject());
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty: the views are built in Activity_Create and refreshed only by the job handler.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds the ad views: a smart banner pinned to the bottom edge, and the interstitial that the
 * share handler shows.
 */
public static String  _anuncio_teste() throws Exception{
int _h = 0;
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",mostCurrent._bannerad.SIZE_SMART_BANNER);
// Banner height depends on screen size and orientation.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// A landscape screen (wider than tall) under 6 inches gets 32 dip and a portrait one gets 50 dip;
// screens of 6 inches or more get 90 dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
// Top = 100%y - h keeps the banner flush with the bottom. For example, 50 dip at density 2 is 100
// px, so on a 1600 px tall activity the banner starts at 1500 px.
mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_h,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),_h);
mostCurrent._bannerad.LoadAd();
// Loaded now so an ad is ready when the share button calls Show.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/1111111111");
mostCurrent._iad.LoadAd();
return "";
}
/**
 * Asks for confirmation, deletes the favourites row matching the starter's stored link, waits one
 * second, and then returns to the favourites list. Any answer other than the positive button
 * returns True as text and changes nothing.
 */
public static String  _btndelete_click() throws Exception{
anywheresoftware.b4a.sql.SQL _deletesql = null;
int _msg = 0;
_deletesql = new anywheresoftware.b4a.sql.SQL();
// Msgbox2 blocks until the user picks a button; the empty middle label leaves that button out.
_msg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Deseja realmente excluir esse veículo?"),BA.ObjectToCharSequence(""),"Sim","","Não",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_deletesql.Initialize(mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
// Deletes by _linkfavorito, the same link this screen downloaded in favourites mode.
_deletesql.ExecNonQuery2("DELETE from favoritos WHERE link = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._starter._linkfavorito}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Excluído com sucesso!"),anywheresoftware.b4a.keywords.Common.True);
// _wait keeps the message loop running through DoEvents for one second before the activity is
// closed.
_wait(1);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._favoritosconsulta.getObject());
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_msg));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._favoritosconsulta.getObject());
mostCurrent._activity.Finish();
 }else {
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Saves the current lookup as a favourite unless the button already shows the saved glyph. The row
 * is keyed on host + categoria, the same key Activity_Create queries, so the entry is recognised
 * the next time this screen opens.
 */
public static String  _btnsave_click() throws Exception{
String _datafinal1 = "";
String _datafinal2 = "";
String _dia = "";
String _mes = "";
String _ano = "";
String _datacorreta = "";
long _createdata = 0L;
anywheresoftware.b4a.sql.SQL _sqlcreate = null;
anywheresoftware.b4a.sql.SQL _sql1 = null;
// 0xe838 is set by Activity_Create when a row exists and by a successful insert below, so this
// branch blocks duplicate rows.
if (mostCurrent._btnsave.getText().equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xe838)))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Esse veículo já está nos Favoritos!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_datafinal1 = "";
_datafinal2 = "";
_dia = "";
_mes = "";
_ano = "";
_datacorreta = "";
_createdata = 0L;
_datafinal1 = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_datafinal2 = " às "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_createdata = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datafinal1);
_dia = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_createdata));
_mes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_createdata));
_ano = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_createdata));
// Same zero padding as in the share handler: day 9 becomes 09.
if (_dia.length()==1) { 
_dia = "0"+_dia;
 };
if (_mes.length()==1) { 
_mes = "0"+_mes;
 };
_datacorreta = _dia+"/"+_mes+"/"+_ano+_datafinal2;
try {
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql1.Initialize(mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
// valor comes from _preco, which the job handler fills when the download succeeds.
_sql1.ExecNonQuery2("INSERT INTO favoritos (link, nome, valor, combustivel, anoModelo, dataSalva) VALUES (?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._starter._host+mostCurrent._starter._categoria,mostCurrent._lblnome.getText(),_preco,mostCurrent._lblcombustivel.getText(),mostCurrent._lblanomodelo.getText(),_datacorreta}));
// Switching the glyph makes the next tap take the first branch and show the already-saved toast.
mostCurrent._btnsave.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xe838)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Pesquisa salva com sucesso!"),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e26) {
			// The insert is not retried here. Once the table exists, a later tap inserts the row.
			processBA.setLastException(e26);
// The insert fails when the table does not exist yet, so it is created here.
_sqlcreate = new anywheresoftware.b4a.sql.SQL();
_sqlcreate.Initialize(mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
_sqlcreate.ExecNonQuery("CREATE TABLE favoritos (link TEXT, nome TEXT, valor TEXT, combustivel TEXT, anoModelo TEXT, dataSalva TEXT)");
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
/**
 * Starts the share state machine. It returns to the caller at its first Sleep and later resumes
 * from the message loop.
 */
public static void  _btnshare_click() throws Exception{
ResumableSub_btnShare_Click rsub = new ResumableSub_btnShare_Click(null);
rsub.resume(processBA, null);
}
/**
 * Shared icon-button style: a white Material Icons glyph, centred, at size 28, on a background
 * that is transparent normally and light gray while pressed.
 */
public static String  _configbotao(anywheresoftware.b4a.objects.ButtonWrapper _bt) throws Exception{
_bt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_bt.setTextSize(28);
_bt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// The drawable from _setbtnstatelist replaces the plain transparent color set two lines above.
_bt.setBackground(_setbtnstatelist(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Transparent).getObject());
return "";
}
/**
 * Runs through the globals event before activity_create, so every wrapper exists, still
 * uninitialized, when LoadLayout binds views and Activity_Create initializes the rest.
 */
public static String  _globals() throws Exception{
mostCurrent._abhelper = new ACActionBar();
mostCurrent._btnshared = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblnome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcombustivel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvalor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblreferencia = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanomodelo = new anywheresoftware.b4a.objects.LabelWrapper();
// _preco is static, so this reset clears any price left by a previous instance.
mostCurrent._preco = "";
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bombagas = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Raised when the interstitial closes and also called directly by the share handler. LoadAd
 * requests the next ad.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._iad.LoadAd();
return "";
}
/**
 * JobDone target for _job1. It runs the response handling as a resumable sub so that it can yield
 * with Sleep.
 */
public static void  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * Handles the finished download. On success it parses the JSON object, fills the labels and
 * toolbar subtitle, and writes the new price into favoritos; on failure it shows a connection
 * error. Both paths end in case 22, which releases the job and hides the indicator.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(com.brideno.pesquisafinal parent,anywheresoftware.b4a.samples.httputils2.httpjob _job) {
this.parent = parent;
this._job = _job;
}
com.brideno.pesquisafinal parent;
anywheresoftware.b4a.samples.httputils2.httpjob _job;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _n = null;
String _codigomarca = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _x = 0;
anywheresoftware.b4a.sql.SQL _updatesql = null;
int step17;
int limit17;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Log("JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success));
if (true) break;

case 1:
this.state = 22;
if (_job._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
// From here on, exceptions go to case 18. _res is filled before parsing so that case 18 can show
// the raw body.
this.catchState = 18;
_res = "";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_l = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_n = new anywheresoftware.b4a.objects.collections.Map();
_codigomarca = "";
_res = _job._getstring();
_parser.Initialize(_res);
_m.Initialize();
// NextObject expects a JSON object at the top level; a parse error goes to case 18.
_m = _parser.NextObject();
_n.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get("")));
// The indicator is visible while the labels are filled; case 22 hides it again.
parent.mostCurrent._loading.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
if (true) break;

// From case 3 to case 15, an exception goes to case 18, which logs it and shows the raw response
// body.
case 4:
this.state = 19;
this.catchState = 18;
this.state = 6;
 if (true) break;

case 6:
this.state = 7;
this.catchState = 18;
 if (true) break;

case 7:
this.state = 16;
step17 = 1;
// The loop runs x = 1 to 1, so its body (cases 9, 25 and 10 to 15) runs exactly once.
limit17 = 1;
_x = 1;
this.state = 23;
if (true) break;

case 9:
this.state = 10;
// Sleep(0) lets the message loop run before the labels are filled; resumption enters case 25.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,0);
this.state = 25;
return;

case 25:
this.state = 10;
_n.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get(_x)));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_n));
_settextshadow(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), parent.mostCurrent._lblinfo.getObject()),3,3,1,anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("Valores atualizados "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf073))));
_settextshadow(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), parent.mostCurrent._lblnome.getObject()),5,3,1,anywheresoftware.b4a.keywords.Common.Colors.Black);
// Each value is read by key from the parsed top-level map, and ObjectToString turns numbers into
// text.
parent.mostCurrent._lblnome.setText(BA.ObjectToCharSequence("Marca: "+BA.ObjectToString(_m.Get("Marca"))+"\nModelo: "+BA.ObjectToString(_m.Get("Modelo"))));
_settextshadow(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), parent.mostCurrent._lblvalor.getObject()),5,3,1,anywheresoftware.b4a.keywords.Common.Colors.Black);
// CSBuilder writes the caption in white and then the price on a new line in green. Pop closes the
// first color and PopAll closes the rest.
parent.mostCurrent._lblvalor.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence("Valor Fipe:")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB(70,200,120)).Append(BA.ObjectToCharSequence("\n"+BA.ObjectToString(_m.Get("Valor")))).PopAll().getObject()));
// The same value is kept in _preco for the save handler and for the UPDATE below.
parent.mostCurrent._preco = BA.ObjectToString(_m.Get("Valor"));
_settextshadow(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), parent.mostCurrent._lblcombustivel.getObject()),5,3,1,anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lblcombustivel.setText(BA.ObjectToCharSequence("Combustível: "+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_m.Get("Combustivel"))));
parent.mostCurrent._bombagas.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
_settextshadow(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), parent.mostCurrent._lblreferencia.getObject()),5,3,1,anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lblreferencia.setText(BA.ObjectToCharSequence("Mês de Referência:\n"+BA.ObjectToString(_m.Get("MesReferencia"))));
_settextshadow(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), parent.mostCurrent._lblanomodelo.getObject()),5,3,1,anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.Log("Ano"+BA.ObjectToString(_m.Get("AnoModelo")));
if (true) break;

case 10:
this.state = 15;
// 32000 marks a zero-km model year.
if ((_m.Get("AnoModelo")).equals(32000)) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent.mostCurrent._lblanomodelo.setText(BA.ObjectToCharSequence("Modelo: Zero KM"));
 if (true) break;

case 14:
this.state = 15;
// Any other year is shown as the number from the response.
parent.mostCurrent._lblanomodelo.setText(BA.ObjectToCharSequence("Modelo: "+BA.ObjectToString(_m.Get("AnoModelo"))));
 if (true) break;

case 15:
this.state = 24;
parent.mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("Código Fipe"));
parent.mostCurrent._toolbar.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._toolbar.setSubTitle(BA.ObjectToCharSequence(_m.Get("CodigoFipe")));
parent.mostCurrent._toolbar.setSubTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._lblinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblnome.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblvalor.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblcombustivel.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._bombagas.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblanomodelo.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblreferencia.setVisible(anywheresoftware.b4a.keywords.Common.True);
_updatesql = new anywheresoftware.b4a.sql.SQL();
_updatesql.Initialize(parent.mostCurrent._starter._dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
// Refreshes the stored price of the row whose link equals _linkfavorito; if no row has that link,
// nothing changes.
_updatesql.ExecNonQuery2("UPDATE favoritos SET valor = ? WHERE link = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{parent.mostCurrent._preco,parent.mostCurrent._starter._linkfavorito}));
_updatesql.Close();
 if (true) break;

case 16:
this.state = 19;
 if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)));
// Shows the raw response body, so a server error text reaches the user.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_res),BA.ObjectToCharSequence("Erro"),parent.mostCurrent.activityBA);
 if (true) break;

case 19:
this.state = 22;
this.catchState = 0;
 if (true) break;

case 21:
this.state = 22;
// The job reported failure, for example no network or a non-success HTTP status.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Falha na conexão"),BA.ObjectToCharSequence("Erro"),parent.mostCurrent.activityBA);
 if (true) break;

case 22:
this.state = -1;
// Release frees the job's resources; both the success path and the failure path reach this case.
_job._release();
parent.mostCurrent._loading.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 23:
this.state = 16;
if ((step17 > 0 && _x <= limit17) || (step17 < 0 && _x >= limit17)) this.state = 9;
if (true) break;

case 24:
this.state = 23;
_x = _x + step17;
if (true) break;
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds a StateListDrawable from three colors, each a ColorDrawable with corner radius 360, which
 * rounds the shape. States are matched in the order they are added: enabled and not pressed first,
 * then pressed, then disabled.
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _setbtnstatelist(int _normal,int _pressed,int _disabled) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _enabdr = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _presdr = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _disdr = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stlst = null;
_enabdr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_enabdr.Initialize(_normal,360);
_presdr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_presdr.Initialize(_pressed,360);
_disdr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_disdr.Initialize(_disabled,360);
_stlst = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stlst.Initialize();
_stlst.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},_enabdr.getObject());
_stlst.AddState(android.R.attr.state_pressed,_presdr.getObject());
_stlst.AddState(-android.R.attr.state_enabled,_disdr.getObject());
// The state list is wrapped in the ColorDrawable wrapper type only to carry it out as a drawable;
// callers use getObject.
return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.ColorDrawable(), _stlst.getObject());
}
/**
 * Calls TextView.setShadowLayer(radius, dx, dy, color) by reflection: _softness is the blur radius
 * and _dx, _dy are the offsets. The calls above pass (5,3,1): radius 5, shifted 3 right and 1 down.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _softness,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _view.getObject();
// The type strings tell Reflection the primitive parameter types, so that the float, float, float,
// int overload of setShadowLayer is found.
_ref.RunMethod4("setShadowLayer",new Object[]{_softness,_dx,_dy,_color},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Handles a toolbar navigation click with the same routing as the back key, chosen by the title
 * that Activity_Create set.
 */
public static String  _toolbar_navigationitemclick() throws Exception{
if (mostCurrent._activity.getTitle().equals(BA.ObjectToCharSequence("PesquisaNormal"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._terceirapesquisa.getObject());
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._favoritosconsulta.getObject());
 };
return "";
}
/**
 * Waits _seg seconds by spinning. The deadline is now + _seg*1000 ms, so _wait(1) keeps calling
 * DoEvents for about 1000 ms and holds the UI thread in this loop until then.
 */
public static String  _wait(int _seg) throws Exception{
long _t1 = 0L;
_t1 = 0L;
_t1 = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_seg*1000;
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_t1) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}

/**
 * Forwards to the main module's initializeProcessGlobals, found by reflection on <package>.main.
 * Any failure is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
@Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to processBA first, then to any hooks registered for onactivityresult.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
    }
@Override
protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One event is raised per permission, in request order.
        for (int i = 0;i < permissions.length;i++) {
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED});
        }
            
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When an activity_actionbarhomeclick sub exists, the home button is enabled by
            // reflection on the platform ActionBar; failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over the menu and skips the items below.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul before _click is appended, to match the
			// lowercase sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar's home item is routed to activity_actionbarhomeclick.
        if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    
    return true;
    }
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * When a menu item is tapped, raises <eventName>_click with the item's title as the sender;
 * returning true consumes the click.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object; Activity_Create passes it as the HttpJob target.
     */
    public static Class<?> getObject() {
		return pesquisafinal.class;
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it, then passes it to the hooks.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Two kinds of pause are ignored: one that happens before afterFirstLayout, when there is
        // no _activity yet, and one on an instance that is no longer mostCurrent.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open modal dialog so that it does not outlive the paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (pesquisafinal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(): true when the activity is finishing, false for a plain
        // pause.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        else
            return;
		processBA.setActivityPaused(true);
        // Cleared so that static subs and any pending ResumeMessage see no current instance.
        mostCurrent = null;
        // A non-finishing instance is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
        
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterFirstLayout)
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume. It holds the activity weakly and raises activity_resume only if that
     * same instance is still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			pesquisafinal mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pesquisafinal) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in this process builds processBA and records the device density.
        // Later creations reuse processBA and finish any previous instance kept by onPause.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brideno", "com.brideno.pesquisafinal");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pesquisafinal).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout sets this to false.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared activity link until the new activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; it is posted with a 5 ms delay here only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout's height and
	 * width to their measured values and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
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
	/**
	 * Creates the per-instance BA and the Activity wrapper, raises globals, then activity_create
	 * with isFirst, then activity_resume. This order matters because Activity_Create initializes
	 * the wrappers that the globals event creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brideno", "com.brideno.pesquisafinal");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering for the views of the new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.brideno.pesquisafinal", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (pesquisafinal) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during create, the resume part is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pesquisafinal) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu now that the event subs can answer.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		// Hooks see the key first, and a true result consumes it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is handled by a posted HandleKeyDelayed and
			// consumed at once; other keys go straight to runDirectly.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true answer from activity_keypress consumes the key; a false answer on
			// back calls finish().
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for key down: a null or true answer from activity_keyup consumes the
			// key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	
	/**
	 * Raises the globals event, which runs _globals to create this instance's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
}
