/*
 * Collects the names used for the syncsong table: a base content URI, three sub-path URIs under it
 * named merge, clear and unchange, the MIME types, and column keys. Keys prefixed KEY_SN_ name
 * song fields and keys prefixed KEY_L_ name list fields. No CREATE statement or column positions
 * are defined here.
 */
package com.garvolio.garvolioFM_300000958.db;

import android.net.Uri;

public class SyncSongStru {
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.garvolio.syncsong";
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.garvolio.syncsong";

	public static final Uri CONTENT_URI = Uri.parse("content://com.garvolio.garvolioFM_300000958.db/syncsong");
	public static final Uri CONTENT_URI_MERGE = Uri.parse("content://com.garvolio.garvolioFM_300000958.db/syncsong/merge");
	public static final Uri CONTENT_URI_CLEAR = Uri.parse("content://com.garvolio.garvolioFM_300000958.db/syncsong/clear");
	public static final Uri CONTENT_URI_UNCHANGE = Uri.parse("content://com.garvolio.garvolioFM_300000958.db/syncsong/unchange");

	public static final String KEY_ID = "_id";
	/**
	 * All of these are only column name strings; this class fixes no column order, so readers must
	 * look columns up by name.
	 */
	public static final String KEY_SN_ID = "sid";
	public static final String KEY_SN_NM = "sname";
	public static final String KEY_SN_NUM = "snum";
	public static final String KEY_SN_ALBUM = "album";
	public static final String KEY_SN_SINGER = "singer";
	public static final String KEY_SN_URL = "url";
	public static final String KEY_L_ID = "lid";
	public static final String KEY_L_NM = "lnm";
	public static final String KEY_L_DESC = "ldesc";
	public static final String KEY_L_IMG = "limg";
	public static final String TABLE = "syncsong";

	public static final String KEY_SN_STYLE = "style";
	public static final String KEY_SN_DESC = "sdesc";
	public static final String KEY_SN_HURL = "hurl";
	public static final String KEY_SN_DOWN_URL = "durl";
	public static final String KEY_L_VER = "lver";
	// sync_version
	public static final String KEY_SYNC_VER = "sver";
	/**
	 * The private constructor means only the constants are used.
	 */
	private SyncSongStru() {

	}
}
