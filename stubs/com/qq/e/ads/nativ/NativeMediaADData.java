// Stand-in for the GDT SDK's (com.qq.e) native media ad item of the old API.
package com.qq.e.ads.nativ;

import android.view.View;

import com.qq.e.comm.util.GdtSdk;

/** A video ad (pattern type 2): play runs the video from start to complete. */
public class NativeMediaADData {
    private final String posId;
    private final int index;
    private MediaListener mediaListener;
    private boolean volumeOn;

    NativeMediaADData(String posId, int index) {
        this.posId = posId;
        this.index = index;
    }

    public String getTitle() {
        return "video ad " + posId + "-" + index;
    }

    public String getDesc() {
        return "description of video ad " + posId + "-" + index;
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public int getAdPatternType() {
        return 2;
    }

    public void preLoadVideo() {
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVolumeOn(boolean volumeOn) {
        this.volumeOn = volumeOn;
    }

    public void play() {
        if (mediaListener == null) return;
        final MediaListener listener = mediaListener;
        GdtSdk.HANDLER.post(() -> {
            listener.onVideoStart();
            listener.onVideoComplete();
        });
    }

    public void onExposured(View view) {
    }

    public void onClicked(View view) {
    }
}
