/*
 * Declares the recent_listen_radio table: its content URI, MIME types, column names and positions,
 * and a CREATE TABLE statement whose radio id, name, description, icon URL, parent id and user
 * name columns are all text.
 */
package com.garvolio.garvolioFM_300000958.db;

import android.net.Uri;

public class RecentListenRadioStru {

	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.garvolio.recent_listen_radio";
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.garvolio.recent_listen_radio";

	public static final Uri CONTENT_URI = Uri.parse("content://com.garvolio.garvolioFM_300000958.db/recent_listen_radio");

	public static final String TABLE = "recent_listen_radio";

	public static final String KEY_ID = "_id";
	public static final int idx_KEY_ID = 0;

	/**
	 * Some column names are public static but not final. DATABASE_CREATE copies them when the
	 * class initializes, so reassigning one later changes code that reads the field but not the
	 * already built statement.
	 */
	public static String key_radioId = "radioId";
	/**
	 * Each index is derived from the previous one, so the chain gives radioId 1, radioName 2,
	 * radioDesc 3, radioIconUrl 4 and radioParentId 5.
	 */
	public static final int idx_key_radioId = idx_KEY_ID + 1;
	

	public static String key_radioName = "radioName";
	public static final int idx_key_radioName = idx_key_radioId + 1;
	
	public static final String key_radioDesc = "radioDesc";
	public static final int idx_key_radioDesc = idx_key_radioName + 1;
	
	public static final String key_iconUrl = "radioIconUrl";
	public static final int idx_key_iconUrl= idx_key_radioDesc + 1;
	
	

	public static String key_radioParentId = "radioParentId";
	public static final int idx_key_radioParentId = idx_key_iconUrl + 1;
	
	/*
	 * 当前用户
	 */
	public static String key_userName = "userName";
	/**
	 * Unlike the other positions, this one is a String rather than an int, so it must be parsed
	 * before it can be used as a cursor column index.
	 */
	public static String idx_key_userName = "6";
	

	/**
	 * Sorts by descending _id, so the most recently inserted rows come first when ids grow with
	 * each insert.
	 */
	public static final String DEFAULT_SORT_ORDER = KEY_ID + " DESC";

	public static final String DATABASE_CREATE = "create table " +
			TABLE + " (" +
			KEY_ID + " INTEGER  primary key autoincrement,  " +
			key_radioId + " TEXT, " +
			key_radioName + " TEXT, " +
			key_radioDesc + " TEXT, " +
			key_iconUrl + " TEXT, " +
			key_radioParentId + " TEXT, " +
			key_userName + " TEXT" +
			
			");";


	/**
	 * This array is empty, so no index statements come from here.
	 */
	public static final String[] CREATE_INDEX = new String[] {

	};
}
