package com.ads.mediation;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A parsed VAST ad: its media files, the local copy of the one chosen to play, and the URLs to
 * ping for impressions, clicks and tracking events.
 */
public class VastContent {

    final List<MediaFile> mediaFiles = new ArrayList<>();
    final List<String> impressions = new ArrayList<>();
    final List<String> clickTrackings = new ArrayList<>();
    final Map<TrackingEvent, List<String>> trackings = new EnumMap<>(TrackingEvent.class);
    String clickThrough;
    /** Path of the cached media file that plays. */
    String mediaPath;

    public String getMediaPath() {
        return mediaPath;
    }

    public String getClickThrough() {
        return clickThrough;
    }

    public List<String> getImpressions() {
        return impressions;
    }

    public List<String> getClickTrackings() {
        return clickTrackings;
    }

    /** The URLs of one tracking event; empty when the ad names none. */
    public List<String> getTrackings(TrackingEvent event) {
        List<String> urls = trackings.get(event);
        return urls != null ? urls : new ArrayList<String>();
    }
}
