// Stand-in for the AppLovin SDK (not served): shows a loaded interstitial in a dialog: displayed, video, hidden, posted on the main looper; the view's click is the ad's.
package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private final Context context;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdVideoPlaybackListener videoListener;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        this.clickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        this.videoListener = listener;
    }

    public void showAndRender(AppLovinAd ad) {
        play(context, ad, displayListener, videoListener, null, clickListener);
    }

    /**
     * Plays an ad to its end in a dialog: displayed and the video's start, then, on the looper's next
     * task, its end and hidden; a click on the dialog's view in between is the ad's click. A reward
     * listener is told of the reward before the ad hides.
     */
    static void play(final Context context, final AppLovinAd ad, final AppLovinAdDisplayListener display,
                     final AppLovinAdVideoPlaybackListener video, final AppLovinAdRewardListener reward,
                     final AppLovinAdClickListener click) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(context);
                View view = new View(context);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (click != null) click.adClicked(ad);
                    }
                });
                dialog.setContentView(view);
                dialog.show();
                if (display != null) display.adDisplayed(ad);
                if (video != null) video.videoPlaybackBegan(ad);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reward != null) reward.userRewardVerified(ad);
                        if (video != null) video.videoPlaybackEnded(ad, 100, true);
                        dialog.dismiss();
                        if (display != null) display.adHidden(ad);
                    }
                });
            }
        });
    }
}
