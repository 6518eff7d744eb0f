/*
 * Sizes the toolbar by screen size and orientation and spans it full width, then stacks lblinfo
 * and five result labels down the screen between 2% side margins, with bombagas sharing the
 * lblcombustivel band. Label positions are fixed fractions of the height and do not follow the
 * toolbar's actual height.
 */
package com.brideno.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_resultado {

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
// lblinfo fills 10 to 15% of the height, and the five labels below each take 14% with 1% gaps: 15
// to 29, 30 to 44, 45 to 59, 60 to 74 and 75 to 89. Height 1000 gives lblnome top 150 and height
// 140.
views.get("lblinfo").vw.setTop((int)(0.10*height));
views.get("lblinfo").vw.setHeight((int)((0.15*height)-(0.10*height)));
views.get("lblinfo").vw.setLeft((int)(0.02*width));
views.get("lblinfo").vw.setWidth((int)((0.98*width)-(0.02*width)));
views.get("lblnome").vw.setTop((int)(0.15*height));
views.get("lblnome").vw.setHeight((int)((0.29*height)-(0.15*height)));
views.get("lblnome").vw.setLeft((int)(0.02*width));
views.get("lblnome").vw.setWidth((int)((0.98*width)-(0.02*width)));
views.get("lblvalor").vw.setTop((int)(0.30*height));
views.get("lblvalor").vw.setHeight((int)((0.44*height)-(0.30*height)));
views.get("lblvalor").vw.setLeft((int)(0.02*width));
views.get("lblvalor").vw.setWidth((int)((0.98*width)-(0.02*width)));
views.get("lblcombustivel").vw.setTop((int)(0.45*height));
views.get("lblcombustivel").vw.setHeight((int)((0.59*height)-(0.45*height)));
views.get("lblcombustivel").vw.setLeft((int)(0.02*width));
views.get("lblcombustivel").vw.setWidth((int)((0.98*width)-(0.02*width)));
// bombagas lies inside the lblcombustivel band from 80% to 98% of the width, over the right end of
// that label's 2 to 98% span; width 500 gives left 400 and width 90.
views.get("bombagas").vw.setTop((int)(0.45*height));
views.get("bombagas").vw.setHeight((int)((0.59*height)-(0.45*height)));
views.get("bombagas").vw.setLeft((int)(0.8*width));
views.get("bombagas").vw.setWidth((int)((0.98*width)-(0.8*width)));
views.get("lblanomodelo").vw.setTop((int)(0.60*height));
views.get("lblanomodelo").vw.setHeight((int)((0.74*height)-(0.60*height)));
views.get("lblanomodelo").vw.setLeft((int)(0.02*width));
views.get("lblanomodelo").vw.setWidth((int)((0.98*width)-(0.02*width)));
views.get("lblreferencia").vw.setTop((int)(0.75*height));
views.get("lblreferencia").vw.setHeight((int)((0.89*height)-(0.75*height)));
views.get("lblreferencia").vw.setLeft((int)(0.02*width));
views.get("lblreferencia").vw.setWidth((int)((0.98*width)-(0.02*width)));

}
}
