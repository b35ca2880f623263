/*
 * Reads integer settings from a private SharedPreferences file chosen by name.
 */
package com.elsavan.analogelegancerubin.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class APsettings {

	private SharedPreferences preferences;

	public APsettings(String name, Context context) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * Gives defaultValue when the key is absent from the file.
	 */
	public int get(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}
}
