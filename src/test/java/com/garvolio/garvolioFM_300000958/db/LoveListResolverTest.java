/*
 * Exercises the favourites store for each user: insert, list, count, lookup, delete, sync marking,
 * and the split between playable and broken songs. Each test uses the Robolectric app context. The
 * private sync helper reads the raw row through the provider so the sync mark can be checked
 * directly.
 */
package com.garvolio.garvolioFM_300000958.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garvolio.garvolioFM_300000958.bean.FMSongDetailInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Jobs 1 to 4: favourites through the provider that the manifest registers.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveListResolverTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	/**
	 * Package-private so that Example can reuse it. Every other field is derived from id, and the
	 * duration is always 180.
	 */
	static FMSongDetailInfo song(String id, String url, String lqUrl) {
		FMSongDetailInfo s = new FMSongDetailInfo();
		s.setFMSongId(id);
		s.setFMSongAlbumId("album" + id);
		s.setFMSongAuditionUrl(url);
		s.setFMSongDurationTime("180");
		s.setFMSongLQAuditionUrl(lqUrl);
		s.setFMSongName("name" + id);
		s.setFMSongSinger("singer" + id);
		s.setFMSongSingerId("singerId" + id);
		return s;
	}

	/**
	 * Expects the row for this user and song to exist.
	 */
	private String sync(String userId, String songId) {
		Cursor c = ctx.getContentResolver().query(
				Uri.parse(LoveListenRadioStru.CONTENT_URL), null,
				LoveListenRadioStru.KEY_USER_ID + "=? and " + LoveListenRadioStru.KEY_SONG_ID + "=?",
				new String[] { userId, songId }, null);
		c.moveToFirst();
		String mark = c.getString(LoveListenRadioStru.IDX_KEY_SYNC);
		c.close();
		return mark;
	}

	@Test
	public void keepsFavourites() {
		LoveListResolver.insert(ctx, song("1", "http://a/1", "http://b/1"), "u1");
		LoveListResolver.insert(ctx, song("2", "http://a/2", "http://b/2"), "u1");
		LoveListResolver.insert(ctx, song("3", "http://a/3", "http://b/3"), "u2");

		// Only u1's two songs come back, song 1 first, with all eight fields unchanged.
		ArrayList<FMSongDetailInfo> songs = LoveListResolver.querySongInfoByUid(ctx, "u1");
		assertEquals(2, songs.size());
		FMSongDetailInfo s = songs.get(0);
		assertEquals(Arrays.asList("1", "album1", "http://a/1", "180", "http://b/1", "name1", "singer1", "singerId1"),
				Arrays.asList(s.getFMSongId(), s.getFMSongAlbumId(), s.getFMSongAuditionUrl(),
						s.getFMSongDurationTime(), s.getFMSongLQAuditionUrl(), s.getFMSongName(),
						s.getFMSongSinger(), s.getFMSongSingerId()));
		// A fresh insert is marked n, and isNeedSync turns true once such a row exists; rows
		// written by SYNC_DB carry y.
		assertEquals("n", sync("u1", "1"));
		assertEquals(2, LoveListResolver.getCount(ctx, "u1"));
		assertTrue(LoveListResolver.existSong(ctx, "u1", "2"));
		assertFalse(LoveListResolver.existSong(ctx, "u1", "3"));
	}

	@Test
	public void emptyUserOrNullSongIsIgnored() {
		// An empty user id or a null song is dropped without throwing, so u1 still has nothing.
		LoveListResolver.insert(ctx, song("1", "u", "l"), "");
		LoveListResolver.insert(ctx, null, "u1");
		assertEquals(0, LoveListResolver.getCount(ctx, "u1"));
		// getCount returns -1 for an empty user id, which tells bad input apart from a user with
		// no favourites, who gets 0.
		assertEquals(-1, LoveListResolver.getCount(ctx, ""));
		assertEquals(0, LoveListResolver.querySongInfoByUid(ctx, "").size());
		assertFalse(LoveListResolver.existSong(ctx, "", "1"));
		assertFalse(LoveListResolver.existSong(ctx, "u1", ""));
	}

	@Test
	public void removesOnlyThatUsersSong() {
		LoveListResolver.insert(ctx, song("1", "u", "l"), "u1");
		LoveListResolver.insert(ctx, song("1", "u", "l"), "u2");

		// deleteSong matches on both user and song, so u2's copy of song 1 survives. Empty ids
		// return false and delete nothing.
		assertTrue(LoveListResolver.deleteSong(ctx, "u1", "1"));
		assertFalse(LoveListResolver.existSong(ctx, "u1", "1"));
		assertTrue(LoveListResolver.existSong(ctx, "u2", "1"));
		assertFalse(LoveListResolver.deleteSong(ctx, "", "1"));
		assertFalse(LoveListResolver.deleteSong(ctx, "u2", ""));
		assertTrue(LoveListResolver.existSong(ctx, "u2", "1"));
	}

	@Test
	public void syncsFavourites() {
		assertFalse(LoveListResolver.isNeedSync(ctx, "u1"));
		LoveListResolver.insert(ctx, song("1", "u", "l"), "u1");
		assertTrue(LoveListResolver.isNeedSync(ctx, "u1"));
		assertFalse(LoveListResolver.isNeedSync(ctx, ""));

		// SYNC_DB writes under the current user, so u2 must be set before the call.
		UserData.instance().setUserId(ctx, "u2");
		int n = LoveListResolver.SYNC_DB(ctx, new ArrayList<FMSongDetailInfo>(
				Arrays.asList(song("7", "u", "l"), song("8", "u", "l"))));
		// Returns the number of rows written, one for each server song.
		assertEquals(2, n);
		assertEquals(2, LoveListResolver.getCount(ctx, "u2"));
		assertEquals("y", sync("u2", "7"));
		// With every u2 row marked y, no sync is needed.
		assertFalse(LoveListResolver.isNeedSync(ctx, "u2"));
	}

	@Test
	public void splitsPlayableAndBrokenFavourites() {
		// Expected split for u1: 1 is playable. 2 has the word null as audition URL, 3 has an
		// empty LQ URL and 5 has NULL in capitals. R4 has good URLs but still counts as broken. 6
		// belongs to u2 and is left out.
		LoveListResolver.insert(ctx, song("1", "http://a", "http://b"), "u1");
		LoveListResolver.insert(ctx, song("2", "null", "http://b"), "u1");
		LoveListResolver.insert(ctx, song("3", "http://a", ""), "u1");
		LoveListResolver.insert(ctx, song("R4", "http://a", "http://b"), "u1");
		LoveListResolver.insert(ctx, song("5", "http://a", "NULL"), "u1");
		LoveListResolver.insert(ctx, song("6", "http://a", "http://b"), "u2");

		ArrayList<FMSongDetailInfo> ok = LoveListResolver.querySongInfoBySid(ctx, "u1");
		assertEquals(1, ok.size());
		assertEquals("1", ok.get(0).getFMSongId());
		// querySongInfoWrong returns only ids, in the order inserted, while querySongInfoBySid
		// returns full song objects.
		assertEquals(Arrays.asList("2", "3", "R4", "5"), LoveListResolver.querySongInfoWrong(ctx, "u1"));
	}
}
