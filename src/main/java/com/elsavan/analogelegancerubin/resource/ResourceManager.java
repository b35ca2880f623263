/*
 * Loads bundled fonts from the app's assets by enum name.
 */
package com.elsavan.analogelegancerubin.resource;

import android.content.res.Resources;
import android.graphics.Typeface;

public class ResourceManager {

	public enum Font {
		CLOCK_FONT
	}

	public static Typeface getTypeFace(Resources resources, Font font) {
		// CLOCK_FONT maps to fonts/clock_font.ttf, and each call creates a new Typeface.
		return Typeface.createFromAsset(resources.getAssets(), "fonts/" + font.name().toLowerCase() + ".ttf");
	}
}
