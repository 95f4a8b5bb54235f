/*
 * A static lookup that reads the current user id back from private shared preferences, needing
 * only a Context.
 */
package com.garvolio.garvolioFM_300000958.config;

import android.content.Context;

public class SystemConfig {

	/**
	 * Reads the id that UserData.setUserId saved (preferences file "uid", key "uid"), "" when
	 * there is none.
	 */
	public static String getUserId(Context ctx) {
		return ctx.getSharedPreferences("uid", Context.MODE_PRIVATE).getString("uid", "");
	}
}
