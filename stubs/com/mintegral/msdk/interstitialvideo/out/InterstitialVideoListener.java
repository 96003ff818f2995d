// Stand-in for the Mintegral SDK's interstitial video listener (not served).
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
    void onLoadSuccess(String placementId, String unitId);

    void onVideoLoadSuccess(String placementId, String unitId);

    void onVideoLoadFail(String message);

    void onAdShow();

    void onAdClose(boolean isCompleteView);

    void onShowFail(String message);

    void onVideoAdClicked(String placementId, String unitId);

    void onVideoComplete(String placementId, String unitId);

    void onAdCloseWithIVReward(boolean isCompleteView, int reward);

    void onEndcardShow(String placementId, String unitId);
}
