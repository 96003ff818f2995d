// Stand-in for the anythink SDK's offer setting (com.anythink.myoffer.c.c): how an offer is shown.
package com.anythink.myoffer.c;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A show setting read from its JSON and kept by its id: the click modes of the video and the end
 * card, the delays of the close button and the banner, the initial mute and the download setting.
 */
public class c implements Serializable {
    private static final Map<String, c> SETTINGS = new ConcurrentHashMap<>();

    private final String id;
    private final int videoClickMode;
    private final int endCardClickMode;
    private final int closeDelayMs;
    private final long bannerDelayMs;
    private final boolean muted;
    private final int downloadSetting;

    private c(JSONObject json) {
        id = json.optString("id");
        videoClickMode = json.optInt("video_click_mode", 1);
        endCardClickMode = json.optInt("endcard_click_mode", 0);
        closeDelayMs = json.optInt("close_delay", 5000);
        bannerDelayMs = json.optLong("banner_delay", -1L);
        muted = json.optBoolean("mute", false);
        downloadSetting = json.optInt("download_setting", 0);
    }

    /** The setting kept under settingId, or null. */
    public static c I(String settingId) {
        return settingId == null ? null : SETTINGS.get(settingId);
    }

    /** Keeps the setting the JSON holds under its id and returns it. */
    public static c I(JSONObject json) {
        c setting = new c(json);
        SETTINGS.put(setting.id, setting);
        return setting;
    }

    public String getId() {
        return id;
    }

    /** 1: a click on the video is an offer click. */
    public int getVideoClickMode() {
        return videoClickMode;
    }

    /** 0: a click on the end card is an offer click. */
    public int getEndCardClickMode() {
        return endCardClickMode;
    }

    /** Play time after which the close button shows; negative: never. */
    public int getCloseDelay() {
        return closeDelayMs;
    }

    /** Play time after which the banner shows; -1: when the video is clicked. */
    public long getBannerDelay() {
        return bannerDelayMs;
    }

    public boolean isMuted() {
        return muted;
    }

    /** 1: apps download on Wi-Fi only; 0: on any network. */
    public int getDownloadSetting() {
        return downloadSetting;
    }
}
