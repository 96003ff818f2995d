package com.ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sadads.vast.activity.VASTActivity;

/**
 * Loads one VAST ad (parse and media download on {@link AdRequester#executor}) and plays it in
 * {@link VASTActivity}. The listener hears ready or error on the main thread, then the playback
 * events.
 */
public class VastPlayer {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    final Context context;
    final VastListener listener;
    volatile VastContent parsedAd;

    public VastPlayer(Context context, VastListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Parses the VAST document and caches its media; ready or error follows. */
    public void load(String xml) {
        parsedAd = null;
        AdRequester.executor.execute(new LoadTask(this, xml));
    }

    public boolean isReady() {
        return parsedAd != null;
    }

    /** Plays the loaded ad full screen. */
    public void play() {
        VASTActivity.start(context, parsedAd, listener);
    }

    void notifyReady() {
        handler.post(new StartTask(this));
    }

    void reportError(int error) {
        handler.post(new ErrorTask(this, error));
    }
}
