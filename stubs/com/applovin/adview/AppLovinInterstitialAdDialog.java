// Stand-in for the AppLovin SDK (not served): shows a loaded interstitial: displayed, video, hidden, posted on the main looper.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdVideoPlaybackListener videoListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        this.videoListener = listener;
    }

    public void showAndRender(AppLovinAd ad) {
        play(ad, displayListener, videoListener, null);
    }

    /** Plays an ad to its end; a reward listener is told of the reward before the ad hides. */
    static void play(final AppLovinAd ad, final AppLovinAdDisplayListener display,
                     final AppLovinAdVideoPlaybackListener video, final AppLovinAdRewardListener reward) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (display != null) display.adDisplayed(ad);
                if (video != null) video.videoPlaybackBegan(ad);
                if (reward != null) reward.userRewardVerified(ad);
                if (video != null) video.videoPlaybackEnded(ad, 100, true);
                if (display != null) display.adHidden(ad);
            }
        });
    }
}
