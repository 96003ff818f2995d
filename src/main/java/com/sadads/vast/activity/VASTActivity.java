/*
 * Plays a VAST video ad full screen. start parks the ad and listener in static fields, and
 * onCreate takes them, builds the surface and buttons, and prepares the player asynchronously.
 * When the player is prepared, it starts playback, pings the impressions, and starts the quartile
 * timer, the hang timer and the button-hide timer. The tasks and click listeners are built with
 * the activity, and the static accessors below expose its player, position history, quartile
 * count, handler and buttons to them. Completion stops the timers and swaps skip and mute for
 * replay and close. onDestroy stops everything, releases the player and sends dismiss.
 */
package com.sadads.vast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ads.mediation.CloseClickListener2;
import com.ads.mediation.HangDetectorTask;
import com.ads.mediation.HideButtonsTimerTask;
import com.ads.mediation.Logger;
import com.ads.mediation.MuteClickListener;
import com.ads.mediation.QuartileTrackerTask;
import com.ads.mediation.ReplayClickListener2;
import com.ads.mediation.SkipClickListener;
import com.ads.mediation.TrackingEvent;
import com.ads.mediation.UrlRequest;
import com.ads.mediation.VastContent;
import com.ads.mediation.VastListener;

import java.util.LinkedList;
import java.util.Timer;

/**
 * Plays a loaded VAST ad full screen: fires the impression and the quartile events, detects a
 * hung video, hides its buttons after a while (a tap on the video brings them back; a tap while
 * they show opens the click-through), and offers skip, mute, and at the end replay and close.
 * The listener hears complete, click, error and, once the activity goes, dismiss.
 */
public class VASTActivity extends Activity {

    private static final String TAG = "VASTActivity";
    /**
     * The quartile and hang tasks both start with no delay and repeat every 250 ms.
     */
    private static final long QUARTILE_PERIOD_MS = 250;
    private static final long HANG_PERIOD_MS = 250;
    /**
     * The hide task fires once, 3000 ms after it was last scheduled. scheduleHideButtons
     * reschedules it when playback starts or restarts, and when a tap brings the buttons back.
     */
    private static final long HIDE_BUTTONS_DELAY_MS = 3000;
    /** VAST's "problem displaying the media file" error, reported when playback fails. */
    private static final int ERROR_PLAYBACK = 405;

    /**
     * These fields work the same way as in MraidActivity: start fills them, and onCreate takes
     * them and clears them.
     */
    private static VastContent pendingAd;
    private static VastListener pendingListener;

    private VastContent ad;
    private VastListener listener;
    private MediaPlayer mediaPlayer;
    /**
     * Cleared by startPlaybackTimers, so each play begins with an empty history. The tasks reach
     * it through getPositionHistory.
     */
    private final LinkedList<Integer> positionHistory = new LinkedList<>();
    /**
     * The Handler is created with the activity on the main thread, so anything posted to it runs
     * on the UI thread. Timer tasks run on the Timer's own background thread.
     */
    private final Handler handler = new Handler();
    private Timer quartileTimer;
    private Timer hangTimer;
    private Timer hideTimer;
    private int quartile;
    private boolean videoHang;
    private boolean muted;
    private LinearLayout buttonsLayout;
    private ImageButton skipButton;
    private ImageButton muteButton;
    private ImageButton replayButton;
    private ImageButton closeButton;

