/*
 * Tests the banner and splash ads made by TaurusxAdapterFactory. Each ad loads into a FrameLayout
 * that the shared AdRequest carries as its container; the test clicks the view the ad puts there
 * and compares the load and show event lists. The host activity is set up for each test and
 * destroyed afterwards. params builds the adapter params from an empty RequestProfile, a
 * PageSettings request config and the size "320x50".
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

/** TaurusX banner and splash, as the TaurusX factory creates them. */
@RunWith(RobolectricTestRunner.class)
public class TaurusxBannerSplashTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own activity, container
     * and recorders.
     */
    private final ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
    private final FrameLayout container = new FrameLayout(host.get());
    private final AdRequest request = new AdRequestBuilder(host.get(), "unit").setContainer(container).build();
    private final RecordingCallback load = new RecordingCallback();
    private final RecordingCallback show = new RecordingCallback();

    @After
    public void destroyHost() {
        host.pause().stop().destroy();
    }

    private static Map<String, Object> params(String adUnitId) {
        Map<String, Object> params = RecordingCallback.params(new RequestProfile(), adUnitId);
        AdHelper.putRequestConfig(params, new PageSettings());
        AdHelper.putSizeOrSlotName(params, "320x50");
        return params;
    }

    @Test
    public void bannerLoadsShowsInTheContainerTakesAClickAndCloses() {
        // Only the banner test attaches the container to the activity.
        host.get().setContentView(container);
        AdEvent2 banner = new TaurusxAdapterFactory().createBanner("banner");
        banner.load(host.get(), request, params("banner-unit"), load);
        idleMainLooper();
        banner.show(request, show);
        idleMainLooper();
        // The ad's view must be the container's first child, and clicking it must produce
        // "clicked".
        container.getChildAt(0).performClick();
        banner.destroy();
        // The banner reports impression before shown, and "dismissed" must come last, after the
        // click and destroy().
        assertEquals("[loaded] [impression, shown, clicked, dismissed]", load.events + " " + show.events);
    }

    @Test
    public void splashLoadsIntoItsContainerShowsTakesAClickAndCloses() {
        // The splash is created through createNativeRenderer with a null second argument.
        AdEvent2 splash = new TaurusxAdapterFactory().createNativeRenderer("splash", null);
        splash.load(host.get(), request, params("splash-unit"), load);
        idleMainLooper();
        splash.show(request, show);
        // The click follows show directly, with no looper idle in between.
        container.getChildAt(0).performClick();
        // Six seconds of shadow time must see the splash dismiss and leave the container with no
        // children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Unlike the banner, the splash's load recorder also gets "load" before "loaded".
        assertEquals("[load, loaded] [shown, clicked, dismissed] 0",
                load.events + " " + show.events + " " + container.getChildCount());
    }

    @Test
    public void emptyAdUnitFailsAndSplashWithoutContainerFails100011() {
        AdEvent2 banner = new TaurusxAdapterFactory().createBanner("banner");
        // An empty ad unit id makes the banner load fail with code 1.
        banner.load(host.get(), request, params(""), load);
        idleMainLooper();
        RecordingCallback splashLoad = new RecordingCallback();
        // This request has no container, and the 100011 failure must already be reported here,
        // because the looper is not idled after this load.
        new TaurusxAdapterFactory().createNativeRenderer("splash", null).load(host.get(), new AdRequestBuilder(host.get(), "unit").build(),
                params("splash-unit"), splashLoad);
        assertEquals("[failed 1] [failed 100011]", load.events + " " + splashLoad.events);
    }
}
