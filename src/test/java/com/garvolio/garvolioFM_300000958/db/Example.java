/*
 * Runs the storage calls in a fixed order against one Robolectric app context and prints the
 * results instead of asserting them. The steps share state. The favourites written for user 1001
 * feed the count, the playable split and the delete. SYNC_DB then writes the server list under the
 * user set at the start. The login history and recent radio steps then work on their own tables.
 */
package com.garvolio.garvolioFM_300000958.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.garvolio.garvolioFM_300000958.bean.FMSongDetailInfo;
import com.garvolio.garvolioFM_300000958.config.SystemConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Calls every job as the app's screens would and prints what it returns:
 * mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		Context ctx = RuntimeEnvironment.getApplication();

		// Must come first: SYNC_DB takes no user id and, as the sync test shows, writes under this
		// current user.
		UserData.instance().setUserId(ctx, "1001");
		System.out.println("6. current user: " + UserData.instance().getUserId() + ", saved: " + SystemConfig.getUserId(ctx));

		LoveListResolver.insert(ctx, LoveListResolverTest.song("S1", "http://a/1.mp3", "http://b/1.mp3"), "1001");
		LoveListResolver.insert(ctx, LoveListResolverTest.song("R2", "http://a/2.mp3", "http://b/2.mp3"), "1001");
		// The word null as audition URL and an empty LQ URL make S3 broken. The tests also treat
		// an id like R2 as broken, so playable should print 1 and broken should list R2 and S3.
		LoveListResolver.insert(ctx, LoveListResolverTest.song("S3", "null", ""), "1001");
		System.out.println("1. favourites of 1001: " + LoveListResolver.getCount(ctx, "1001")
				+ ", first: " + LoveListResolver.querySongInfoByUid(ctx, "1001").get(0).getFMSongName()
				+ ", has S1: " + LoveListResolver.existSong(ctx, "1001", "S1"));
		System.out.println("4. playable: " + LoveListResolver.querySongInfoBySid(ctx, "1001").size()
				+ ", broken: " + LoveListResolver.querySongInfoWrong(ctx, "1001"));
		// After S3 is removed, two favourites remain.
		System.out.println("2. delete S3: " + LoveListResolver.deleteSong(ctx, "1001", "S3")
				+ ", left: " + LoveListResolver.getCount(ctx, "1001"));

		ArrayList<FMSongDetailInfo> server = new ArrayList<FMSongDetailInfo>();
		server.add(LoveListResolverTest.song("S9", "http://a/9.mp3", "http://b/9.mp3"));
		// The string is built left to right, so isNeedSync runs before SYNC_DB. It therefore still
		// sees rows inserted above, which insert marks n.
		System.out.println("3. needs sync: " + LoveListResolver.isNeedSync(ctx, "1001")
				+ ", synced rows: " + LoveListResolver.SYNC_DB(ctx, server)
				+ ", now: " + LoveListResolver.getCount(ctx, "1001"));

		UserDataResolver users = UserDataResolver.instance(ctx);
		// Seven different users exceed the five-entry history, so u1 and u2 drop out. Saving u4
		// again moves it to the front, expected as u4 u7 u6 u5 u3.
		for (int i = 1; i <= 7; i++) {
			users.saveUserData("u" + i, "login" + i);
		}
		users.saveUserData("u4", "login4");
		System.out.print("5. login history (" + users.getUserTotalCount() + "):");
		for (UserData u : users.getUserInfoList()) {
			System.out.print(" " + u.getUserId() + "/" + u.getLoginName());
		}
		System.out.println();

		SharedPreferencesHelper prefs = SharedPreferencesHelper.instance(ctx, "settings");
		// Written to a preferences file named settings; a key never set reads back null.
		prefs.putValue("lastStation", "FM 98.6");
		System.out.println("7. lastStation: " + prefs.getValue("lastStation") + ", unset: " + prefs.getValue("none"));

		for (String radio : new String[] { "Jazz FM", "News 24", "Classic" }) {
			ContentValues cv = new ContentValues();
			cv.put(RecentListenRadioStru.key_radioName, radio);
			ctx.getContentResolver().insert(RecentListenRadioStru.CONTENT_URI, cv);
		}
		// Expected newest first under DEFAULT_SORT_ORDER: Classic, News 24, Jazz FM. radioId is
		// left unset on these rows.
		Cursor c = ctx.getContentResolver().query(RecentListenRadioStru.CONTENT_URI, null, null, null,
				RecentListenRadioStru.DEFAULT_SORT_ORDER);
		System.out.print("8. recent radios:");
		while (c.moveToNext()) {
			System.out.print(" " + c.getString(RecentListenRadioStru.idx_key_radioName) + ";");
		}
		c.close();
		System.out.println();
	}
}
