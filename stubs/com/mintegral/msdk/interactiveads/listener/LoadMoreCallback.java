// Stand-in for the Mintegral SDK's load-more callback (not served).
package com.mintegral.msdk.interactiveads.listener;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public interface LoadMoreCallback {

    void onLoadMoreSuccess(List<CampaignEx> campaigns);

    void onLoadMoreFailed(String message);
}
