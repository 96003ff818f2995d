package com.mintegral.msdk.interactiveads.adapter;

import android.content.Context;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.mintegral.msdk.base.common.report.ReportUtil;
import com.mintegral.msdk.base.controller.SdkController;
import com.mintegral.msdk.base.db.CommonDbHelper;
import com.mintegral.msdk.base.db.ZipResourceDao;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.ReportData;
import com.mintegral.msdk.base.utils.Logger;
import com.mintegral.msdk.base.utils.StringUtils;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.common.InteractiveAdsCommon;
import com.mintegral.msdk.interactiveads.config.InteractiveAdsConfig;
import com.mintegral.msdk.interactiveads.listener.IInteractiveUtils;
import com.mintegral.msdk.interactiveads.listener.IOnclick;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneBridge;
import com.mintegral.msdk.videocommon.TemplateHolder;
import com.mintegral.msdk.videocommon.TemplateWebViewCache;

/**
 * windvane加载模版link
 */
public final class TemplateWebViewClient extends
        com.mintegral.msdk.mtgjscommon.client.WindVaneWebViewClient {

    private InteractiveAdsAdapter     adapter;
    private CampaignEx                  campaign;

    private boolean                     pageLoaded = false;

    IInteractiveUtils    utils;
    private TemplateHolder.Entry loadListener;
    IOnclick onclick;
    private boolean    fromCache;
    boolean    autoShow;

    long                 startTime  = 0;

    private boolean                     loadCallbackSent;
    final InteractiveAdsAdapter                owner;

    /**
     * owner is used for reporting and shared state. adap is cleared after the first error so the
     * failure callback fires at most once. loadListener must be non-null, since its hashCode is
     * logged here and in onPageFinished.
     */
    public TemplateWebViewClient(InteractiveAdsAdapter adapter, TemplateHolder.Entry loadListener,
                                 CampaignEx cam, InteractiveAdsAdapter adap,
                                 IInteractiveUtils ut, IOnclick onclick,
                                 boolean from, boolean autoShow) {
        this.owner = adapter;
        this.loadListener = loadListener;
        if (adap != null) {
            this.adapter = adap;
        }
        this.campaign = cam;
        this.utils = ut;
        this.onclick = onclick;
        this.fromCache = from;
        this.autoShow = autoShow;
        // reportStatus measures its duration from this construction time.
        this.startTime = System.currentTimeMillis();
        Logger.debug("InteractiveAdsAdapter",
                "InteractiveLoad 99" + loadListener.hashCode());
    }

    @Override
    public final void onReadyState(WebView event, int arg1) {

        Logger.debug("InteractiveAdsAdapter", "InteractiveLoad 13");
        InteractiveAdsCommon.templateLoading = false;
        if (!loadCallbackSent) {
            if (loadListener != null) {
                loadListener.setReady(true);
            }
            loadCallbackSent = true;
        }
    }

    @Override
    public final void onReceivedError(WebView event, int errorCode,
                                  String description, String match) {
        // Every error is reported through owner. The failure callbacks below fire only once, only
        // for a non-empty cache tag, and never for "twolevel".
        super.onReceivedError(event, errorCode, description, match);
        try {
            Logger.debug("InteractiveAdsAdapter", "InteractiveLoad 10");
            Logger.debug("InteractiveAdsAdapter",
                    "TempalteWindVaneWebviewClient tempalte load failed");
            owner.reportError(campaign, 1, "webview loadUrl onReceivedError errorCode " + description);
            if (adapter != null) {
                synchronized (adapter) {
                    Logger.debug("InteractiveAdsAdapter",
                            "TempalteWindVaneWebviewClient tempalte load callback failed");
                    // The field is cleared inside the lock, so a later error on this client skips
                    // the callback block.
                    adapter = null;
                    if (!TextUtils.isEmpty(campaign.getInteractiveCache())
                            && !campaign.getInteractiveCache()
                            .equals("twolevel")) {
                        utils.onLoadFailed(description);
                        com.mintegral.msdk.interactiveads.report.InteractiveAdsReporter.reportLoadFailed(owner.context,
                                description, owner.unitId, campaign);
                        reportStatus(3);
                    }
                }
            }
        } catch (Throwable e) {
            // Catches Throwable, so a null campaign or utils here is reported rather than thrown
            // to the WebView.
            owner.reportError(campaign, 1, e.getMessage());
            Logger.debug("InteractiveAdsAdapter", "InteractiveLoad 999");
            Logger.error("WindVaneWebView", e.getMessage(), e);
        }
    }

    /**
     * status is 1 after a finished page and 3 after an error. The resource type is "1" when the
     * URL contains ".zip" and "2" otherwise.
     */
    private void reportStatus(int status) {
        if (campaign != null) {
            ReportData mReport = new ReportData();
            mReport.setRequestId(campaign.getRequestIdNotice());
            mReport.setCampaignId(campaign.getId());
            mReport.setResult(status);
            mReport.setDuration(System.currentTimeMillis() - startTime + "");
            String type;
            mReport.setUrl(campaign.getKeyIaUrl());
            if (StringUtils.isNotEmpty(campaign.getKeyIaUrl())
                    && campaign.getKeyIaUrl().contains(".zip")) {
                type = "1";
            } else {
                type = "2";
            }
            mReport.setMessage("");
            mReport.setResourceType(type);
            mReport.setAdType(campaign.getAdType() + "");
            mReport.setIaRst(campaign.getKeyIaRst() + "");
            // This overrides the earlier setAdType, so "4" is what gets sent.
            mReport.setAdType("4");
            mReport.setMraidType(campaign.isMraid()
                    ? ReportData.TYPE_MRAID : ReportData.TYPE_NORMAL);
            ReportUtil.reportTemplateLoad(mReport, owner.context,
                    owner.unitId);
        }
    }

    @SuppressWarnings("static-access")
    @Override
    public final void onPageFinished(WebView event, String url) {
        super.onPageFinished(event, url);
        try {
            InteractiveAdsCommon.templateLoading = false;
            // onPageFinished can fire more than once per page. Only the first call does the work.
            if (!pageLoaded) {
                owner.templateLoaded = true;
                WindVaneBridge.getInstance().attach(event);
                pageLoaded = true;
                if (loadListener != null) {
                    loadListener.setReady(true);
                }
                Logger.debug("InteractiveAdsAdapter",
                        "InteractiveLoad 11" + loadListener.hashCode());
                // Replaces any earlier entry under key 288 with this URL and entry.
                TemplateWebViewCache.remove(288);
                TemplateWebViewCache.put(288, campaign.getKeyIaUrl(),
                        loadListener);
                // Only a cache-served template records its URL here. Downloaded zips are recorded
                // by ZipDownloadListener.
                if (fromCache) {
                    Context context = SdkController.getInstance().getContext();
                    if (context != null && campaign != null) {
                        if (!TextUtils.isEmpty(campaign.getKeyIaUrl())) {
                            ZipResourceDao.getInstance(CommonDbHelper.getInstance(context)).saveUrl(campaign.getKeyIaUrl());
                        }
                    }
                }
                // In show mode, the onclick or the registered InteractiveShowActivity is notified
                // unless owner.callbackDone is set. Each early return also skips reportStatus(1).
                if (InteractiveAdsConfig.showMode) {
                    if (onclick != null) {
                        Logger.debug("InteractiveAdsAdapter", "InteractiveLoad 111---->" + loadListener.hashCode());
                        if (owner.callbackDone) {
                            return;
                        }
                        onclick.interactiveAdsMateriaShowSuccessful(campaign, autoShow);
                    } else {
                        InteractiveShowActivity activity;
                        Logger.debug("InteractiveAdsAdapter",
                                "InteractiveLoad 222---->" + loadListener.hashCode());
                        activity = (InteractiveShowActivity) InteractiveAdsCommon.activityMap.get(InteractiveShowActivity.TAG);
                        if(activity==null) return;
                        Logger.debug("InteractiveAdsAdapter",
                                "InteractiveLoad 333---->" + loadListener.hashCode());
                        if (owner.callbackDone) {
                            return;
                        }
                        activity.interactiveAdsMateriaShowSuccessful(campaign, autoShow);
                    }
                } else {
                    // Outside show mode, only "onelevel" campaigns deliver onLoadSuccess.
                    if (!campaign.getInteractiveCache().equals("onelevel")) {
                        return;
                    }
                    Logger.debug("InteractiveAdsAdapter", "InteractiveLoad 12");
                    if (utils == null || owner.callbackDone) {
                        return;
                    }
                    // Marked before calling out, so success is delivered at most once per owner.
                    owner.markCallbackDone();
                    utils.onLoadSuccess(campaign);
                    com.mintegral.msdk.interactiveads.report.InteractiveAdsReporter.reportLoadSuccess(owner.context, campaign, owner.unitId);
                }
                reportStatus(1);
            }
        } catch (Exception e) {
            owner.reportError(campaign, 1, e.getMessage());
            Logger.warn("WindVaneWebView", e.getMessage());
        }
    }

    @Override
    public final void onReceivedSslError(WebView arg0, SslErrorHandler arg1,
                             SslError arg2) {
        // The SSL error is only reported here. Handling is left to the superclass.
        super.onReceivedSslError(arg0, arg1, arg2);
        owner.reportError(campaign, 1, "webview loadUrl SslError " + arg2);
    }
}
