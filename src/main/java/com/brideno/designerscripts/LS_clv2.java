/*
 * Lays out a top bar of btnvoltar, digitaveiculo and searchveiculo taking 20%, 60% and 20% of the
 * width and the top 10% of the height. clvpesquisa2 then fills the space beneath digitaveiculo
 * down to 91% of the height.
 */
package com.brideno.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clv2 {

public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btnvoltar").vw.setTop((int)(0d*height));
views.get("btnvoltar").vw.setHeight((int)((0.1*height)-(0d*height)));
views.get("btnvoltar").vw.setLeft((int)(0d*width));
views.get("btnvoltar").vw.setWidth((int)((0.2*width)-(0d*width)));
views.get("digitaveiculo").vw.setTop((int)(0d*height));
views.get("digitaveiculo").vw.setHeight((int)((0.1*height)-(0d*height)));
views.get("digitaveiculo").vw.setLeft((int)(0.2*width));
views.get("digitaveiculo").vw.setWidth((int)((0.8*width)-(0.2*width)));
views.get("searchveiculo").vw.setTop((int)(0d*height));
views.get("searchveiculo").vw.setHeight((int)((0.1*height)-(0d*height)));
views.get("searchveiculo").vw.setLeft((int)(0.8*width));
views.get("searchveiculo").vw.setWidth((int)((1d*width)-(0.8*width)));
// clvpesquisa2 reads digitaveiculo's top and height back, so digitaveiculo must be placed first;
// height 1000 gives top 100 and height 910 - 100 = 810.
views.get("clvpesquisa2").vw.setTop((int)(views.get("digitaveiculo").vw.getTop()+views.get("digitaveiculo").vw.getHeight()));
views.get("clvpesquisa2").vw.setHeight((int)((0.91*height)-(views.get("digitaveiculo").vw.getTop()+views.get("digitaveiculo").vw.getHeight())));
views.get("clvpesquisa2").vw.setLeft((int)(0d*width));
views.get("clvpesquisa2").vw.setWidth((int)((1d*width)-(0d*width)));

}
}
