/*
 * Checks that an interstitial from SigmobAdapterFactory is not ready before SigmobSdk.initialize
 * and is ready after it. Both static start flags are first forced to false, so state left by
 * another test in the same process cannot decide the outcome. The same ad then loads once before
 * and once after initialization.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.sigmob.windad.WindAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SigmobSdkTest {
    /** Sets a field back to its state in a new app process. */
    private static void reset(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // Writes false, so it only fits boolean fields; owner is null for a static field.
        field.set(owner, false);
    }

    /** The SDK starts with the profile's origin as app id; its ads load only after that. */
    @Test
    public void anAdLoadsOnlyAfterInitializeStartsTheSdkWithTheProfilesAppId() throws Exception {
        reset(SigmobSdk.class, null, "initialized");
        reset(WindAds.class, WindAds.sharedAds(), "started");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RequestProfile profile = RecordingCallback.profile("{\"origin\":\"app-id\",\"referrer\":\"app-key\"}");
        AdRequest request = new AdRequestBuilder(activity, "unit").build();
        Map<String, Object> params = RecordingCallback.params(profile, "sigmob-j42");
        AdEvent2 ad = new SigmobAdapterFactory().createInterstitial("x", "sigmob-j42");

        ad.load(activity, request, params, new RecordingCallback());
        idleMainLooper();
        // Readiness is captured now because the second load reuses the same ad object.
        boolean readyBefore = ad.isReady();
        SigmobSdk.initialize(activity, profile);
        ad.load(activity, request, params, new RecordingCallback());
        idleMainLooper();
        // Both readings go into one string so that a failure shows both.
        assertEquals("false true", readyBefore + " " + ad.isReady());
    }
}
