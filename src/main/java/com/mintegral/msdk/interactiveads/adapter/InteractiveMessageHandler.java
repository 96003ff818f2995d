/*
 * Runs the adapter's follow-up work on the looper passed in, choosing the work by the message's
 * what code. Code 3 delivers the stored load result and code 4 reports a failure. Code 5 sends a
 * load-more request, using the map that LoadMoreTask posts. Code 6 finishes caching, using the
 * array that LocalCacheTask posts after it saves campaigns. Codes 9 and 16 start a preload.
 * Background tasks post here so that the adapter's callbacks and state changes happen on this one
 * thread. Each branch reads owner fields, and the owner is fixed at construction.
 */
package com.mintegral.msdk.interactiveads.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.mintegral.msdk.base.common.net.CommonResponseHandler;
import com.mintegral.msdk.base.common.net.config.RequestUrls;
import com.mintegral.msdk.base.common.net.params.RequestParams;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.store.prefs.SharedPreferenceStore;
import com.mintegral.msdk.base.utils.Logger;
import com.mintegral.msdk.callback.LoadCallback;
import com.mintegral.msdk.interactiveads.common.InteractiveAdsCommon;
import com.mintegral.msdk.interactiveads.listener.LoadMoreCallback;

import java.util.HashMap;
import java.util.List;

/**
 * 消息处理类
 */
final class InteractiveMessageHandler extends Handler {

    final InteractiveAdsAdapter owner;

    InteractiveMessageHandler(InteractiveAdsAdapter adapter,Looper looper) {
        super(looper);
        owner = adapter;
    }

    /**
     * Every branch sits inside the outer try, so a bad payload cast or a null field is printed
     * rather than thrown out of the Handler. Message codes other than 3, 4, 5, 6, 9 and 16 are
     * ignored.
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public final void handleMessage(Message msg) {
        try {

            switch (msg.what) {
                case 3:
                    //成功
                    if (owner.listener != null && InteractiveAdsAdapter.loadResult !=null) {
                        // For this code msg.obj must be a String tag. The tags "loadmore" and
                        // "twolevel" suppress the callback, so only other tags, such as a first
                        // load, reach onLoadSuccess.
                        String tag = (String) msg.obj;
                        if (!tag.equals("loadmore") && !tag.equals("twolevel")) {
                            owner.listener.onLoadSuccess(InteractiveAdsAdapter.loadResult);
                        }
                    }
                    break;
                case 4:
                    //失败
                    com.mintegral.msdk.interactiveads.report.InteractiveAdsReporter.reportLoadFailed(owner.context, "failed", owner.unitId, null);
                    owner.listener.onLoadFailed("no data");
                    break;
                case 5:
                    //处理loadmore
                    try {
                        com.mintegral.msdk.interactiveads.request.InteractiveAdsRequest loadMoreRequest = new com.mintegral.msdk.interactiveads.request.InteractiveAdsRequest(owner.context);
                        @SuppressWarnings("rawtypes")
                        HashMap payload = (HashMap) msg.obj;
                        LoadMoreCallback loadMore = (LoadMoreCallback) payload.get("loadmore");
                        RequestParams loadMoreParams = (RequestParams) payload
                                .get("param");
                        // A null LoadMoreCallback marks an ordinary load rather than a paging
                        // request. Only that case prepares RequestHelper and counts the load in
                        // shared preferences.
                        if (loadMore == null) {
                            RequestHelper
                                    .prepare(owner.context);
                            String lastTime = SharedPreferenceStore.getInstance().get(
                                    InteractiveAdsCommon.loadTimesKey);
                            int unitTimes = 0;
                            // The counter is stored as a decimal string, and a missing or empty
                            // value counts as 0, so a stored "4" becomes "5". A non-numeric value
                            // makes parseInt throw, and the inner catch then skips the request
                            // entirely.
                            if (lastTime != null && !lastTime.equals("")) {
                                unitTimes = Integer.parseInt(SharedPreferenceStore
                                        .getInstance()
                                        .get(
                                                InteractiveAdsCommon.loadTimesKey));
                            }
                            SharedPreferenceStore.getInstance()
                                    .put(
                                            InteractiveAdsCommon.loadTimesKey,
                                            (unitTimes + 1) + "");
                        }
                        String tag = (String) payload.get("tag");
                        // LoadMoreListener receives this handler together with the callback and
                        // the tag. Its unit, placement and ad type fields must be set before send,
                        // because the response handler carries them into the request.
                        CommonResponseHandler handler = new LoadMoreListener(this, loadMore, tag);
                        handler.unitId = owner.unitId;
                        handler.placementId = owner.placementId;
                        handler.adType = 288;
                        loadMoreRequest.send(
                                1,
                                RequestUrls.getInstance().adUrl, loadMoreParams, handler);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 6:
                    // 处理广告缓存
                    try {
                        @SuppressWarnings("rawtypes")
                        Object[] payload = (Object[]) msg.obj;
                        List campaigns = (List) payload[0];
                        String tag = (String) payload[1];
                        CampaignUnit campaignUnit = (CampaignUnit) payload[2];
                        // The saved-campaigns step runs before the campaign unit is handled, which
                        // keeps the order in which LocalCacheTask produced them.
                        owner.onCampaignsSaved(campaigns, tag);
                        owner.handleCampaignUnit(campaignUnit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 9:
                    try {
                        Logger.debug("InteractiveAdsAdapter", "经过preload");
                        // The payload has five slots: campaigns, placement id, level type, load
                        // callback and a Boolean. A null Boolean fails on unboxing and lands in
                        // the catch.
                        Object[] payload = (Object[]) msg.obj;
                        @SuppressWarnings("rawtypes")
                        List campaigns = (List) payload[0];
                        String placementId = (String) payload[1];
                        String levelType = (String) payload[2];
                        LoadCallback loadCallback = (LoadCallback) payload[3];
                        boolean isLoadByAdapter = (Boolean) payload[4];
                        // Preload runs only for a non-null list and a non-empty placement id. This
                        // branch passes true as the third argument.
                        if (campaigns != null && !TextUtils.isEmpty(placementId)) {
                           owner.preload(campaigns, placementId, true,
                                    isLoadByAdapter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                // Reads the same five-slot payload as code 9. The only difference is that it
                // passes false as the third argument to preload.
                case 16:
                    try {
                        Logger.debug("InteractiveAdsAdapter", "经过preload");
                        Object[] payload = (Object[]) msg.obj;
                        @SuppressWarnings("rawtypes")
                        List campaigns = (List) payload[0];
                        String placementId = (String) payload[1];
                        String levelType = (String) payload[2];
                        LoadCallback loadCallback = (LoadCallback) payload[3];
                        boolean isLoadByAdapter = (Boolean) payload[4];
                        if (campaigns != null && !TextUtils.isEmpty(placementId)) {
                           owner.preload(campaigns, placementId, false,
                                    isLoadByAdapter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
