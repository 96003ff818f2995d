// Stand-in for the GDT SDK's (com.qq.e) native media ad item of the old API.
package com.qq.e.ads.nativ;

import android.view.View;

import com.qq.e.comm.util.GdtSdk;

/** A video ad (pattern type 2: play runs the video from start to complete) or an image ad (pattern type 1). */
public class NativeMediaADData {
    private final String posId;
    private final int index;
    private final boolean video;
    private final String iconUrl;
    private final String imgUrl;
    private MediaListener mediaListener;
    private boolean volumeOn;

    NativeMediaADData(String posId, int index, boolean video, String iconUrl, String imgUrl) {
        this.posId = posId;
        this.index = index;
        this.video = video;
        this.iconUrl = iconUrl;
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return (video ? "video ad " : "ad ") + posId + "-" + index;
    }

    public String getDesc() {
        return "description of " + getTitle();
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getAdPatternType() {
        return video ? 2 : 1;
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
