// Stand-in for the Mintegral SDK's database (not served): an SQLite file with the campaign and zip-resource tables.
package com.mintegral.msdk.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class CommonDbHelper extends SQLiteOpenHelper {

    private static CommonDbHelper instance;

    private CommonDbHelper(Context context) {
        super(context.getApplicationContext(), "mtg_sdk.db", null, 1);
    }

    public static synchronized CommonDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CommonDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + InteractiveCampaignDao.TABLE
                + " (id TEXT, unit_id TEXT, tag TEXT, json TEXT, ts INTEGER,"
                + " PRIMARY KEY (id, unit_id))");
        db.execSQL("CREATE TABLE " + ZipResourceDao.TABLE + " (url TEXT PRIMARY KEY, ts INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
