// Stand-in for the Mintegral SDK's template resource table (not served): the template URLs already fetched.
package com.mintegral.msdk.base.db;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public final class ZipResourceDao {

    static final String TABLE = "zip_resource";

    private static ZipResourceDao instance;
    private final CommonDbHelper helper;

    private ZipResourceDao(CommonDbHelper helper) {
        this.helper = helper;
    }

    public static synchronized ZipResourceDao getInstance(CommonDbHelper helper) {
        if (instance == null || instance.helper != helper) {
            instance = new ZipResourceDao(helper);
        }
        return instance;
    }

    /** Records a template URL as fetched. */
    public void saveUrl(String url) {
        ContentValues v = new ContentValues();
        v.put("url", url);
        v.put("ts", System.currentTimeMillis());
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean has(String url) {
        return url != null && DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE,
                "url = ?", new String[] {url}) > 0;
    }
}
