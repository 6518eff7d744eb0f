/*
 * Builds a vertical, scrolling list of row panels and reports taps on them. _initialize must run
 * first: it resets the fields and creates the scroll view. _designercreateview then places that
 * view in the designer's base panel, and _asview hands the base panel to callers. Each _add wraps
 * a row panel and stacks it under the earlier rows. It keeps the row's view in _items and its
 * value in _values at the same index, and _panel_click relies on that pairing to raise the
 * caller's ItemClick.
 */
package com.brideno;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class customlistview {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Holds the row wrapper views, parallel to _values; _clear empties both lists together.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.collections.List _values = null;
public Object _callback = null;
public String _eventname = "";

public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_values = new anywheresoftware.b4a.objects.collections.List();
_callback = new Object();
_eventname = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vcallback,String _veventname) throws Exception{
ba = new BA(_ba, this);
_class_globals();
_callback = _vcallback;
_eventname = _veventname;
_items.Initialize();
_values.Initialize();
_sv.Initialize(ba,0);
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_base));
// -1 makes the scroll view fill the base panel, whatever size the designer script gives it.
_mbase.AddView(_sv.getObject(),0,0,-1,-1);
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
return _mbase;
}
public String  _add(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _itemheight,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _top = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"panel");
_p.AddView(_pnl.getObject(),0,0,-1,-1);
// The inner panel's height is the bottom of the last row, so rows stack: after two 100-pixel rows
// it is 200, the third row goes at 200, and the height becomes 300.
_top = _sv.getPanel().getHeight();
_sv.getPanel().AddView(_p.getObject(),0,_top,-1,_itemheight);
_sv.getPanel().setHeight(_top+_itemheight);
_items.Add(_p.getObject());
_values.Add(_value);
return "";
}
public String  _clear() throws Exception{
_sv.getPanel().RemoveAllViews();
_sv.getPanel().setHeight(0);
_items.Initialize();
_values.Initialize();
return "";
}
public String  _panel_click() throws Exception{
int _index = 0;
// Sender is the row wrapper whose "panel" click fired, and its index in _items picks the matching
// value; an event name of clvfavoritos reaches clvfavoritos_ItemClick.
_index = _items.IndexOf(anywheresoftware.b4a.keywords.Common.Sender(ba));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_ItemClick",_index,_values.Get(_index));
return "";
}
}
