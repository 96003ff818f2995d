// Stand-in for the anythink SDK's offer video view (com.anythink.myoffer.ui.f).
package com.anythink.myoffer.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ads.mediation.MuteToggleListener;
import com.ads.mediation.PauseClickListener;
import com.ads.mediation.ProgressHandler;
import com.ads.mediation.ProgressPollerRunnable;
import com.ads.mediation.ReplayClickListener;
import com.ads.mediation.ResourceUtil;
import com.ads.mediation.SeekCompleteListener;
import com.ads.mediation.VideoCompletionListener;
import com.ads.mediation.VideoErrorListener;
import com.ads.mediation.VideoPlaybackListener;
import com.ads.mediation.VideoPreparedListener;
import com.ads.mediation.VideoStateCreator;

/**
 * Plays the offer's video with a MediaPlayer on a surface, with a mute button, a countdown and a
 * close button that shows after the close delay. A click on the video, the close button and the
 * playback events go to the {@link VideoPlaybackListener}. The static members are the accessors
 * its listener classes use.
 */
public class f extends RelativeLayout implements SurfaceHolder.Callback {
    public static final String I = "OfferVideoView";

    private final VideoPlaybackListener listener;
    private final int closeDelay;
    private final int muteRes;
    private final int unmuteRes;
    private final Handler handler = new ProgressHandler(this, Looper.getMainLooper());
    private final ImageView muteButton;
    private final a countDown;
    private MediaPlayer player;
    private View closeButton;
    private volatile boolean polling;
    private boolean prepared;
    private boolean started;
    private boolean completed;
    private boolean muted;
    private boolean passed25;
    private boolean passed50;
    private boolean passed75;
    private int position;
    private int savedPosition;
    private int duration;
    private int quarter;
    private int half;
    private int threeQuarters;

