// Stand-in for the Mintegral SDK's interactive-ads reporter (not served): reports load results to the report URL.
package com.mintegral.msdk.interactiveads.report;

import android.content.Context;

import com.mintegral.msdk.base.common.report.ReportUtil;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.ReportData;

public final class InteractiveAdsReporter {

    private InteractiveAdsReporter() {
    }

    public static void reportLoadSuccess(Context context, CampaignEx campaign, String unitId) {
        ReportUtil.report(data(1, "", campaign), context, unitId);
    }

    /** The campaign may be null (no ad was loaded). */
    public static void reportLoadFailed(Context context, String message, String unitId, CampaignEx campaign) {
        ReportUtil.report(data(3, message, campaign), context, unitId);
    }

    private static ReportData data(int result, String message, CampaignEx campaign) {
        ReportData data = new ReportData();
        data.setKey("interactive_load");
        data.setResult(result);
        data.setMessage(message);
        if (campaign != null) {
            data.setCampaignId(campaign.getId());
            data.setRequestId(campaign.getRequestId());
        }
        return data;
    }
}
