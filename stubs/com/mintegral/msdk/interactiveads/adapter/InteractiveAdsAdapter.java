// Stand-in for the Mintegral SDK's interactive-ads adapter (not served): loads a unit's campaigns, their templates and images.
package com.mintegral.msdk.interactiveads.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.mintegral.msdk.base.common.image.CommonImageLoader;
import com.mintegral.msdk.base.common.net.params.RequestParams;
import com.mintegral.msdk.base.common.report.ReportUtil;
import com.mintegral.msdk.base.db.CommonDbHelper;
import com.mintegral.msdk.base.db.InteractiveCampaignDao;
import com.mintegral.msdk.base.db.ZipResourceDao;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.ReportData;
import com.mintegral.msdk.callback.LoadCallback;
import com.mintegral.msdk.interactiveads.common.InteractiveAdsCommon;
import com.mintegral.msdk.interactiveads.listener.IInteractiveUtils;
import com.mintegral.msdk.interactiveads.listener.IOnclick;
import com.mintegral.msdk.interactiveads.listener.LoadMoreCallback;
import com.mintegral.msdk.videocommon.TemplateHolder;
import com.mintegral.msdk.videocommon.TemplateWebViewCache;
import com.mintegral.msdk.videocommon.download.ResourceDownloader;

import java.io.File;
import java.util.List;

/**
 * A plain load asks the ad URL for the unit's campaigns (LoadMoreTask, then the handler's case 5),
 * saves them (LocalCacheTask), loads their images and the first campaign's template (downloaded by
 * ResourceDownloader, or from an earlier download) into a WebView whose TemplateWebViewClient
 * reports the load. A template page already live for the campaign's URL answers at once.
 */
public class InteractiveAdsAdapter {

    /** The ad type of interactive ads, the key of their template in TemplateWebViewCache. */
    static final int AD_TYPE = 288;

    /** The first campaign of the last plain load. */
    static volatile CampaignEx loadResult;

    final Context context;
    final String placementId;
    final String unitId;
    final Handler handler;
    volatile IInteractiveUtils listener;
    private volatile IOnclick onclick;
    volatile boolean templateLoaded;
    volatile boolean callbackDone;
    volatile boolean zipDownloading;
    volatile long zipStartTime;
    private WebView templateView;

    public InteractiveAdsAdapter(Context context, String placementId, String unitId) {
        this.context = context.getApplicationContext();
        this.placementId = placementId;
        this.unitId = unitId;
        this.handler = new InteractiveMessageHandler(this, Looper.getMainLooper());
    }

    public void setListener(IInteractiveUtils listener) {
        this.listener = listener;
    }

    /** Told when a template shows in show mode. */
    public void setOnclick(IOnclick onclick) {
        this.onclick = onclick;
    }

    /** The WebView of the last template loaded, or null. */
    public WebView getTemplateView() {
        return templateView;
    }

    /** Loads the unit's campaigns; the listener hears the result. An empty unit id fails. */
    public void load() {
        callbackDone = false;
        templateLoaded = false;
        if (TextUtils.isEmpty(unitId)) {
            handler.sendEmptyMessage(4);
            return;
        }
        new Thread(new LoadMoreTask(this, "onelevel", null), "mtg-load").start();
    }

    /** Loads further campaigns of the unit (leaving out those already saved) for the callback. */
    public void loadMore(LoadMoreCallback callback) {
        new Thread(new LoadMoreTask(this, "loadmore", callback), "mtg-loadmore").start();
    }

    /** Fetches the templates and images of given campaigns ahead: the first level loads its page. */
    public void preload(List<CampaignEx> campaigns, boolean oneLevel) {
        Message message = Message.obtain();
        message.what = oneLevel ? 9 : 16;
        message.obj = new Object[] {campaigns, placementId, oneLevel ? "onelevel" : "twolevel", null, false};
        handler.sendMessage(message);
    }

    /** The campaigns' template and images are fetched; ones not loaded by the adapter are saved first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    void preload(final List cams, String placementId, boolean oneLevel, boolean isLoadByAdapter) {
        final String tag = oneLevel ? "onelevel" : "twolevel";
        for (Object c : cams) {
            ((CampaignEx) c).setInteractiveCache(tag);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveCampaigns(unitId, cams, tag);
                downloadResources(cams);
            }
        }, "mtg-preload").start();
    }

    /** The ids of the unit's saved campaigns, for the server to leave out (the request adds unit and placement). */
    RequestParams buildRequestParams() {
        RequestParams params = new RequestParams();
        List<String> ids = InteractiveCampaignDao.getInstance(CommonDbHelper.getInstance(context)).getIds(unitId);
        params.add("exclude_ids", TextUtils.join(",", ids));
        return params;
    }

