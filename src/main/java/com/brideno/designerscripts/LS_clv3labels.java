/*
 * Scales every view, then splits the item into two columns. lblnomeveiculo takes the left column
 * up to 80% of the width, and a right column from 81% to 99% stacks lblanoveiculo above lblcodigo.
 */
package com.brideno.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clv3labels {

public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lblnomeveiculo").vw.setTop((int)(0.01*height));
views.get("lblnomeveiculo").vw.setHeight((int)((0.99*height)-(0.01*height)));
views.get("lblnomeveiculo").vw.setLeft((int)(0.02*width));
views.get("lblnomeveiculo").vw.setWidth((int)((0.8*width)-(0.02*width)));
views.get("lblanoveiculo").vw.setTop((int)(0.01*height));
views.get("lblanoveiculo").vw.setHeight((int)((0.65*height)-(0.01*height)));
views.get("lblanoveiculo").vw.setLeft((int)(0.81*width));
views.get("lblanoveiculo").vw.setWidth((int)((0.99*width)-(0.81*width)));
// The split at 65% of the height is shared with lblanoveiculo's bottom; height 100 gives
// lblanoveiculo 1 to 65 (height 64) and lblcodigo 65 to 99.
views.get("lblcodigo").vw.setTop((int)(0.65*height));
views.get("lblcodigo").vw.setHeight((int)((0.99*height)-(0.65*height)));
views.get("lblcodigo").vw.setLeft((int)(0.81*width));
views.get("lblcodigo").vw.setWidth((int)((0.99*width)-(0.81*width)));

}
}
