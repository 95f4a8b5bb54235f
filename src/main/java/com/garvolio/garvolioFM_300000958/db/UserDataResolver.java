/*
 * Keeps a short login history through the provider at UserStru.CONTENT_URI, with one row per user
 * id and login name. saveUserData replaces any existing row for the same id. Once five rows exist,
 * it deletes the row with the smallest _id before inserting, so a history of five or fewer rows
 * never grows past five. getUserInfoList reads the rows back from last to first as UserData
 * objects without passwords. The single shared instance holds the ContentResolver of the context
 * first passed to instance.
 */
package com.garvolio.garvolioFM_300000958.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.garvolio.garvolioFM_300000958.config.UserStru;
import com.garvolio.garvolioFM_300000958.util.DMUtil;

import java.util.ArrayList;

public class UserDataResolver {
	private final static String TAG = "UserDataResolver";

	private static UserDataResolver ud = null;

	/**
	 * Row limit for the login history; when the count reaches it, the oldest row is deleted before
	 * each insert.
	 */
	private final static int LOGIN_HISTORY_COUNT_MAX = 5;

	private ContentResolver contentResolver;

	private Context context = null;

	private UserDataResolver(Context context) {
		this.contentResolver = context.getContentResolver();
		this.context = context;
	}

	/**
	 * Only the first context is kept; later calls ignore ctx.
	 */
	synchronized public static UserDataResolver instance(Context ctx) {
		if (ud == null) {
			ud = new UserDataResolver(ctx);
		}
		return ud;
	}

	/**
	 * 保存用户的信息，当用户登录成功时，保存
	 */
	public void saveUserData(String userId, String loginName) {
		if (DMUtil.isEmpty(userId)) {
			return;
		}
		if (DMUtil.isEmpty(loginName)) {
			return;
		}
		ContentValues cv = genContentValues(userId, loginName);
		if (DMUtil.isEmpty(userId)) {
			// item保存时一定要保证至少存在一个ID
			return;
		} else {
			// Deleting the existing row first means a returning user is re-added as a new row
			// rather than duplicated.
			if (isExistByUserId(userId)) {
				// 如果已存在相同的用户ID，先删除再重新插入
				deleteUserByUserId(userId);
			}
			// The count is taken after that delete, so a returning user frees their own slot and
			// no other row is evicted. For example, with five rows and the user already present,
			// the delete leaves four; since 4 < 5, the new row is inserted directly.
			int total = getUserTotalCount();
			// 记录数达到上限时，删除最早的记录（_id最小的一条）
			if (total < LOGIN_HISTORY_COUNT_MAX) {
				contentResolver.insert(UserStru.CONTENT_URI, cv);
			} else {
				// Sorted by ascending _id, the first row is the one with the smallest id. With
				// five rows, that row is deleted and the new insert brings the total back to five.
				Cursor oldest = contentResolver.query(UserStru.CONTENT_URI,
						new String[] { "_id" }, null, null, "_id ASC");
				oldest.moveToFirst();
				deleteUserByKeyId(oldest.getString(0));
				oldest.close();
				contentResolver.insert(UserStru.CONTENT_URI, cv);
			}
		}

	}

	private boolean isExistByUserId(String userId) {
		if (contentResolver != null) {
			Cursor cur = contentResolver.query(UserStru.CONTENT_URI, null,
					"userid=? ", new String[] { userId }, null);

			// The finally block closes the cursor on both the early return and the fall-through.
			try {
				if (cur != null && cur.moveToFirst()) {
					return true;

				}
			} finally {
				if (cur != null) {
					cur.close();
					cur = null;
				}
			}
		}
		return false;
	}

	/**
	 * 获取用户信息条数
	 */
	public int getUserTotalCount() {

		if (contentResolver != null) {
			Cursor cur = contentResolver.query(UserStru.CONTENT_URI, null,
					null, null, null);
			try {
				if (cur != null && cur.moveToFirst()) {
					// getCount gives the total number of rows; moveToFirst only detects an empty
					// result, in which case the method returns 0.
					return cur.getCount();
				}
			} finally {
				if (cur != null) {
					cur.close();
					cur = null;
				}
			}
		}
		return 0;
	}

	/********************* 得到当前用户登陆列表 *************************/
	public ArrayList<UserData> getUserInfoList() {
		// Stays null, not an empty list, when there are no rows or no resolver.
		ArrayList<UserData> list = null;
		if (contentResolver != null) {
			Cursor cur = contentResolver.query(UserStru.CONTENT_URI, null,
					null, null, null);

			try {
				// Walking backwards from the last row reverses the cursor order, so if the
				// provider returns rows in insertion order the newest login comes first.
				if (cur != null && cur.moveToLast()) {
					list = new ArrayList<UserData>();
					do {
						list.add(newAUserData(cur));

					} while (cur.moveToPrevious());
				}
			} finally {
				if (cur != null) {
					cur.close();
					cur = null;
				}
			}
		}
		return list;
	}

	/**
	 * 删除用户信息
	 */
	private void deleteUserByUserId(String userId) {
		if (DMUtil.isEmpty(userId)) {
			return;
		}
		if (contentResolver != null) {
			contentResolver.delete(UserStru.CONTENT_URI, "userid=? ",
					new String[] { userId });
		}
	}

	/**
	 * 通过ID删除用户信息
	 */
	private void deleteUserByKeyId(String keyId) {
		if (DMUtil.isEmpty(keyId)) {
			return;
		}
		if (contentResolver != null) {
			contentResolver.delete(UserStru.CONTENT_URI, "_id=? ",
					new String[] { keyId });
		}
	}

	/**
	 * Returns null when either argument is empty. saveUserData checks both values before calling,
	 * so the cv it receives is non-null.
	 */
	public static ContentValues genContentValues(String userId, String loginName) {
		ContentValues cv = null;
		if (!DMUtil.isEmpty(userId) && !DMUtil.isEmpty(loginName)) {
			cv = new ContentValues();

			cv.put("userid", userId);
			cv.put("loginname", loginName);

		}
		return cv;
	}

	private UserData newAUserData(Cursor cur) {
		UserData userData = null;
		if (cur != null) {
			// Reads columns by position, taking userid from column 1 and loginname from column 2
			// of the full projection. The password is left null because genContentValues never
			// stores one.
			String userId = cur.getString(1);
			String loginName = cur.getString(2);

			userData = new UserData(userId, loginName, null);
		}
		return userData;
	}
}