    /** Saves the campaigns under the unit with their load tag. */
    @SuppressWarnings("rawtypes")
    void saveCampaigns(String unitId, List campaigns, String tag) {
        InteractiveCampaignDao dao = InteractiveCampaignDao.getInstance(CommonDbHelper.getInstance(context));
        for (Object c : campaigns) {
            CampaignEx campaign = (CampaignEx) c;
            campaign.setInteractiveCache(tag);
            dao.save(unitId, campaign, tag);
        }
    }

    /** A plain load's first campaign becomes the load result. */
    @SuppressWarnings("rawtypes")
    void onCampaignsSaved(List cams, String tag) {
        if ("onelevel".equals(tag)) {
            loadResult = (CampaignEx) cams.get(0);
        }
    }

    /** When the first campaign's template page is already live, the load is done at once (case 3). */
    void handleCampaignUnit(CampaignUnit unit) {
        CampaignEx first = unit.getAds().get(0);
        TemplateHolder.Entry live = TemplateWebViewCache.get(AD_TYPE, first.getKeyIaUrl());
        if (live != null && live.isReady() && !callbackDone) {
            markCallbackDone();
            handler.sendMessage(handler.obtainMessage(3, first.getInteractiveCache()));
        }
    }

    /**
     * Loads the campaigns' images and fetches the first one's template: a live page is kept, an
     * earlier download is loaded again, else the template downloads (ZipDownloadListener).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    void downloadResources(final List ads) {
        for (Object c : ads) {
            CampaignEx campaign = (CampaignEx) c;
            if (!TextUtils.isEmpty(campaign.getImageUrl())) {
                CommonImageLoader.getInstance(context).load(campaign.getImageUrl(),
                        new ImageLoadListener(this, null, campaign.getInteractiveCache()));
            }
        }
        CampaignEx first = (CampaignEx) ads.get(0);
        String url = first.getKeyIaUrl();
        if (TextUtils.isEmpty(url)) {
            reportError(first, 1, "no template url");
            return;
        }
        TemplateHolder.Entry live = TemplateWebViewCache.get(AD_TYPE, url);
        if (live != null && live.isReady()) {
            return;
        }
        final File dir = ResourceDownloader.getInstance(context).getDir(url);
        if (ZipResourceDao.getInstance(CommonDbHelper.getInstance(context)).has(url) && dir.isDirectory()) {
            if ("onelevel".equals(first.getInteractiveCache())) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadZipTemplate(ads, dir.getAbsolutePath(), unitId, null, true);
                    }
                });
            }
            return;
        }
        zipDownloading = true;
        zipStartTime = System.currentTimeMillis();
        ResourceDownloader.getInstance(context).download(url,
                new ZipDownloadListener(this, ads, context, unitId, null, first.getInteractiveCache()));
    }

    /** Loads the template's index.html from its folder into a new WebView (main thread). */
    void loadZipTemplate(List<CampaignEx> campaigns, String path, String unitId, LoadCallback callback,
                         boolean fromCache) {
        WebView view = new WebView(context);
        TemplateHolder.Entry entry = new TemplateHolder.Entry(view);
        view.setWebViewClient(new TemplateWebViewClient(this, entry, campaigns.get(0), this, listener,
                onclick, fromCache, false));
        InteractiveAdsCommon.templateLoading = true;
        templateView = view;
        view.loadUrl(Uri.fromFile(new File(path, "index.html")).toString());
    }

    void markCallbackDone() {
        callbackDone = true;
    }

    /** Reports a template fault of the campaign (which may be null). */
    void reportError(CampaignEx campaign, int type, String message) {
        ReportData data = new ReportData();
        data.setKey("template_error");
        data.setResourceType(String.valueOf(type));
        data.setMessage(message);
        if (campaign != null) {
            data.setCampaignId(campaign.getId());
            data.setRequestId(campaign.getRequestId());
            data.setUrl(campaign.getKeyIaUrl());
        }
        ReportUtil.report(data, context, unitId);
    }
}
