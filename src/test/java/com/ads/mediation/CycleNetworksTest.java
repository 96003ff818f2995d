/*
 * Runs network adapters through a full load-then-show cycle and checks the events each one reports
 * to the load and show callbacks. setUp empties AdManager2's static instance by reflection and
 * inits the ad manager from a freshly resumed activity. play then registers a factory in the
 * registry, creates the ad for a slot, format and network, loads it with settings and the current
 * profile, and shows it while advancing the main looper's clock. Tests that need a network set up
 * first assign profile and call that network's init before play. play reads profile at call time,
 * so that order matters.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The networks whose adapters call AdManager2, each created through the registry as the core does. */
@RunWith(RobolectricTestRunner.class)
public class CycleNetworksTest {
    private ActivityController<Activity> controller;
    private Activity activity;
    /**
     * JUnit makes a new instance of the test class for each test method, so each test starts with
     * an empty registry; within one test, the same key is registered again on every play call.
     */
    private final AdEventFactory registry = new AdEventFactory();
    /**
     * Reassigned by some tests before play; the default empty profile is used otherwise.
     */
    private RequestProfile profile = new RequestProfile();

    @Before
    public void setUp() throws Exception {
        // The field is static, so null is passed as the target; clearing it keeps a manager left
        // by an earlier test from reaching this test's init.
        Field instance = AdManager2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // setup() takes the activity through create, start and resume, so the init below sees a
        // running activity.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        // The game inits the ads from its running activity (no config server answers here).
        UnityAdManager.init(activity, new JSONObject().put(SettingsMessage.ENABLED_FIELD.resolve(), true)
                .put(SettingsMessage.LABEL_FIELD.resolve(), "app-key").put(SettingsMessage.REGION_FIELD.resolve(), "http://localhost/config"));
    }

    @After
    public void tearDown() {
        // Takes the activity to destroyed, the reverse of setup().
        controller.pause().stop().destroy();
    }

    /** Creates the slot's ad through the registry, loads it and shows it to its end. */
    private String play(String key, AdapterFactory factory, String slot, String format, String network) {
        // Registering must come before createEvent, which is given the same key.
        registry.register(key, factory);
        AdEvent2 ad = registry.createEvent(key, slot, format, network);
        AdSettings2 settings = new AdSettings2();
        settings.setFormat(format);
        settings.setNetwork(network);
        Map<String, Object> params = new HashMap<>();
        AdHelper.putSettings(params, settings);
        AdHelper.putMediationData(params, profile);
        // The activity's content view is passed as the ad's container; the other arguments keep
        // the same fixed values for every network.
        AdRequest request = new AdRequest(activity, "unit", activity.findViewById(android.R.id.content), null, null,
                false, false, false, null, true, null, null);
        RecordingCallback load = new RecordingCallback();
        RecordingCallback show = new RecordingCallback();
        ad.load(activity, request, params, load);
        // Runs the tasks already due on the main looper, so callbacks posted during load arrive
        // before show is called.
        shadowOf(Looper.getMainLooper()).idle();
        ad.show(request, show);
        // Advances the looper's clock by 21 seconds, letting delayed tasks run, such as an ad that
        // closes itself after a timed display.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // Joins the string forms of the two lists, for example "[loaded]" and "[shown, impression,
        // dismissed]".
        return load.events + " " + show.events;
    }

    @Test
    public void baiduInterstitial() {
        assertEquals("[loaded] [shown, impression, dismissed]", play(StringConstants2.NETWORK_BAIDU, new BaiduAdapterFactory(), StringConstants2.SLOT_INTERSTITIAL, "x", "place"));
    }

    @Test
    public void byteDanceInterstitialAndRewarded() {
        profile = RecordingCallback.profile("{\"topic\":\"app\"}");
        ByteDanceHelper.initialize(activity, profile);
        // With this format no impression is expected for the interstitial, while the rewarded slot
        // adds "rewarded" before the close.
        assertEquals("[loaded] [shown, dismissed]", play(StringConstants2.NETWORK_BYTEDANCE, new ByteDanceAdapterFactory(), StringConstants2.SLOT_INTERSTITIAL, STRING.TYPE_FULLSCREEN, "code"));
        assertEquals("[loaded] [shown, rewarded, dismissed]", play(StringConstants2.NETWORK_BYTEDANCE, new ByteDanceAdapterFactory(), StringConstants2.SLOT_REWARDED, "x", "code"));
    }

