/*
 * Scales every view, then stacks btncaminhao, btncarro, btnmoto and btnfavoritos in the lower half
 * of the screen. Each is 10% of the height tall, with 2% gaps, and spans the middle 80% of the
 * width.
 */
package com.brideno.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu {

public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Bands run 50 to 60%, 62 to 72%, 74 to 84% and 86 to 96% of the height; height 1000 gives tops
// 500, 620, 740 and 860, each 100 tall, leaving 40 below the last.
views.get("btncaminhao").vw.setTop((int)(0.5*height));
views.get("btncaminhao").vw.setHeight((int)((0.6*height)-(0.5*height)));
views.get("btncaminhao").vw.setLeft((int)(0.1*width));
views.get("btncaminhao").vw.setWidth((int)((0.9*width)-(0.1*width)));
views.get("btncarro").vw.setTop((int)(0.62*height));
views.get("btncarro").vw.setHeight((int)((0.72*height)-(0.62*height)));
views.get("btncarro").vw.setLeft((int)(0.1*width));
views.get("btncarro").vw.setWidth((int)((0.9*width)-(0.1*width)));
views.get("btnmoto").vw.setTop((int)(0.74*height));
views.get("btnmoto").vw.setHeight((int)((0.84*height)-(0.74*height)));
views.get("btnmoto").vw.setLeft((int)(0.1*width));
views.get("btnmoto").vw.setWidth((int)((0.9*width)-(0.1*width)));
views.get("btnfavoritos").vw.setTop((int)(0.86*height));
views.get("btnfavoritos").vw.setHeight((int)((0.96*height)-(0.86*height)));
views.get("btnfavoritos").vw.setLeft((int)(0.1*width));
views.get("btnfavoritos").vw.setWidth((int)((0.9*width)-(0.1*width)));

}
}
