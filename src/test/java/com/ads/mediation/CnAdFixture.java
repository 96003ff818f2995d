package com.ads.mediation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Map;

/** An activity showing one container, the request the core builds on it, and both callbacks. */
class CnAdFixture {
    final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    final FrameLayout container = new FrameLayout(activity);
    final AdRequest request;
    final RecordingCallback load = new RecordingCallback();
    final RecordingCallback show = new RecordingCallback();

    CnAdFixture() {
        container.setId(View.generateViewId());
        activity.setContentView(container);
        request = new AdRequestBuilder(activity, "unit").setContainer(container).build();
    }

    /** The params of a network's item: its placement id, format and size ("320x50"). */
    static Map<String, Object> params(String network, String format, String size) {
        Map<String, Object> params = RecordingCallback.params(new RequestProfile(), network);
        AdHelper.getSettings(params).setFormat(format);
        AdHelper.putRequestConfig(params, new PageSettings());
        AdHelper.putSizeOrSlotName(params, size);
        return params;
    }

    /** Loads the ad on the activity, notes whether it is ready, then shows it; idles after each. */
    void loadAndShow(AdEvent2 ad, Map<String, Object> params) {
        ad.load(activity, request, params, load);
        idle(0);
        load.events.add(ad.isReady() ? "ready" : "not ready");
        ad.show(request, show);
        idle(0);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    String events() {
        return load.events + " " + show.events;
    }
}
