package com.ads.mediation;

import static org.junit.Assert.assertEquals;

import com.sigmob.windad.WindAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SigmobSdkTest {
    /** J42: the SDK starts with the profile's origin as app id and its referrer as key. */
    @Test
    public void initializeStartsTheSdkWithTheProfilesIds() {
        RequestProfile profile = RecordingCallback.profile("{\"origin\":\"app-id\",\"referrer\":\"app-key\"}");
        SigmobSdk.initialize(RuntimeEnvironment.getApplication(), profile);
        assertEquals("app-id app-key", WindAds.sharedAds().getOptions().getAppId() + " "
                + WindAds.sharedAds().getOptions().getAppKey());
    }
}
