/*
 * Runs first in the process and holds, in static fields, the state the screens share. onCreate
 * builds the process BA once and runs every module's process globals through main. It then raises
 * service_create, which opens tabelaFIPE.db in the internal folder and makes sure the favoritos
 * table exists. _categoria is the request path that each search screen extends, _categoriaveiculo
 * is the chosen type, and _linkfavorito is the link of a tapped favourite.
 */
package com.brideno;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

public class starter extends Service{
	public static starter mostCurrent;
	public static BA processBA;
public static String _dbpath = "";
public static String _categoria = "";
public static String _categoriaveiculo = "";
public static String _host = "";
public static String _linkfavorito = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public com.brideno.main _main = null;

    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.brideno", "com.brideno.starter");
            processBA.loadHtSubs(this.getClass());
        }
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
        // Activities wait for the starter before their layout; they go on now.
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.starterCreated();
    }
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means no client can bind; the service is only ever started.
		return null;
	}
public static String  _process_globals() throws Exception{
_dbpath = "";
_categoria = "";
_categoriaveiculo = "";
_host = "https://parallelum.com.br/fipe/api/v1/";
_linkfavorito = "";
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.sql.SQL _sqlcreate = null;
// The internal folder is kept in _dbpath so favoritosconsulta opens the same file.
_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_sqlcreate = new anywheresoftware.b4a.sql.SQL();
_sqlcreate.Initialize(_dbpath,"tabelaFIPE.db",anywheresoftware.b4a.keywords.Common.True);
// Creates favoritos on the first run, so the first price lookup finds the table; later runs fail here
// because it exists.
try {
_sqlcreate.ExecNonQuery("CREATE TABLE favoritos (link TEXT, nome TEXT, valor TEXT, combustivel TEXT, anoModelo TEXT, dataSalva TEXT)");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
_sqlcreate.Close();
return "";
}
}