    @Test
    public void gdtInterstitialFullScreenAndSplash() {
        assertEquals("[loaded] [shown, impression, dismissed]", play(StringConstants2.NETWORK_GDT, new MediationAdapterFactory(), StringConstants2.SLOT_INTERSTITIAL, StringConstants2.FORMAT_INTERSTITIAL, "3001"));
        assertEquals("[loaded] [shown, impression, dismissed]", play(StringConstants2.NETWORK_GDT, new MediationAdapterFactory(), StringConstants2.SLOT_INTERSTITIAL, StringConstants2.FORMAT_FULL_SCREEN, "3001"));
        assertEquals("[loaded] [shown, impression, dismissed]", play(StringConstants2.NETWORK_GDT, new MediationAdapterFactory(), StringConstants2.SLOT_INTERSTITIAL, StringConstants2.FORMAT_SPLASH, "3001"));
    }

    @Test
    public void kuaishouInterstitialAndRewarded() {
        profile = RecordingCallback.profile("{\"signature\":\"app\"}");
        KuaishouHelper.initSdk(activity, profile);
        assertEquals("[loaded] [shown, impression, dismissed]", play(StringConstants2.NETWORK_KUAISHOU, new MediationAdapterFactory2(), StringConstants2.SLOT_INTERSTITIAL, StringConstants.FORMAT_FULL_SCREEN_VIDEO, "5001"));
        assertEquals("[loaded] [shown, impression, rewarded, dismissed]", play(StringConstants2.NETWORK_KUAISHOU, new MediationAdapterFactory2(), StringConstants2.SLOT_REWARDED, "x", "5001"));
    }

    @Test
    public void sigmobInterstitialAndRewarded() {
        profile = RecordingCallback.profile("{\"origin\":\"app\"}");
        SigmobSdk.initialize(activity, profile);
        // Here load reports only failure code 100006, yet show is still expected to run through
        // shown and dismissed.
        assertEquals("[failed 100006] [shown, dismissed]", play(StringConstants2.NETWORK_SIGMOB, new SigmobAdapterFactory(), StringConstants2.SLOT_INTERSTITIAL, "x", "sigmob-1"));
        assertEquals("[failed 100006] [shown, rewarded, dismissed]", play(StringConstants2.NETWORK_SIGMOB, new SigmobAdapterFactory(), StringConstants2.SLOT_REWARDED, "x", "sigmob-2"));
    }

    @Test
    public void taurusxInterstitialRewardedAndKeyed() {
        assertEquals("[loaded] [shown, impression, dismissed]", play(StringConstants2.NETWORK_TAURUSX, new TaurusxAdapterFactory(), StringConstants2.SLOT_INTERSTITIAL, "x", "tx-1"));
        assertEquals("[loaded] [shown, impression, rewarded, dismissed]", play(StringConstants2.NETWORK_TAURUSX, new TaurusxAdapterFactory(), StringConstants2.SLOT_REWARDED, "x", "tx-2"));
        // With KEY_KEYED as the format, the load callback is expected to get a failure and then a
        // load, in that order.
        assertEquals("[failed 100006, loaded] [shown, impression, dismissed]", play(StringConstants2.NETWORK_TAURUSX, new TaurusxAdapterFactory(), StringConstants2.SLOT_INTERSTITIAL, StringConstants2.KEY_KEYED, "tx-3"));
        assertEquals("[failed 100006, loaded] [shown, impression, rewarded, dismissed]", play(StringConstants2.NETWORK_TAURUSX, new TaurusxAdapterFactory(), StringConstants2.SLOT_REWARDED, StringConstants2.KEY_KEYED, "tx-4"));
    }

    @Test
    public void unityAdsRewarded() {
        profile = RecordingCallback.profile("{\"locale\":\"game\"}");
        // Expects the same fail-then-load sequence for the rewarded slot, followed by the full
        // show sequence.
        assertEquals("[failed 100006, loaded] [shown, impression, rewarded, dismissed]", play(StringConstants2.NETWORK_UNITY, new UnityAdapterFactory(), StringConstants2.SLOT_REWARDED, "x", "video"));
    }
}
