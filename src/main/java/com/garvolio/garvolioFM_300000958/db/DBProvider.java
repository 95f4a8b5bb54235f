/*
 * Opens one SQLite database through a helper created in onCreate. Each query, insert, update and
 * delete goes straight to the table named by the URI's first path segment, with selection and
 * arguments passed through unchanged. The helper builds all four tables only when the database
 * file is first made. onUpgrade does nothing, so raising DATABASE_VERSION alone leaves existing
 * tables as they were.
 */
package com.garvolio.garvolioFM_300000958.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.garvolio.garvolioFM_300000958.config.UserStru;

/**
 * The provider behind content://com.garvolio.garvolioFM_300000958.db/<table>, registered in the
 * manifest. The first path segment names the table; bulkInsert is ContentProvider's, one insert
 * a row.
 */
public class DBProvider extends ContentProvider {

	private static final String DATABASE_NAME = "garvolio.db";
	private static final int DATABASE_VERSION = 1;

	private DatabaseHelper helper;

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Runs only when garvolio.db does not yet exist, so a table added here never reaches a
			// database that was already created.
			db.execSQL(LoveListenRadioStru.TABLE_CREATE);
			db.execSQL(RecentListenRadioStru.DATABASE_CREATE);
			db.execSQL(ModleConfigStru.DATABASE_CREATE);
			db.execSQL(UserStru.DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	@Override
	public boolean onCreate() {
		helper = new DatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// groupBy and having are always null. A URI with no path segment makes get(0) throw
		// IndexOutOfBoundsException.
		return helper.getReadableDatabase().query(uri.getPathSegments().get(0), projection,
				selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The returned URI ends with the new row id, or with -1 when SQLiteDatabase.insert fails.
		return ContentUris.withAppendedId(uri,
				helper.getWritableDatabase().insert(uri.getPathSegments().get(0), null, values));
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// A null selection deletes every row of the table; the count of removed rows is returned.
		return helper.getWritableDatabase().delete(uri.getPathSegments().get(0), selection,
				selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().update(uri.getPathSegments().get(0), values,
				selection, selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
