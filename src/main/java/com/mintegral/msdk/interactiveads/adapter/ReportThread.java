/*
 * Sends one load-result report for a campaign on its own thread. A success is reported with result
 * 1 and an empty reason, and a failure with result 3 and the given reason, along with the elapsed
 * time, the campaign's identifiers and the current network type. ZipDownloadListener starts one of
 * these after each zip download.
 */
package com.mintegral.msdk.interactiveads.adapter;

import android.content.Context;

import com.mintegral.msdk.base.common.report.ReportUtil;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.ReportData;
import com.mintegral.msdk.base.utils.CommonUtils;

/**
 * 上报
 */
final class ReportThread extends Thread {

  final InteractiveAdsAdapter owner;
  private Context     context;
  private CampaignEx  campaign;
  private boolean     success;
  private long        elapsedTime;
  private String      failReason;

  public ReportThread(
      InteractiveAdsAdapter adapter, CampaignEx campaign, long elapsedTime, boolean success,
      Context context, String failReason) {
    owner = adapter;
    this.campaign = campaign;
    this.elapsedTime = elapsedTime;
    this.success = success;
    this.context = context;
    this.failReason = failReason;
  }

  public final void run() {
    super.run();
    // Any exception while the report is built or sent is printed, and the thread ends quietly.
    try {
      if (campaign != null) {
        // The campaign's own unit id is preferred when it has one. The final send below still
        // passes the owner's unit id.
        String unitId = campaign.getCampaignUnitId() == null ? owner.unitId
            : campaign.getCampaignUnitId();

        ReportData loadReport =
            new ReportData("2000043",
                success ? 1 : 3, String.valueOf(elapsedTime),
                campaign.getendcard_url(), campaign.getId(), unitId,
                success ? "" : failReason, String.valueOf(campaign
                    .getKeyIaRst()));

        // When the key value is 1, the report carries the campaign id and the notice request id.
        // Any other value gives an empty campaign id and the plain request id.
        if (campaign.getKeyIaRst() == 1) {
          loadReport.setCampaignId(campaign.getId());
          loadReport.setRequestId(campaign.getRequestIdNotice());
        } else {
          loadReport.setCampaignId("");
          loadReport.setRequestId(campaign.getRequestId());
        }

        loadReport.setAdType("4");
        loadReport.setIaRst(String.valueOf(campaign.getKeyIaRst()));
        loadReport.setUrl(campaign.getKeyIaUrl());
        // The network type is read from the context when the report runs, not when the thread is
        // created.
        loadReport.setNetworkType(CommonUtils
            .getNetworkType(context));
        ReportUtil.reportLoadResult(loadReport, context,
            owner.unitId);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
