// Stand-in for the Mintegral SDK's ad-answer handler (not served): reads the campaigns of an answer and has them cached.
package com.mintegral.msdk.interactiveads.adapter;

import com.mintegral.msdk.base.common.net.CommonResponseHandler;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.interactiveads.listener.LoadMoreCallback;

import java.util.List;

final class LoadMoreListener extends CommonResponseHandler {

    private final InteractiveMessageHandler handler;
    private final LoadMoreCallback loadMore;
    private final String tag;

    /** A null loadMore makes this a plain load's handler. */
    LoadMoreListener(InteractiveMessageHandler handler, LoadMoreCallback loadMore, String tag) {
        this.handler = handler;
        this.loadMore = loadMore;
        this.tag = tag;
    }

    /** An answer with campaigns goes to LocalCacheTask on a worker thread; one without fails. */
    @Override
    public void onSuccess(String body) {
        CampaignUnit unit;
        try {
            unit = CampaignUnit.parse(body);
        } catch (Exception e) {
            onFailed("bad answer: " + e.getMessage());
            return;
        }
        List<CampaignEx> ads = unit.getAds();
        if (ads.isEmpty()) {
            onFailed("no data");
            return;
        }
        if (loadMore != null) {
            loadMore.onLoadMoreSuccess(ads);
        }
        new Thread(new LocalCacheTask(handler.owner, ads, tag, unit), "mtg-cache").start();
    }

    @Override
    public void onFailed(String message) {
        if (loadMore != null) {
            loadMore.onLoadMoreFailed(message);
        } else {
            handler.sendEmptyMessage(4);
        }
    }
}
