// Stand-in for the Mintegral SDK's interactive-ads listener (not served): what an interactive-ads load reports.
package com.mintegral.msdk.interactiveads.listener;

import com.mintegral.msdk.base.entity.CampaignEx;

public interface IInteractiveUtils {

    void onLoadSuccess(CampaignEx campaign);

    void onLoadFailed(String message);

    /** 1 when the campaign's zip template downloaded, 0 when it failed. */
    void onZipResult(int result);

    void onDownloadFailed(String reason);
}