    /** Starts the activity for a loaded ad; its events go to listener. */
    public static void start(Context context, VastContent ad, VastListener listener) {
        pendingAd = ad;
        pendingListener = listener;
        Intent intent = new Intent(context, VASTActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = pendingAd;
        listener = pendingListener;
        pendingAd = null;
        pendingListener = null;
        // Without a handed-off ad the activity finishes and sends no callback. onDestroy returns
        // early in that case because listener is null.
        if (ad == null || listener == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView surface = new SurfaceView(this);
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The surface can be created or destroyed while the player exists, for example
                // when the activity goes to the background. These callbacks attach the display and
                // detach it. The null checks skip the player after releasePlayer.
                if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mediaPlayer != null) mediaPlayer.setDisplay(null);
            }
        });
        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoClicked();
            }
        });
        root.addView(surface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        buttonsLayout = new LinearLayout(this);
        muteButton = addButton(android.R.drawable.ic_lock_silent_mode_off, new MuteClickListener(this));
        skipButton = addButton(android.R.drawable.ic_media_next, new SkipClickListener(this));
        replayButton = addButton(android.R.drawable.ic_menu_rotate, new ReplayClickListener2(this));
        closeButton = addButton(android.R.drawable.ic_menu_close_clear_cancel, new CloseClickListener2(this));
        // Replay and close stay hidden until onVideoCompleted shows them.
        replayButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        // The buttons are added after the surface, so they draw above the video.
        root.addView(buttonsLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        setContentView(root);
        // preparePlayer runs last, because its callbacks use ad, listener and the buttons, which
        // must already be set.
        preparePlayer();
    }

    /**
     * Buttons appear in the horizontal layout in the order they are added: mute, skip, replay,
     * close.
     */
    private ImageButton addButton(int icon, View.OnClickListener onClick) {
        ImageButton button = new ImageButton(this);
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(onClick);
        buttonsLayout.addView(button);
        return button;
    }

    private void preparePlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Logger.info(TAG, "video prepared, duration " + mp.getDuration());
                // Impressions are pinged only once the media has prepared and started, so a file
                // that fails to prepare never counts an impression.
                mp.start();
                for (String url : ad.getImpressions()) new UrlRequest(url, null).execute();
                quartileTimer = new Timer();
                // The task gets the duration in milliseconds as read at prepare time.
                quartileTimer.schedule(new QuartileTrackerTask(VASTActivity.this, mp.getDuration()), 0, QUARTILE_PERIOD_MS);
                startPlaybackTimers();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onVideoCompleted();
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not then call the
        // completion listener. The listener hears an error followed by dismiss, never complete.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger.error(TAG, "playback error " + what + "/" + extra);
                listener.onError(ERROR_PLAYBACK);
                finishVast(VASTActivity.this);
                return true;
            }
        });
        // setDataSource can throw for a bad path or URI. finish then leads to onDestroy, which
        // releases the player and sends dismiss after the error.
        try {
            mediaPlayer.setDataSource(ad.getMediaPath());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.error(TAG, "cannot play " + ad.getMediaPath() + ": " + e);
            listener.onError(ERROR_PLAYBACK);
            finish();
        }
    }

    /**
     * Called for the first play and again on replay. A cancelled Timer cannot schedule again, so a
     * new hang timer is made each time.
     */
    private void startPlaybackTimers() {
        positionHistory.clear();
        hangTimer = new Timer();
        hangTimer.schedule(new HangDetectorTask(this), 0, HANG_PERIOD_MS);
        scheduleHideButtons();
    }

    private void scheduleHideButtons() {
        // Cancelling the pending hide gives each reveal a full 3000 ms before the buttons go
        // again.
        if (hideTimer != null) hideTimer.cancel();
        hideTimer = new Timer();
        hideTimer.schedule(new HideButtonsTimerTask(this), HIDE_BUTTONS_DELAY_MS);
    }

    private void onVideoClicked() {
        // With the buttons hidden, a tap only brings them back. With them showing, the tap is a
        // click: for example, tap once to show, then tap again within 3 s to click.
        if (buttonsLayout.getVisibility() != View.VISIBLE) {
            buttonsLayout.setVisibility(View.VISIBLE);
            scheduleHideButtons();
            return;
        }
        for (String url : ad.getClickTrackings()) new UrlRequest(url, null).execute();
        listener.onClick();
        // If the ad has no click-through URL, only the click trackings and onClick happen.
        if (ad.getClickThrough() != null) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getClickThrough())));
            } catch (Exception e) {
                Logger.warn(TAG, "cannot open " + ad.getClickThrough() + ": " + e);
            }
        }
    }

    private void onVideoCompleted() {
        Logger.info(TAG, "video completed");
        // Stopping the quartile and hang timers ends their periodic runs. Cancelling the hide
        // timer keeps the end buttons visible.
        stopQuartileTimer(this);
        stopHangDetector(this);
        if (hideTimer != null) hideTimer.cancel();
        processEvent(this, TrackingEvent.complete);
        listener.onComplete();
        muteButton.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        replayButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        // The layout is made visible again even if the hide task had already hidden it.
        buttonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // listener is null only when onCreate finished early, so nothing was set up and no dismiss
        // is sent.
        if (listener == null) return;
        stopQuartileTimer(this);
        stopHangDetector(this);
        if (hideTimer != null) hideTimer.cancel();
        releasePlayer(this);
        // Dismiss follows every close of a set-up ad: skip, close, a playback error, or the system
        // closing the activity.
        listener.onDismiss();
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Returns null after releasePlayer.
     */
    public static MediaPlayer getMediaPlayer(VASTActivity activity) {
        return activity.mediaPlayer;
    }

    public static LinkedList<Integer> getPositionHistory(VASTActivity activity) {
        return activity.positionHistory;
    }

    public static Handler getHandler(VASTActivity activity) {
        return activity.handler;
    }

    public static LinearLayout getButtonsLayout(VASTActivity activity) {
        return activity.buttonsLayout;
    }

    public static int getQuartile(VASTActivity activity) {
        return activity.quartile;
    }

    public static void nextQuartile(VASTActivity activity) {
        activity.quartile++;
    }

    public static void setVideoHang(VASTActivity activity, boolean hang) {
        activity.videoHang = hang;
    }

    /** Pings the tracking URLs the ad gives for event. */
    public static void processEvent(VASTActivity activity, TrackingEvent event) {
        Logger.debug(TAG, "tracking event " + event);
        for (String url : activity.ad.getTrackings(event)) new UrlRequest(url, null).execute();
    }

    public static void stopQuartileTimer(VASTActivity activity) {
        // Timer.cancel can be called again safely, so both onVideoCompleted and onDestroy may call
        // this.
        if (activity.quartileTimer != null) activity.quartileTimer.cancel();
    }

    public static void stopHangDetector(VASTActivity activity) {
        if (activity.hangTimer != null) activity.hangTimer.cancel();
    }

    public static void releasePlayer(VASTActivity activity) {
        // Nulling the field makes later calls do nothing and lets the surface callbacks skip the
        // player.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
    }

    /** Closes the ad; the listener hears dismiss when the activity is destroyed. */
    public static void finishVast(VASTActivity activity) {
        activity.finish();
    }

    public static void onMuteClicked(VASTActivity activity) {
        // The state toggles, setting both channels to 0 or 1 and pinging mute or unmute to match.
        activity.muted = !activity.muted;
        float volume = activity.muted ? 0f : 1f;
        activity.mediaPlayer.setVolume(volume, volume);
        processEvent(activity, activity.muted ? TrackingEvent.mute : TrackingEvent.unmute);
        // The icon change is posted so that it runs on the UI thread whichever thread called this.
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.muteButton.setImageResource(activity.muted ? android.R.drawable.ic_lock_silent_mode
                        : android.R.drawable.ic_lock_silent_mode_off);
            }
        });
    }

    public static void onSkipClicked(VASTActivity activity) {
        processEvent(activity, TrackingEvent.skip);
        finishVast(activity);
    }

    public static void onCloseClicked(VASTActivity activity) {
        processEvent(activity, TrackingEvent.close);
        finishVast(activity);
    }

    public static void onReplayClicked(VASTActivity activity) {
        activity.replayButton.setVisibility(View.GONE);
        activity.closeButton.setVisibility(View.GONE);
        activity.muteButton.setVisibility(View.VISIBLE);
        activity.skipButton.setVisibility(View.VISIBLE);
        // A completed player is rewound to 0 and started again. The hang and hide timers are then
        // restarted through startPlaybackTimers.
        activity.mediaPlayer.seekTo(0);
        activity.mediaPlayer.start();
        activity.startPlaybackTimers();
    }
}
