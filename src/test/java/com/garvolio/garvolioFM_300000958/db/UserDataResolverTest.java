/*
 * Checks three things: the login history kept by UserDataResolver, the current user saved through
 * UserData and read back by SystemConfig, and a named preferences wrapper that writes through to
 * Android shared preferences.
 */
package com.garvolio.garvolioFM_300000958.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.garvolio.garvolioFM_300000958.config.SystemConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 5 to 7: login history, current user and preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDataResolverTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	private static List<String> ids(List<UserData> list) {
		List<String> ids = new ArrayList<String>();
		for (UserData u : list) {
			ids.add(u.getUserId());
		}
		return ids;
	}

	@Test
	public void keepsOneRowPerUserNewestFirst() {
		UserDataResolver r = UserDataResolver.instance(ctx);
		// An empty history gives null, not an empty list, so callers must check for null.
		assertNull(r.getUserInfoList());
		r.saveUserData("u1", "one");
		r.saveUserData("u2", "two");
		// Saving u1 again moves it to the front instead of adding a row. An empty id or an empty
		// login name is ignored, which leaves two rows.
		r.saveUserData("u1", "one");
		r.saveUserData("", "x");
		r.saveUserData("u3", "");

		assertEquals(2, r.getUserTotalCount());
		assertEquals(List.of("u1", "u2"), ids(r.getUserInfoList()));
		assertEquals("one", r.getUserInfoList().get(0).getLoginName());
	}

	@Test
	public void historyKeepsTheNewestFive() {
		UserDataResolver r = UserDataResolver.instance(ctx);
		for (int i = 1; i <= 8; i++) {
			r.saveUserData("u" + i, "name" + i);
		}
		assertEquals(5, r.getUserTotalCount());
		// Eight saves against a limit of five keep u4 to u8, newest first, and u1 to u3 are gone.
		assertEquals(List.of("u8", "u7", "u6", "u5", "u4"), ids(r.getUserInfoList()));
	}

	@Test
	public void savesTheCurrentUser() {
		// Nothing has been saved yet, so the "" default comes back.
		assertEquals("", SystemConfig.getUserId(ctx));
		UserData.instance().setUserId(ctx, "u9");
		assertEquals("u9", UserData.instance().getUserId());
		assertEquals("u9", SystemConfig.getUserId(ctx));
	}

	@Test
	public void storesPreferences() {
		SharedPreferencesHelper sp = SharedPreferencesHelper.instance(ctx, "settings");
		assertNull(sp.getValue("volume"));
		sp.putValue("volume", "7");
		assertEquals("7", sp.getValue("volume"));
		// Reading the preferences file directly shows that putValue reaches the stored file, not
		// just the wrapper.
		assertEquals("7", ctx.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("volume", null));
	}
}
