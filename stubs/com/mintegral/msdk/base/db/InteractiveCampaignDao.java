// Stand-in for the Mintegral SDK's interactive campaign table (not served): loaded campaigns kept for an hour.
package com.mintegral.msdk.base.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;
import java.util.List;

public final class InteractiveCampaignDao {

    static final String TABLE = "interactive_campaign";
    /** How long a saved campaign stays. */
    public static final long TTL_MS = 60 * 60 * 1000L;

    private static InteractiveCampaignDao instance;
    private final CommonDbHelper helper;

    private InteractiveCampaignDao(CommonDbHelper helper) {
        this.helper = helper;
    }

    public static synchronized InteractiveCampaignDao getInstance(CommonDbHelper helper) {
        if (instance == null || instance.helper != helper) {
            instance = new InteractiveCampaignDao(helper);
        }
        return instance;
    }

    /** Saves (or replaces) a campaign of the unit under its load tag. */
    public void save(String unitId, CampaignEx campaign, String tag) {
        ContentValues v = new ContentValues();
        v.put("id", campaign.getId());
        v.put("unit_id", unitId);
        v.put("tag", tag);
        v.put("json", campaign.toJson());
        v.put("ts", System.currentTimeMillis());
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Ids of the unit's saved campaigns. */
    public List<String> getIds(String unitId) {
        List<String> ids = new ArrayList<String>();
        Cursor c = helper.getReadableDatabase().query(TABLE, new String[] {"id"}, "unit_id = ?",
                new String[] {String.valueOf(unitId)}, null, null, "ts");
        try {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return ids;
    }

    /** Deletes the campaigns older than TTL_MS. */
    public void clean() {
        helper.getWritableDatabase().delete(TABLE, "ts < ?",
                new String[] {String.valueOf(System.currentTimeMillis() - TTL_MS)});
    }
}
