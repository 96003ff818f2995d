package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.anythink.myoffer.ui.a;
import com.anythink.myoffer.ui.c;
import com.anythink.myoffer.ui.f;
import com.anythink.network.myoffer.MyOfferError;

/**
 * Shows an offer video: the player view, the banner after its delay, the end card when the video
 * ends or is skipped, and the click flow (open the app, or download it). Player events go to the
 * show callback registered in AdManager under placementId + offerId + showId.
 */
public class VideoPlayer extends Activity {
    public static final String TAG = "VideoPlayer";

    static final String EXTRA_OFFER = "extra_offer";
    static final String EXTRA_PLACEMENT_ID = "extra_placement_id";
    static final String EXTRA_OFFER_ID = "extra_offer_id";
    static final String EXTRA_SETTING = "extra_setting";
    static final String EXTRA_ORIENTATION = "extra_orientation";
    static final String EXTRA_SHOW_ID = "extra_show_id";

    com.anythink.myoffer.c.a offer;
    String placementId;
    String offerId;
    com.anythink.myoffer.c.c adSetting;
    AdShowCallback adListener;
    /** The end card, once shown. */
    c listener;
    f playerView;
    /** The banner, once shown. */
    a delayedView;
    /** Play time after which the banner shows; -1: when the video is clicked. */
    long showDelayMs;
    boolean clickInProgress;
    RelativeLayout root;
    LoadingSpinnerView spinner;

    /**
     * Starts the player for a show of offer (orientation 1: portrait, 2: landscape). The request
     * id, scenario and format are not used by the player.
     */
    static void start(Context context, String requestId, String scenario, int format,
                      com.anythink.myoffer.c.a offer, String placementId, String offerId,
                      com.anythink.myoffer.c.c setting, int orientation, long showId) {
        Intent intent = new Intent(context, VideoPlayer.class);
        intent.putExtra(EXTRA_OFFER, offer);
        intent.putExtra(EXTRA_PLACEMENT_ID, placementId);
        intent.putExtra(EXTRA_OFFER_ID, offerId);
        intent.putExtra(EXTRA_SETTING, setting);
        intent.putExtra(EXTRA_ORIENTATION, orientation);
        intent.putExtra(EXTRA_SHOW_ID, showId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        offer = (com.anythink.myoffer.c.a) intent.getSerializableExtra(EXTRA_OFFER);
        placementId = intent.getStringExtra(EXTRA_PLACEMENT_ID);
        offerId = intent.getStringExtra(EXTRA_OFFER_ID);
        adSetting = (com.anythink.myoffer.c.c) intent.getSerializableExtra(EXTRA_SETTING);
        adListener = AdManager.getInstance().getListener(
                placementId + offerId + intent.getLongExtra(EXTRA_SHOW_ID, 0L));
        setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, 1) == 2
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        root = new RelativeLayout(this);
        setContentView(root);
        spinner = new LoadingSpinnerView(root);
        showDelayMs = adSetting.getBannerDelay();
        playerView = new f(this, OfferManager.getInstance(this).getPath(offer.getVideoUrl()),
                adSetting.isMuted(), adSetting.getCloseDelay(), new VideoPlayTracker(this));
        root.addView(playerView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDestroy() {
        if (playerView != null) {
            playerView.stop();
        }
        super.onDestroy();
    }

    /**
     * The video started: the ad is shown.
     */
    void handleVideoStart() {
        if (adListener != null) {
            adListener.onShow();
        }
    }

    static void onVideoPlayStarted(VideoPlayer player) {
        player.sendTracking(player.offer.getStartTrackingUrl());
        if (player.adListener != null) {
            player.adListener.onVideoPlayStart();
        }
    }

    void sendTracking(String url) {
        ImpressionTracker.getInstance(this).send(url);
    }

    /**
     * Shows the banner at the bottom: its button is an offer click, its close removes it.
     */
    void showDelayedView() {
        delayedView = new a(this, offer, new ActionListener() {
            @Override
            public void onPrimaryAction() {
                performClick(VideoPlayer.this);
            }

            @Override
            public void onSecondaryAction() {
                root.removeView(delayedView);
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(delayedView, params);
    }

    /**
     * Replaces the video (and the banner) with the end card; once only.
     */
    void showEndCard() {
        if (listener != null) {
            return;
        }
        root.removeView(playerView);
        root.removeView(delayedView);
        listener = new c(this, OfferManager.getInstance(this).getPath(offer.getEndCardImageUrl()),
                new EndCardActionListener(this), new PlayerCallback(this));
        root.addView(listener, 0, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * An offer click: reported and tracked, then resolved to open or download the offer's app.
     * Ignored while a click is in progress.
     */
    static void performClick(VideoPlayer player) {
        if (player.clickInProgress) {
            return;
        }
        if (player.adListener != null) {
            player.adListener.onClick();
        }
        player.sendTracking(player.offer.getClickTrackingUrl());
        OfferManager.getInstance(player).click(player.offer, new LoadStateBridge(player));
    }

    static void onLoadStateReady(final VideoPlayer player) {
        player.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                player.spinner.showLoading();
            }
        });
    }

    static void hideLoadingSpinner(VideoPlayer player) {
        player.clickInProgress = false;
        player.spinner.hideLoading();
    }

    /**
     * The video cannot play: the show failed and the player closes.
     */
    static void handleVideoError(VideoPlayer player, MyOfferError error) {
        Logger.warn(TAG, "video error: " + error.printStackTrace());
        if (player.adListener != null) {
            player.adListener.onShowFailed(error);
        }
        player.finish();
    }

    /**
     * Ends the show: the player closes and the show callback gets its close; once only.
     */
    static void finish(VideoPlayer player) {
        if (player.isFinishing()) {
            return;
        }
        player.finish();
        if (player.adListener != null) {
            player.adListener.onClose();
        }
    }
}
