/*
 * Gives the toolbar a height picked from screen size and orientation, and stretches both the
 * toolbar and clvpesquisa1 to full width; clvpesquisa1 spans from 10% of the height to 50 scaled
 * units above the bottom.
 */
package com.brideno.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clv1 {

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
views.get("toolbar").vw.setLeft((int)(0d*width));
views.get("toolbar").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("clvpesquisa1").vw.setTop((int)(0.10*height));
// With height 1000 and scale 2: 1000 - 100 - 100 = 800, so the list ends at y 900.
views.get("clvpesquisa1").vw.setHeight((int)((1d*height)-(50d*scale)-(0.10*height)));
views.get("clvpesquisa1").vw.setLeft((int)(0d*width));
views.get("clvpesquisa1").vw.setWidth((int)((1d*width)-(0d*width)));

}
}
