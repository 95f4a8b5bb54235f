/*
 * Holds the schema of the modleconfig table, where each row records one module by name together
 * with its url and version. Each row also has paired name and url (or data) columns for
 * image_proxy, music_pre, upload_jpg, dsc and dsl. The class also carries fixed server address
 * strings and MIME types. It cannot be instantiated and has only constants plus one private static
 * default string.
 */
package com.garvolio.garvolioFM_300000958.db;

public class ModleConfigStru {
	/**
	 * Holds the same string as DURL, but it is private and not final.
	 */
	private  static String moduleDefaultUrl="http://203.0.113.10/user/action.do";
	public static final String TABLE = "modleconfig";
	public static final String GARVOLIO_USER_URL_DOMAIN = "http://login.fm-service.example/user/action.do";
	public static final String DURL = "http://203.0.113.10/user/action.do";
	/**
	 * This array is empty, so any loop over it to seed the table inserts nothing.
	 */
	public static final String[] TABLE_INITIAL = new String[]{
	};

	/**
	 * 数据库的唯一ID 从0开始
	 */
	public static final String KEY_ID = "_id";
	/**
	 * Each idx_ constant is the column's position in DATABASE_CREATE, counting from 0 at _id. They
	 * match cursor indexes only when all columns are fetched in that order.
	 */
	public static final int idx_KEY_ID = 0;

	/**
	 * 模块的名字
	 */
	public static final String KEY_MODLE_NAME = "name";
	public static final int idx_KEY_MODLE_NAME = 1;

	/**
	 * 模块对应的url
	 */
	public static final String  KEY_MODLE_URL = "url";
	public static final int idx_KEY_MODLE_URL = 2;

	/**
	 * 模块的版本号
	 */
	public static final String KEY_MODLE_VER = "version";
	public static final int idx_KEY_MODLE_VER = 3;

	/**
	 * 图片代理服務器
	 */
	public static final String KEY_MODLE_IMAGE_PROXY = "image_proxy";
	public static final int idx_KEY_MODLE_IMAGE_PROXY = 4;

	/**
	 * Each _URL or _DATA column directly follows its base column, so each pair sits at adjacent
	 * positions; for example, image_proxy is 4 and image_proxy_url is 5.
	 */
	public static final String KEY_MODLE_IMAGE_PROXY_URL = "image_proxy_url";
	public static final int idx_KEY_MODLE_IMAGE_PROXY_URL = 5;

	/**
	 * 音乐试听代理服務器
	 */
	public static final String KEY_MODLE_MUSIC_PRE = "music_pre";
	public static final int idx_KEY_MODLE_MUSIC_PRE = 6;

	public static final String KEY_MODLE_MUSIC_PRE_URL = "music_pre_url";
	public static final int idx_KEY_MODLE_MUSIC_PRE_URL = 7;

	/**
	 * 图片上传服務器
	 */
	public static final String KEY_MODLE_UPLOAD_JPG = "upload_jpg";
	public static final int idx_KEY_MODLE_UPLOAD_JPG = 8;

	public static final String KEY_MODLE_UPLOAD_JPG_URL = "upload_jpg_url";
	public static final int idx_KEY_MODLE_UPLOAD_JPG_URL = 9;

	public static final String KEY_MODLE_DSC = "dsc";
	public static final int idx_KEY_MODLE_DSC = 10;

	public static final String KEY_MODLE_DSC_DATA = "dsc_data";
	public static final int idx_KEY_MODLE_DSC_DATA = 11;
	
	public static final String KEY_MODLE_DSL = "dsl";
	public static final int idx_KEY_MODLE_DSL = 12;

	public static final String KEY_MODLE_DSL_DATA = "dsl_data";
	public static final int idx_KEY_MODLE_DSL_DATA = 13;


	public static final String DEFAULT_SORT_ORDER = "id DESC";

	/**
	 * Columns are listed in the same order as the idx_ constants. Inserting a column in the middle
	 * would shift every later index, and the constants would then need to change with it.
	 */
	public static final String DATABASE_CREATE = "create table " + ModleConfigStru.TABLE + " (" + 
			ModleConfigStru.KEY_ID + " INTEGER primary key autoincrement, " +
			ModleConfigStru.KEY_MODLE_NAME + " TEXT, " +
			ModleConfigStru.KEY_MODLE_URL + " TEXT, " +
			ModleConfigStru.KEY_MODLE_VER + " TEXT, " + 
			ModleConfigStru.KEY_MODLE_IMAGE_PROXY  + " TEXT, " + 
			ModleConfigStru.KEY_MODLE_IMAGE_PROXY_URL  + " TEXT, " + 
			ModleConfigStru.KEY_MODLE_MUSIC_PRE  + " TEXT, " + 
			ModleConfigStru.KEY_MODLE_MUSIC_PRE_URL  + " TEXT, " + 
			ModleConfigStru.KEY_MODLE_UPLOAD_JPG  + " TEXT, " + 
			ModleConfigStru.KEY_MODLE_UPLOAD_JPG_URL + " TEXT, " + 
			
			ModleConfigStru.KEY_MODLE_DSC + " TEXT, " + 
			ModleConfigStru.KEY_MODLE_DSC_DATA + " TEXT, " + 
			ModleConfigStru.KEY_MODLE_DSL + " TEXT, " + 
			ModleConfigStru.KEY_MODLE_DSL_DATA + " TEXT" + 
			");";

	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.garvolio.modleconfig";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.garvolio.modleconfig";
	/**
	 * The private constructor keeps the class a holder of constants only.
	 */
	private ModleConfigStru() {

	}
}
