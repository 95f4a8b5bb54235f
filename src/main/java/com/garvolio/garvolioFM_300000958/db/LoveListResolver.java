/*
 * Reads and writes a per-user list of favourite songs through one content URI, mapping each row to
 * and from FMSongDetailInfo using the column names in LoveListenRadioStru. Every row carries a
 * user id and a sync flag. Rows added one at a time by insert get 'n', rows bulk-written by
 * SYNC_DB get 'y', and isNeedSync reports whether any 'n' row exists for a user. Lookups, counts
 * and deletes all filter by user id, and the guarded methods return false, -1 or nothing when an
 * id is empty. querySongInfoBySid and querySongInfoWrong split a user's rows by whether both
 * audition URLs are set and the song id does not start with R.
 */
package com.garvolio.garvolioFM_300000958.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garvolio.garvolioFM_300000958.bean.FMSongDetailInfo;
import com.garvolio.garvolioFM_300000958.config.SystemConfig;
import com.garvolio.garvolioFM_300000958.util.DMUtil;

import java.util.ArrayList;
import java.util.Vector;

public class LoveListResolver {
	/**
	 * Parsed once from LoveListenRadioStru.CONTENT_URL and shared by every query, insert and
	 * delete in this class.
	 */
	private static final Uri CONTENT_URI = Uri.parse(LoveListenRadioStru.CONTENT_URL);

