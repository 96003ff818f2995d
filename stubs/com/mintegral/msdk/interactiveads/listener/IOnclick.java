// Stand-in for the Mintegral SDK's interactive-ads show callback (not served).
package com.mintegral.msdk.interactiveads.listener;

import com.mintegral.msdk.base.entity.CampaignEx;

public interface IOnclick {

    /** The campaign's template page is up and showing. */
    void interactiveAdsMateriaShowSuccessful(CampaignEx campaign, boolean autoShow);
}
