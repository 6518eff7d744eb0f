/*
 * Scales every view, then splits the item at 55% of its height. nomefavorito (left 70%) and
 * anofavorito (right 30%) sit above the split, valorfavorito and dataconsulta (half each) sit
 * below it, and linha is drawn along the split.
 */
package com.brideno.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pesquisafavoritos {

public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("nomefavorito").vw.setTop((int)(0d*height));
views.get("nomefavorito").vw.setHeight((int)((0.55*height)-(0d*height)));
views.get("nomefavorito").vw.setLeft((int)(0d*width));
views.get("nomefavorito").vw.setWidth((int)((0.7*width)-(0d*width)));
views.get("valorfavorito").vw.setTop((int)(0.55*height));
views.get("valorfavorito").vw.setHeight((int)((1d*height)-(0.55*height)));
views.get("valorfavorito").vw.setLeft((int)(0d*width));
views.get("valorfavorito").vw.setWidth((int)((0.5*width)-(0d*width)));
// linha starts at the split and is roughly 1*scale tall before the int cast truncates it, so scale
// 1.5 gives 1 and a scale under 1 gives 0; it is inset 3% from each side.
views.get("linha").vw.setTop((int)(0.55*height));
views.get("linha").vw.setHeight((int)((0.55*height+1d*scale)-(0.55*height)));
views.get("linha").vw.setLeft((int)(0.03*width));
views.get("linha").vw.setWidth((int)((0.97*width)-(0.03*width)));
views.get("anofavorito").vw.setTop((int)(0d*height));
views.get("anofavorito").vw.setHeight((int)((0.55*height)-(0d*height)));
views.get("anofavorito").vw.setLeft((int)(0.7*width));
views.get("anofavorito").vw.setWidth((int)((1d*width)-(0.7*width)));
views.get("dataconsulta").vw.setTop((int)(0.55*height));
views.get("dataconsulta").vw.setHeight((int)((1d*height)-(0.55*height)));
views.get("dataconsulta").vw.setLeft((int)(0.5*width));
views.get("dataconsulta").vw.setWidth((int)((1d*width)-(0.5*width)));

}
}