	/**
	 * Returns all of the user's rows, in the provider's default order, as new FMSongDetailInfo
	 * objects; an empty list means nothing matched. The user id and sync flag columns are not
	 * copied into the beans.
	 */
	public static ArrayList<FMSongDetailInfo> querySongInfoByUid(Context ctx,
			String uid) {
		Cursor cursor = ctx.getContentResolver().query(CONTENT_URI, null,
				LoveListenRadioStru.KEY_USER_ID + "=? ",
				new String[] { uid }, null);
		FMSongDetailInfo tmp = null;
		ArrayList<FMSongDetailInfo> result = new ArrayList<FMSongDetailInfo>();
		// The null projection asks for every column, and getColumnIndexOrThrow throws
		// IllegalArgumentException if one of the named columns is missing from the result.
		while (cursor.moveToNext()) {
			tmp = new FMSongDetailInfo();
			tmp.setFMSongId(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_ID)));
			tmp.setFMSongAlbumId(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_ALBUMID)));
			tmp.setFMSongAuditionUrl(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_AUDITIONURL)));
			tmp.setFMSongDurationTime(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_DURATIONTIME)));
			tmp.setFMSongLQAuditionUrl(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_LAUDITIONURL)));
			tmp.setFMSongName(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_NAME)));
			tmp.setFMSongSinger(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_SINGER)));
			tmp.setFMSongSingerId(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_SINGERID)));
			result.add(tmp);
		}

		cursor.close();
		return result;
	}
	
	/**
	 * True when the user has at least one row whose sync flag is 'n', which is what insert writes
	 * and SYNC_DB does not. An empty user id gives false without querying, and a null cursor
	 * counts as zero rows.
	 */
	public static boolean isNeedSync(Context ctx, String userId){
		if(DMUtil.isEmpty(userId)){
			return false;
		}
		else{
			Cursor cursor = ctx.getContentResolver().query(CONTENT_URI, null,
					LoveListenRadioStru.KEY_USER_ID +"=?  and "+ LoveListenRadioStru.KEY_SYNC+"='n' ",
					new String[]{userId}, null);
			// Both branches close a non-null cursor before returning.
			if(cursor == null || cursor.getCount() <=0){
				if(cursor != null){
					cursor.close();
				}
				return false;
			}
			else{
				cursor.close();
				return true;
			}
		}
	}
	
	/**
	 * Bulk-inserts one row per bean, all flagged 'y', and returns the count reported by
	 * bulkInsert. The user id comes from SystemConfig rather than from the beans or a parameter.
	 * Nothing here checks for an existing row, so a song already stored for that user gains a
	 * second row. An empty list produces an empty array.
	 */
	public static int SYNC_DB(Context ctx,ArrayList<FMSongDetailInfo> infos){
		ContentValues[] cv = new ContentValues[infos.size()];
		if(infos!=null){
			for(int i=0;i<infos.size();i++){
				cv[i] = new ContentValues();
				cv[i].put(LoveListenRadioStru.KEY_SONG_ALBUMID, infos.get(i).getFMSongAlbumId());
				cv[i].put(LoveListenRadioStru.KEY_SONG_AUDITIONURL, infos.get(i).getFMSongAuditionUrl());
				cv[i].put(LoveListenRadioStru.KEY_SONG_DURATIONTIME, infos.get(i).getFMSongDurationTime());
				cv[i].put(LoveListenRadioStru.KEY_SONG_ID, infos.get(i).getFMSongId());
				cv[i].put(LoveListenRadioStru.KEY_SONG_LAUDITIONURL, infos.get(i).getFMSongLQAuditionUrl());
				cv[i].put(LoveListenRadioStru.KEY_SONG_NAME, infos.get(i).getFMSongName());
				cv[i].put(LoveListenRadioStru.KEY_SONG_SINGER, infos.get(i).getFMSongSinger());
				cv[i].put(LoveListenRadioStru.KEY_SONG_SINGERID, infos.get(i).getFMSongSingerId());
				cv[i].put(LoveListenRadioStru.KEY_USER_ID, SystemConfig.getUserId(ctx));
				// 'y' keeps these rows out of isNeedSync, which looks only for 'n'.
				cv[i].put(LoveListenRadioStru.KEY_SYNC, "y");
			}
		}
		return ctx.getContentResolver().bulkInsert(CONTENT_URI, cv);
	}

	/**
	 * True when at least one row matches both the user id and the song id. If either id is empty
	 * it returns false without a query. Duplicate rows still give true because only a count above
	 * zero is tested.
	 */
	public static boolean existSong(Context ctx,String userId,String songId){
		boolean result = false;
		if(DMUtil.isEmpty(userId)){
			return false;
		}
		else if (DMUtil.isEmpty(songId)) {
			return false;
		}
		else{
			Cursor cursor = ctx.getContentResolver().query(CONTENT_URI, null,
					LoveListenRadioStru.KEY_USER_ID +"=?  and "+ LoveListenRadioStru.KEY_SONG_ID+"=? ",
					new String[]{userId,songId}, null);
			if(cursor == null || cursor.getCount() <=0){
				result = false;
			}
			else{
				result = true;
			}
			if(cursor != null){
				cursor.close();
			}
		}
		return result;
	}
	/**
	 * 删除一首歌曲
	 */
	public static boolean deleteSong(Context ctx,String userId,String songId){
		boolean result = false;
		// An empty user or song id returns false before the provider is touched.
		if(DMUtil.isEmpty(userId)){
			return false;
		}
		else if (DMUtil.isEmpty(songId)) {
			return false;
		}
		else{
			// Removes every row with this user and song id, duplicates included. A count of zero,
			// meaning no row matched, still returns true; only a negative count gives false.
			int del = ctx.getContentResolver().delete(CONTENT_URI,
					LoveListenRadioStru.KEY_USER_ID +"=?  and "+ LoveListenRadioStru.KEY_SONG_ID+"=? ",
					new String[]{userId,songId});
			if(del < 0){
				result = false;
			}
			else{
				result = true;
			}
		}
		return result;
	}
	/**
	 * 获取喜爱列表的总的歌曲数目
	 */
	public static int getCount(Context ctx,String userId){
		// -1 stands for an empty user id or a null cursor, which keeps those cases apart from a
		// real count of 0.
		int result = -1;
		if(DMUtil.isEmpty(userId)){
			return -1;
		}
		else{
			Cursor cr = ctx.getContentResolver().query(CONTENT_URI, null,
					LoveListenRadioStru.KEY_USER_ID + "=? ",
					new String[] { userId }, null);
			if(cr!=null){
				result = cr.getCount();
				cr.close();
			}
		}
		return result;
	}
	
	/**
	 * Adds one song for the given user with sync flag 'n', so isNeedSync reports true for that
	 * user afterwards. It returns silently for an empty user id or a null bean. It does not
	 * consult existSong, so two calls add two rows.
	 */
	public static void insert(Context ctx,FMSongDetailInfo one,String userId){
		if(DMUtil.isEmpty(userId)){
			return;
		}
		else if (one == null) {
			return;
		}
		else {
			ContentValues cv = generateOneSongValue(one, userId);
			ctx.getContentResolver().insert(CONTENT_URI,cv);
		}
	}
	
	/**
	 * Builds the values for one row. With a null bean it returns an empty ContentValues, but
	 * insert rejects null before calling it.
	 */
	private static ContentValues generateOneSongValue(FMSongDetailInfo one,String userId){
		ContentValues cv = new ContentValues();
		if(one!=null){
			cv.put(LoveListenRadioStru.KEY_SONG_ALBUMID, one.getFMSongAlbumId());
			cv.put(LoveListenRadioStru.KEY_SONG_AUDITIONURL, one.getFMSongAuditionUrl());
			cv.put(LoveListenRadioStru.KEY_SONG_DURATIONTIME, one.getFMSongDurationTime());
			cv.put(LoveListenRadioStru.KEY_SONG_ID, one.getFMSongId());
			cv.put(LoveListenRadioStru.KEY_SONG_LAUDITIONURL, one.getFMSongLQAuditionUrl());
			cv.put(LoveListenRadioStru.KEY_SONG_NAME, one.getFMSongName());
			cv.put(LoveListenRadioStru.KEY_SONG_SINGER, one.getFMSongSinger());
			cv.put(LoveListenRadioStru.KEY_SONG_SINGERID, one.getFMSongSingerId());
			cv.put(LoveListenRadioStru.KEY_USER_ID, userId);
			cv.put(LoveListenRadioStru.KEY_SYNC, "n");
		}
		return cv;
	}

	/**
	 * Returns the user's rows in which both audition URL columns are neither empty nor the literal
	 * text 'null' and the song id does not start with R. The uid argument is bound to the user id
	 * column. For example, a row with songid 'R12', or with songlauditionurl '', is left out here
	 * and returned by querySongInfoWrong instead.
	 */
	public static ArrayList<FMSongDetailInfo> querySongInfoBySid(Context ctx,
			String uid) {
		Cursor cursor = ctx.getContentResolver().query(CONTENT_URI, null,
				LoveListenRadioStru.KEY_SONG_AUDITIONURL + " not like 'null' and "
						+ LoveListenRadioStru.KEY_SONG_LAUDITIONURL + " not like 'null' and "
						+ LoveListenRadioStru.KEY_SONG_AUDITIONURL + " not like '' and "
						+ LoveListenRadioStru.KEY_SONG_LAUDITIONURL + " not like '' and "
						+ LoveListenRadioStru.KEY_USER_ID + " =? "
						+ " and " + LoveListenRadioStru.KEY_SONG_ID + " not like 'R%'",
				new String[] { uid }, null);
		FMSongDetailInfo tmp = null;
		ArrayList<FMSongDetailInfo> result = new ArrayList<FMSongDetailInfo>();
		while (cursor.moveToNext()) {
			tmp = new FMSongDetailInfo();
			tmp.setFMSongId(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_ID)));
			tmp.setFMSongAlbumId(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_ALBUMID)));
			tmp.setFMSongAuditionUrl(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_AUDITIONURL)));
			tmp.setFMSongDurationTime(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_DURATIONTIME)));
			tmp.setFMSongLQAuditionUrl(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_LAUDITIONURL)));
			tmp.setFMSongName(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_NAME)));
			tmp.setFMSongSinger(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_SINGER)));
			tmp.setFMSongSingerId(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_SINGERID)));
			result.add(tmp);
		}

		cursor.close();
		return result;
	}
	
	/**
	 * Returns only the song ids of the user's rows that fail at least one test of
	 * querySongInfoBySid. The user id is matched with LIKE, so % or _ inside it act as wildcards.
	 * String.valueOf turns a null uid into the text "null".
	 */
	public static Vector<String> querySongInfoWrong(Context ctx,String uid){
		// A column holding SQL NULL makes both LIKE and NOT LIKE unknown, so such a row appears
		// neither here nor in querySongInfoBySid.
		String select =  LoveListenRadioStru.KEY_USER_ID + " like ?"+" and "
				+"("+LoveListenRadioStru.KEY_SONG_AUDITIONURL + " like 'null' or "
						+ LoveListenRadioStru.KEY_SONG_LAUDITIONURL + " like 'null' or "
						+ LoveListenRadioStru.KEY_SONG_AUDITIONURL + " like '' or "
						+ LoveListenRadioStru.KEY_SONG_LAUDITIONURL + " like ''"
						+ " or " + LoveListenRadioStru.KEY_SONG_ID + " like 'R%')";
		Cursor cursor = ctx.getContentResolver().query(CONTENT_URI, null,
				select,new String[] { String.valueOf(uid) }, null);
		Vector<String> result = new Vector<String>();
		while (cursor.moveToNext()) {
			result.add(cursor.getString(cursor.getColumnIndexOrThrow(LoveListenRadioStru.KEY_SONG_ID)));
		}
		cursor.close();
		return result;
		
	}
}
