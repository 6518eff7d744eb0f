/*
 * Sizes the toolbar by screen size and orientation and spans it full width, then places
 * clvfavoritos directly beneath it, down to 50 scaled units above the bottom.
 */
package com.brideno.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clvpesquisafavoritos {

public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
if (LayoutBuilder.getScreenSize()>6.5) 
{ 
views.get("toolbar").vw.setHeight((int)(64d*scale));
 }
else 
{
if (BA.ObjectToBoolean(String.valueOf((LayoutBuilder.isPortrait()==false)))) 
{ 
views.get("toolbar").vw.setHeight((int)(48d*scale));
 }
else 
{
views.get("toolbar").vw.setHeight((int)(56d*scale));
 }}
;
views.get("toolbar").vw.setLeft((int)(width*0d));
views.get("toolbar").vw.setWidth((int)((width*1d)-(width*0d)));
// Top and height read the toolbar back, so the toolbar height must be set first; a toolbar at top
// 0 and height 128, with screen height 1000 and scale 2, gives top 128 and height 1000 - 100 - 128
// = 772.
views.get("clvfavoritos").vw.setTop((int)(views.get("toolbar").vw.getTop()+views.get("toolbar").vw.getHeight()));
views.get("clvfavoritos").vw.setHeight((int)((height*1d)-(50d*scale)-(views.get("toolbar").vw.getTop()+views.get("toolbar").vw.getHeight())));
views.get("clvfavoritos").vw.setLeft((int)(width*0d));
views.get("clvfavoritos").vw.setWidth((int)((width*1d)-(width*0d)));

}
}
