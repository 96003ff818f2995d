/*
 * Runs on a worker thread to cache a load's campaigns and fetch their resources. A non-empty list
 * is saved under the adapter's unit id, and then message code 6 is posted so that the post-save
 * steps run on the handler thread. After that, the interactive campaign table is cleaned and the
 * ad resources of the campaign unit are downloaded.
 */
package com.mintegral.msdk.interactiveads.adapter;

import android.os.Message;

import com.mintegral.msdk.base.db.CommonDbHelper;
import com.mintegral.msdk.base.db.InteractiveCampaignDao;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.utils.Logger;

import java.util.List;

/**
 * 做缓存业务逻辑 子线程运行
 */
final class LocalCacheTask implements Runnable {

    final InteractiveAdsAdapter owner;

    final String       tag;
    final CampaignUnit unit;

    @SuppressWarnings("rawtypes")
    final List campaigns;

    @SuppressWarnings("rawtypes")
    LocalCacheTask(InteractiveAdsAdapter adapter, List campaigns,
            String tag,  CampaignUnit unit) {
        owner = adapter;
        this.campaigns = campaigns;
        this.tag = tag;
        this.unit = unit;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        Logger.info("InteractiveAdsAdapter", "在子线程处理业务逻辑 开始");
        // A null or empty list skips both the save and the message, but the clean and the download
        // below still run.
        if (campaigns != null && campaigns.size() > 0) {
            Logger.info("InteractiveAdsAdapter",
                    "onload 把广告存在本地 size:" + campaigns.size());
            owner.saveCampaigns(owner.unitId, campaigns, tag);

            Message message = Message.obtain();

            // The array order campaigns, tag, unit is the order that the handler's code 6 branch
            // unpacks.
            message.obj = new Object[] {
                    campaigns, tag, unit
            };
            message.what = 6;
            owner.handler.sendMessage(message);
        }
        // Cleaning happens after the save, on the same worker thread.
        InteractiveCampaignDao campaignDao = InteractiveCampaignDao
                .getInstance(CommonDbHelper.getInstance(owner.context));
        campaignDao.clean();


        // Resources are downloaded only when the unit has a non-empty ad list.
        if (unit != null && unit.getAds() != null && unit.getAds().size() > 0) {
            owner.downloadResources(unit.getAds());
        }

        Logger.info("InteractiveAdsAdapter", "在子线程处理业务逻辑 完成");
    }
}
