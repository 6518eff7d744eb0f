/*
 * Scales every view, then places lblmarca over the row from 20% to 99% of the width and marcafoto
 * as a box in the left part.
 */
package com.brideno.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clv1labels {

public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lblmarca").vw.setTop((int)(0.01*height));
views.get("lblmarca").vw.setHeight((int)((0.99*height)-(0.01*height)));
views.get("lblmarca").vw.setLeft((int)(0.2*width));
views.get("lblmarca").vw.setWidth((int)((0.99*width)-(0.2*width)));
views.get("marcafoto").vw.setTop((int)(0.15*height));
views.get("marcafoto").vw.setHeight((int)((0.85*height)-(0.15*height)));
// Left and width come from height, not width, so marcafoto is 0.7*height on each side; height 100
// gives left 10 and width 70.
views.get("marcafoto").vw.setLeft((int)(0.1*height));
views.get("marcafoto").vw.setWidth((int)((0.8*height)-(0.1*height)));

}
}
