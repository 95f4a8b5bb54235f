/*
 * Wraps one private SharedPreferences file for reading and writing string values, with a
 * process-wide instance created on the first call to instance.
 */
package com.garvolio.garvolioFM_300000958.db;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {

	public static String TAG = "SharedPreferencesHelper";

	Context mContext;
	SharedPreferences sp;
	SharedPreferences.Editor editor;

	private static SharedPreferencesHelper sh;

	/**
	 * The path and context are used only on the first call; later calls return the same instance
	 * even if they pass a different path.
	 */
	public static synchronized SharedPreferencesHelper instance(Context ctx,String path){
		// 只在第一次调用时创建实例
		if(sh==null){
			sh=new SharedPreferencesHelper(ctx,path);
		}
		return sh;
	}
	public SharedPreferencesHelper(Context mContext,String path) {
		this.mContext = mContext;
		sp = mContext.getSharedPreferences(path,
				Context.MODE_PRIVATE);
		editor = sp.edit();
	}

	public void putValue(String name, String values) {
		// Takes a fresh editor for each write. commit saves synchronously, and its boolean result
		// is ignored.
		editor = sp.edit();
		editor.putString(name, values);
		editor.commit();
	}
	
	public String getValue(String name){

		// Returns null when the key is absent.
		return sp.getString(name, null);
	}
}
