/*
 * Sets the toolbar height from screen size and orientation, and spans the toolbar and clvpesquisa3
 * across the full width; the toolbar's top is not changed here.
 */
package com.brideno.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clv3 {

public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
if (LayoutBuilder.getScreenSize()>6.5) 
{ 
views.get("toolbar").vw.setHeight((int)(64d*scale));
}
else 
{
// The negated isPortrait() result goes through String.valueOf and BA.ObjectToBoolean; this branch
// sets 48 scaled units and the else branch sets 56.
if (BA.ObjectToBoolean(String.valueOf((LayoutBuilder.isPortrait()==false)))) 
{ 
views.get("toolbar").vw.setHeight((int)(48d*scale));
}
else 
{
views.get("toolbar").vw.setHeight((int)(56d*scale));
}}
;
views.get("toolbar").vw.setLeft((int)(0d*width));
views.get("toolbar").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("clvpesquisa3").vw.setTop((int)(0.10*height));
views.get("clvpesquisa3").vw.setHeight((int)((1d*height)-(50d*scale)-(0.10*height)));
views.get("clvpesquisa3").vw.setLeft((int)(0d*width));
views.get("clvpesquisa3").vw.setWidth((int)((1d*width)-(0d*width)));

}
}
