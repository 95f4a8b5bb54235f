/*
 * Holds one user's id, login name and password, either as a lazily created shared instance or as
 * separate objects built from stored rows.
 */
package com.garvolio.garvolioFM_300000958.db;

import android.content.Context;
import android.content.SharedPreferences;

public class UserData {

	private static final String TAG = "UserData";

	private static final Object lockObj = new Object();
	private static UserData mUserData = null;

	private String userId;

	private String loginName;

	private String passwd;

	/**
	 * The lock guards creation so that concurrent first calls share one object; the return after
	 * the block reads the field outside the lock.
	 */
	public static UserData instance() {
		synchronized (lockObj) {
			if (mUserData == null) {
				mUserData = new UserData();
			}
		}
		return mUserData;
	}

	public UserData() {
		super();
	}

	public UserData(String userId, String loginName, String passwd) {
		super();
		this.userId = userId;
		this.loginName = loginName;
		this.passwd = passwd;
	}

	public String getUserId() {
		// Never returns null: an unset id reads as an empty string.
		return (userId == null) ? "" : userId;
	}

	/**
	 * Writes the id synchronously to the private "uid" preferences file before updating the field,
	 * so the value is stored even if this object is later discarded.
	 */
	public void setUserId(Context context, String userId) {
		SharedPreferences sp = context.getSharedPreferences("uid",
				Context.MODE_PRIVATE);
		sp.edit().putString("uid", userId).commit();
		this.userId = userId;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

}
