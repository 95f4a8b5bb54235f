/*
 * Constants for the login history table. The provider URI's path segment must equal TABLE, because
 * DBProvider picks the table from that segment.
 */
package com.garvolio.garvolioFM_300000958.config;

import android.net.Uri;

/**
 * Schema and URI for the login history table. UserDataResolver reads userid at position 1 and
 * loginname at position 2, so the column order must stay.
 */
public class UserStru {

	public static final Uri CONTENT_URI = Uri.parse("content://com.garvolio.garvolioFM_300000958.db/user");

	public static final String TABLE = "user";

	public static final String DATABASE_CREATE = "create table " +
			TABLE + " (" +
			"_id INTEGER primary key autoincrement, " +
			"userid TEXT, " +
			"loginname TEXT" +
			");";
}
