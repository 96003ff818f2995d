/*
 * Handles the result of a template zip download for a list of campaigns, using the first campaign
 * for the URL and the report. On success it records that campaign's template URL. For the
 * "onelevel" tag it also loads the template from the downloaded path and reports zip result 1. On
 * failure with the "onelevel" tag it tells the listener about the failure, reports zip result 0
 * and logs the failure. Both paths clear the owner's zipDownloading flag and start a ReportThread
 * with the time since the owner's zipStartTime. The campaign list must be non-empty and the tag
 * non-null, because get(0) and equals are called on them.
 */
package com.mintegral.msdk.interactiveads.adapter;

import android.content.Context;

import com.mintegral.msdk.base.db.CommonDbHelper;
import com.mintegral.msdk.base.db.ZipResourceDao;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.utils.Logger;
import com.mintegral.msdk.callback.LoadCallback;
import com.mintegral.msdk.videocommon.download.ResourceDownloader;

import java.util.List;

/**
 * Zip下载
 */
final class ZipDownloadListener implements ResourceDownloader.DownloadListener {

  final InteractiveAdsAdapter owner;
  String                  campaignTag;
  private String               unitId;
  Context                      context;
  private LoadCallback                    loadCallback;
  private List<CampaignEx> campaigns;

  public ZipDownloadListener(InteractiveAdsAdapter adapter, List campaigns,
      Context context, String unitId, LoadCallback loadCallback,
      String campaignTag) {
    owner = adapter;
    this.unitId = unitId;
    this.campaigns = campaigns;
    this.loadCallback = loadCallback;
    this.context = context;
    this.campaignTag = campaignTag;
  }

  @Override
  public final void onSuccess(String path) {
    Logger.debug("InteractiveAdsAdapter",
        "InteractiveZipDownloadListener ZIP successful:"
            + this.campaignTag + path);
    // The URL is saved before the tag check, so it is recorded whatever the tag is.
    ZipResourceDao.getInstance(CommonDbHelper.getInstance(this.context))
        .saveUrl(this.campaigns.get(0).getKeyIaUrl());
    if (this.campaignTag.equals("onelevel")) {
      Logger.debug("InteractiveAdsAdapter",
          "InteractiveZipDownloadListener ZIP campaignTag.equals");
      // The template load uses the downloaded path and false as its last argument, and it happens
      // before onZipResult(1) is sent.
      owner.loadZipTemplate(this.campaigns, path, this.unitId,
          this.loadCallback, false);
      owner.listener.onZipResult(1);
    }
    // The flag is cleared only after the callbacks above have run.
    owner.zipDownloading = false;
    CampaignEx campaign = this.campaigns.get(0);
    // For example, a zipStartTime of 10000 with a current time of 12500 gives an elapsed time of
    // 2500 ms in the report.
    long time = System.currentTimeMillis() - owner.zipStartTime;
    // A null first entry skips the report, but the flag above has already been cleared.
    if (campaign != null) {
      ReportThread reportThread = new ReportThread(owner, campaign, time, true, context, "");
      reportThread.start();
    }
  }

  @Override
  public final void onFailed(String reason, String id) {
    Logger.debug("InteractiveAdsAdapter",
        "InteractiveZipDownloadListener ZIP failed:" + id);
    // Only "onelevel" downloads notify the listener. Any other tag just clears the flag and
    // reports.
    if (this.campaignTag.equals("onelevel")) {
      owner.listener.onDownloadFailed(reason);
      owner.listener.onZipResult(0);
      com.mintegral.msdk.interactiveads.report.InteractiveAdsReporter.reportLoadFailed(
          owner.context, reason, owner.unitId,
          this.campaigns.get(0));
    }
    owner.zipDownloading = false;
    // The failure report carries the download's failure reason.
    CampaignEx campaign = this.campaigns.get(0);
    long time = System.currentTimeMillis() - owner.zipStartTime;
    if (campaign != null) {
      ReportThread reportThread = new ReportThread(owner, campaign, time, false, context, reason);
      reportThread.start();
    }
  }
}
