/*
 * Scales every view, then fits nomeveiculo inside margins of 1% at top and bottom and 5% at each
 * side; width 400 gives left 20 and width 360.
 */
package com.brideno.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clv2labels {

public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("nomeveiculo").vw.setTop((int)(height*0.01));
views.get("nomeveiculo").vw.setHeight((int)((0.99*height)-(height*0.01)));
views.get("nomeveiculo").vw.setLeft((int)(width*0.05));
views.get("nomeveiculo").vw.setWidth((int)((0.95*width)-(width*0.05)));

}
}
