// Stand-in for the AppLovin SDK (not served): a rewarded ad of one zone (the SDK key's when the zone is empty).
package com.applovin.adview;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial {
    private final String zoneId;
    private final AppLovinSdk sdk;
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial(String zoneId, AppLovinSdk sdk) {
        this.zoneId = zoneId;
        this.sdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId, sdk);
    }

    public void preload(final AppLovinAdLoadListener listener) {
        AppLovinAdLoadListener keep = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd received) {
                ad = received;
                if (listener != null) listener.adReceived(received);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                if (listener != null) listener.failedToReceiveAd(errorCode);
            }
        };
        if (TextUtils.isEmpty(zoneId)) {
            sdk.getAdService().loadNextAd(null, keep);
        } else {
            sdk.getAdService().loadNextAdForZoneId(zoneId, keep);
        }
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /** Shows the preloaded ad once: displayed, video, reward, hidden; its view's click is the ad's. */
    public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener videoListener,
                     AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        AppLovinAd shown = ad;
        ad = null;
        if (shown != null) {
            // Showing here only opens a blank dialog and reports display, video start, reward,
            // video end and hide in turn, with no video played; the real SDK plays the ad's video.
            AppLovinInterstitialAdDialog.play(context, shown, displayListener, videoListener, rewardListener, clickListener);
        }
    }
}
