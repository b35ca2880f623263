// Stand-in for the watch's low-power view library
package com.ingenic.iwds.slpt.view.core;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class SlptLinearLayout extends SlptViewComponent {

	public List<SlptViewComponent> views = new ArrayList<>();
	public Object[] textAttr;
	public int alignX, alignY;
	public int[] rect, start;
	public boolean show = true;

	public void add(SlptViewComponent view) {
		views.add(view);
	}

	public void setTextAttrForAll(float textSize, int textColor, Typeface typeface) {
		textAttr = new Object[] {textSize, textColor, typeface};
	}

	public void setRect(int width, int height) {
		rect = new int[] {width, height};
	}

	public void setStart(int startX, int startY) {
		start = new int[] {startX, startY};
	}
}
