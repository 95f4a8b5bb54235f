/*
 * Runs under Robolectric against the registered provider. It first queries each table through its
 * URI and expects no rows. It then inserts, bulk inserts and deletes recent radios and checks the
 * order they come back in.
 */
package com.garvolio.garvolioFM_300000958.db;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garvolio.garvolioFM_300000958.config.UserStru;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 8: the provider that the manifest registers creates and serves the app's tables.
 */
@RunWith(RobolectricTestRunner.class)
public class DBProviderTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	private static ContentValues radio(String id) {
		ContentValues cv = new ContentValues();
		cv.put(RecentListenRadioStru.key_radioId, id);
		cv.put(RecentListenRadioStru.key_radioName, "radio" + id);
		return cv;
	}

	@Test
	public void servesTheAppsTables() {
		// The config table's URI is built from the authority plus TABLE, which is all DBProvider
		// needs to pick the table.
		String[] tables = { LoveListenRadioStru.CONTENT_URL, RecentListenRadioStru.CONTENT_URI.toString(),
				"content://com.garvolio.garvolioFM_300000958.db/" + ModleConfigStru.TABLE, UserStru.CONTENT_URI.toString() };
		for (String t : tables) {
			Cursor c = ctx.getContentResolver().query(Uri.parse(t), null, null, null, null);
			// Passing t as the message names the table that failed.
			assertEquals(t, 0, c.getCount());
			c.close();
		}

		ctx.getContentResolver().insert(RecentListenRadioStru.CONTENT_URI, radio("1"));
		// bulkInsert reports how many rows went in, 2 here, after one insert per row.
		assertEquals(2, ctx.getContentResolver().bulkInsert(RecentListenRadioStru.CONTENT_URI,
				new ContentValues[] { radio("2"), radio("3") }));
		// Removes only radio 2, leaving 1 and 3.
		assertEquals(1, ctx.getContentResolver().delete(RecentListenRadioStru.CONTENT_URI,
				RecentListenRadioStru.key_radioId + "=?", new String[] { "2" }));

		Cursor c = ctx.getContentResolver().query(RecentListenRadioStru.CONTENT_URI, null, null, null,
				RecentListenRadioStru.DEFAULT_SORT_ORDER);
		assertEquals(2, c.getCount());
		c.moveToFirst();
		// Under DEFAULT_SORT_ORDER, radio 3, inserted last, comes first and radio 1 comes second,
		// so the expected order is newest first.
		assertEquals("3", c.getString(RecentListenRadioStru.idx_key_radioId));
		c.moveToNext();
		assertEquals("radio1", c.getString(RecentListenRadioStru.idx_key_radioName));
		c.close();
	}
}
