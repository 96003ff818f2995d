/*
 * Watches the WebView that loads an interactive template and turns its page events into callbacks
 * and reports. The first page finish marks the owner's template as loaded and attaches the bridge.
 * It then caches the holder entry as the only entry under key 288 and records the template URL
 * when the template came from a cached zip. After that it either signals show success or, for
 * "onelevel" campaigns, reports load success through utils. The ready and finish events both clear
 * the shared templateLoading flag. The owner's callbackDone flag keeps success from being
 * delivered twice.
 */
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

    /**
     * Set on the first onPageFinished, so the work there runs once per client even if the WebView
     * reports finishes several times.
     */
    private boolean                     pageLoaded = false;

    IInteractiveUtils    utils;
    private TemplateHolder.Entry loadListener;
    IOnclick onclick;
    private boolean    fromCache;
    /**
     * Passed unchanged to the show-success callbacks.
     */
    boolean    autoShow;

    /**
     * Set when the client is constructed. reportStatus measures its duration from this value.
     */
    long                 startTime  = 0;

    /**
     * Ensures that onReadyState marks the entry ready only on its first call.
     */
    private boolean                     loadCallbackSent;
    final InteractiveAdsAdapter                owner;

    /**
     * owner is used for reporting and shared state. adapter is cleared after the first error so the
     * failure callback fires at most once. loadListener must be non-null, since its hashCode is
     * logged here and in onPageFinished.
     */
    public TemplateWebViewClient(InteractiveAdsAdapter owner, TemplateHolder.Entry loadListener,
                                 CampaignEx campaign, InteractiveAdsAdapter adapter,
                                 IInteractiveUtils utils, IOnclick onclick,
                                 boolean fromCache, boolean autoShow) {
        this.owner = owner;
        this.loadListener = loadListener;
        if (adapter != null) {
            this.adapter = adapter;
        }
        this.campaign = campaign;
        this.utils = utils;
        this.onclick = onclick;
        this.fromCache = fromCache;
        this.autoShow = autoShow;
        this.startTime = System.currentTimeMillis();
        Logger.debug("InteractiveAdsAdapter",
                "InteractiveLoad 99" + loadListener.hashCode());
    }

    /**
     * The shared templateLoading flag is cleared on every call, but the entry is marked ready only
     * once.
     */
    @Override
    public final void onReadyState(WebView view, int state) {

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
    public final void onReceivedError(WebView view, int errorCode,
                                  String description, String match) {
        // Every error is reported to the owner, while the failure callback further down is guarded
        // by the adapter field.
        super.onReceivedError(view, errorCode, description, match);
        try {
            Logger.debug("InteractiveAdsAdapter", "InteractiveLoad 10");
            Logger.debug("InteractiveAdsAdapter",
                    "TempalteWindVaneWebviewClient tempalte load failed");
            owner.reportError(campaign, 1, "webview loadUrl onReceivedError errorCode " + description);
            if (adapter != null) {
                // The lock is taken on the object that was read before the field is cleared, so
                // setting the field to null inside the block leaves the monitor intact.
                synchronized (adapter) {
                    Logger.debug("InteractiveAdsAdapter",
                            "TempalteWindVaneWebviewClient tempalte load callback failed");
                    adapter = null;
                    // The failure is forwarded only when the cache tag is non-empty and is not
                    // "twolevel". For "onelevel", utils receives the description, the reporter
                    // logs the failure and status 3 is sent.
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
            owner.reportError(campaign, 1, e.getMessage());
            Logger.debug("InteractiveAdsAdapter", "InteractiveLoad 999");
            Logger.error("WindVaneWebView", e.getMessage(), e);
        }
    }

    /**
     * Builds a template-load report that is skipped when there is no campaign. The duration is the
     * time since construction, and the status is passed in: 1 on page finish, 3 on error.
     */
    private void reportStatus(int status) {
        if (campaign != null) {
            ReportData report = new ReportData();
            report.setRequestId(campaign.getRequestIdNotice());
            report.setCampaignId(campaign.getId());
            report.setResult(status);
            report.setDuration(System.currentTimeMillis() - startTime + "");
            String type;
            report.setUrl(campaign.getKeyIaUrl());
            // The resource type is "1" when the template URL contains ".zip", for example
            // "a/tpl.zip?v=2", and "2" otherwise, including when the URL is empty.
            if (StringUtils.isNotEmpty(campaign.getKeyIaUrl())
                    && campaign.getKeyIaUrl().contains(".zip")) {
                type = "1";
            } else {
                type = "2";
            }
            report.setMessage("");
            report.setResourceType(type);
            report.setAdType(campaign.getAdType() + "");
            report.setIaRst(campaign.getKeyIaRst() + "");
            report.setAdType("4");
            // The MRAID type follows the campaign's flag.
            report.setMraidType(campaign.isMraid()
                    ? ReportData.TYPE_MRAID : ReportData.TYPE_NORMAL);
            ReportUtil.reportTemplateLoad(report, owner.context,
                    owner.unitId);
        }
    }

    @SuppressWarnings("static-access")
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            InteractiveAdsCommon.templateLoading = false;
            // Everything below runs only on the first finish. The catch at the end reports any
            // exception thrown here.
            if (!pageLoaded) {
                owner.templateLoaded = true;
                WindVaneBridge.getInstance().attach(view);
                pageLoaded = true;
                if (loadListener != null) {
                    loadListener.setReady(true);
                }
                Logger.debug("InteractiveAdsAdapter",
                        "InteractiveLoad 11" + loadListener.hashCode());
                // Removing before putting leaves the cache holding this entry and URL alone under
                // the key.
                TemplateWebViewCache.remove(288);
                TemplateWebViewCache.put(288, campaign.getKeyIaUrl(),
                        loadListener);
                // For templates served from cache, the URL is recorded in the zip resource table.
                // This needs the SDK context and a non-empty URL.
                if (fromCache) {
                    Context context = SdkController.getInstance().getContext();
                    if (context != null && campaign != null) {
                        if (!TextUtils.isEmpty(campaign.getKeyIaUrl())) {
                            ZipResourceDao.getInstance(CommonDbHelper.getInstance(context)).saveUrl(campaign.getKeyIaUrl());
                        }
                    }
                }
                // In show mode the result goes to onclick when it is set, and otherwise to the
                // show activity found in the activity map.
                if (InteractiveAdsConfig.showMode) {
                    if (onclick != null) {
                        Logger.debug("InteractiveAdsAdapter", "InteractiveLoad 111---->" + loadListener.hashCode());
                        // Once the owner's callback is done, the method returns early, which also
                        // skips reportStatus(1).
                        if (owner.callbackDone) {
                            return;
                        }
                        onclick.interactiveAdsMateriaShowSuccessful(campaign, autoShow);
                    } else {
                        InteractiveShowActivity activity;
                        Logger.debug("InteractiveAdsAdapter",
                                "InteractiveLoad 222---->" + loadListener.hashCode());
                        // If no show activity is registered under its tag, the method returns
                        // without a show callback or a status report.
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
                    // Outside show mode only "onelevel" campaigns go on. A null cache tag throws
                    // here and is reported by the catch.
                    if (!campaign.getInteractiveCache().equals("onelevel")) {
                        return;
                    }
                    Logger.debug("InteractiveAdsAdapter", "InteractiveLoad 12");
                    if (utils == null || owner.callbackDone) {
                        return;
                    }
                    // The owner is marked done before the success callback, so later finishes from
                    // any client see callbackDone and stop.
                    owner.markCallbackDone();
                    utils.onLoadSuccess(campaign);
                    com.mintegral.msdk.interactiveads.report.InteractiveAdsReporter.reportLoadSuccess(owner.context, campaign, owner.unitId);
                }
                // Status 1 is reached only when none of the early returns above was taken.
                reportStatus(1);
            }
        } catch (Exception e) {
            owner.reportError(campaign, 1, e.getMessage());
            Logger.warn("WindVaneWebView", e.getMessage());
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler,
                             SslError error) {
        // The superclass decides how to handle the SSL error. The owner also receives a report
        // that includes the error's string form.
        super.onReceivedSslError(view, handler, error);
        owner.reportError(campaign, 1, "webview loadUrl SslError " + error);
    }
}
