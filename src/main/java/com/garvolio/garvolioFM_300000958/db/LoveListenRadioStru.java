/*
 * Names the love_song_radio table: its content URI string, its MIME types, its column keys, a few
 * column positions, and the CREATE TABLE statement that LoveListResolver's queries depend on.
 */
package com.garvolio.garvolioFM_300000958.db;

public class LoveListenRadioStru {
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.garvolio.love_song_radio";
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.garvolio.love_song_radio";

	public static final String CONTENT_URL = "content://com.garvolio.garvolioFM_300000958.db/love_song_radio";

	public static final String TABLE = "love_song_radio";

	public static final String KEY_ID = "_id";
	/**
	 * The IDX constants give positions in CREATE TABLE order (_id 0, userid 1, songid 2, key_sync
	 * 3). They hold only for a full projection in that order.
	 */
	public static final int IDX_KEY_ID = 0;

	public static final String KEY_USER_ID = "userid";
	public static final int IDX_KEY_USER_ID = 1;

	public static final String KEY_SONG_ID = "songid";
	public static final int IDX_KEY_SONG_ID = 2;

	public static final String KEY_SONG_NAME = "songname";

	public static final String KEY_SONG_SINGER = "songsinger";

	public static final String KEY_SONG_AUDITIONURL = "songauditionurl";

	public static final String KEY_SONG_LAUDITIONURL = "songlauditionurl";

	/**
	 * Rows inserted without this value get 'n' from the column default, the same value
	 * generateOneSongValue sets.
	 */
	public static final String KEY_SYNC = "key_sync";
	public static final int IDX_KEY_SYNC = 3;

	public static final String KEY_SONG_DURATIONTIME = "songduration";

	public static final String KEY_SONG_ALBUMID = "songalbumid";

	public static final String KEY_SONG_SINGERID ="songsingerid";

	/**
	 * Every column except _id is text, including songduration, and nothing makes the pair userid
	 * and songid unique.
	 */
	public static final String TABLE_CREATE = "create table "
			+ TABLE
			+ "(_id INTEGER primary key autoincrement,"
			+ "userid text,"
			+ "songid text,"
			+ "key_sync text default 'n',"
			
			+ "songname text,"
			+ "songsinger text,"
			+ "songauditionurl text,"
			+ "songlauditionurl text,"
			+ "songduration text,"
			+ "songalbumid text,"
			+ "songsingerid text"
			+");";

}