    /**
     * Prepares the video at path (a file or URL); playback starts once it is prepared. A negative
     * close delay never shows the close button.
     */
    public f(Context context, String path, boolean muted, int closeDelay, VideoPlaybackListener listener) {
        super(context);
        this.listener = listener;
        this.muted = muted;
        this.closeDelay = closeDelay;
        setId(View.generateViewId());
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        LayoutParams fill = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fill.addRule(CENTER_IN_PARENT);
        addView(surface, fill);
        setOnClickListener(new ReplayClickListener(this));

        muteRes = ResourceUtil.getResId(context, "myoffer_video_mute", "drawable");
        unmuteRes = ResourceUtil.getResId(context, "myoffer_video_no_mute", "drawable");
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        muteButton = new ImageView(context);
        muteButton.setBackgroundResource(muted ? muteRes : unmuteRes);
        muteButton.setOnClickListener(new MuteToggleListener(this));
        LayoutParams muteParams = new LayoutParams(size, size);
        muteParams.addRule(ALIGN_PARENT_LEFT);
        muteParams.addRule(ALIGN_PARENT_TOP);
        addView(muteButton, muteParams);

        countDown = new a(context);
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        countParams.addRule(CENTER_HORIZONTAL);
        countParams.addRule(ALIGN_PARENT_TOP);
        addView(countDown, countParams);

        player = new MediaPlayer();
        player.setOnPreparedListener(new VideoPreparedListener(this));
        player.setOnSeekCompleteListener(new SeekCompleteListener(this));
        player.setOnCompletionListener(new VideoCompletionListener(this));
        player.setOnErrorListener(new VideoErrorListener(this));
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            // Reported once the view is attached, like the player's own errors.
            final MediaPlayer failed = player;
            post(new Runnable() {
                @Override
                public void run() {
                    new VideoErrorListener(f.this).onError(failed, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    /**
     * Starts (or resumes) playback, with the volume the mute state asks for, and the progress
     * polling.
     */
    public void X() {
        if (player == null || !prepared || completed) {
            return;
        }
        player.setVolume(muted ? 0.0f : 1.0f, muted ? 0.0f : 1.0f);
        player.start();
        if (!polling) {
            polling = true;
            Thread poller = new Thread(new ProgressPollerRunnable(this), I);
            poller.setDaemon(true);
            poller.start();
        }
    }

    /**
     * Shows the close button, which reports a skip.
     */
    public void I() {
        TextView close = new TextView(getContext());
        close.setText("\u00d7");
        close.setTextColor(0xFFFFFFFF);
        close.setTextSize(24);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new PauseClickListener(this));
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_RIGHT);
        params.addRule(ALIGN_PARENT_TOP);
        addView(close, params);
        closeButton = close;
    }

    /**
     * Stops playback and releases the player.
     */
    public void stop() {
        polling = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(null);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        b state = new b(super.onSaveInstanceState());
        state.position = savedPosition;
        state.muted = muted;
        state.started = started;
        state.passed25 = passed25;
        state.passed50 = passed50;
        state.passed75 = passed75;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        if (!(parcelable instanceof b)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        b state = (b) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        position = state.position;
        muted = state.muted;
        started = state.started;
        passed25 = state.passed25;
        passed50 = state.passed50;
        passed75 = state.passed75;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    // The accessors, as the listener classes use them.

    public static boolean n(f v) { return v.completed; }

    public static void I(f v, boolean muted) { v.muted = muted; }

    public static boolean b(f v) { return v.muted; }

    public static View r(f v) { return v.muteButton; }

    public static int M(f v) { return v.muteRes; }

    public static int h(f v) { return v.unmuteRes; }

    public static MediaPlayer U(f v) { return v.player; }

    public static VideoPlaybackListener c(f v) { return v.listener; }

    public static void l(f v) { v.completed = true; }

    public static void o(f v) { v.polling = false; }

    public static void I(f v, int position) { v.position = position; }

    public static int I(f v) { return v.position; }

    public static int j(f v) { return v.duration; }

    public static void e(f v) { v.prepared = true; }

    public static void X(f v, int duration) { v.duration = duration; }

    public static a i(f v) { return v.countDown; }

    public static void T(f v, int quarter) { v.quarter = quarter; }

    public static void q(f v, int half) { v.half = half; }

    public static void n(f v, int threeQuarters) { v.threeQuarters = threeQuarters; }

    public static View X(f v) { return v.closeButton; }

    public static int T(f v) { return v.closeDelay; }

    public static boolean q(f v) { return v.started; }

    public static void W(f v) { v.started = true; }

    public static boolean f(f v) { return v.passed25; }

    public static void m(f v) { v.passed25 = true; }

    public static int K(f v) { return v.quarter; }

    public static boolean A(f v) { return v.passed50; }

    public static void V(f v) { v.passed50 = true; }

    public static int g(f v) { return v.half; }

    public static boolean J(f v) { return v.passed75; }

    public static void H(f v) { v.passed75 = true; }

    public static int s(f v) { return v.threeQuarters; }

    /** Keeps the position reached, which a saved state resumes from. */
    public static void k(f v) { v.savedPosition = v.position; }

    public static boolean a(f v) { return v.polling; }

    public static Handler d(f v) { return v.handler; }

    /**
     * The remaining play time, in seconds.
     */
    public static class a extends TextView {
        private int duration;

        a(Context context) {
            super(context);
            setTextColor(0xFFFFFFFF);
            setGravity(Gravity.CENTER);
        }

        /** Sets the video's duration (ms). */
        public void I(int duration) {
            this.duration = duration;
            X(0);
        }

        /** Shows the time left at position (ms). */
        public void X(int position) {
            setText(String.valueOf(Math.max(0, (duration - position + 999) / 1000)));
        }
    }

    /**
     * The saved state of the view: position, mute and the events already reported.
     */
    public static class b extends BaseSavedState {
        public static final Parcelable.Creator<b> CREATOR = new VideoStateCreator();

        int position;
        boolean muted;
        boolean started;
        boolean passed25;
        boolean passed50;
        boolean passed75;

        b(Parcelable superState) {
            super(superState);
        }

        public b(Parcel source) {
            super(source);
            position = source.readInt();
            boolean[] flags = new boolean[5];
            source.readBooleanArray(flags);
            muted = flags[0];
            started = flags[1];
            passed25 = flags[2];
            passed50 = flags[3];
            passed75 = flags[4];
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
            out.writeBooleanArray(new boolean[] {muted, started, passed25, passed50, passed75});
        }
    }
}
