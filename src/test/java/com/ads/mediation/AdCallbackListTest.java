package com.ads.mediation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackListTest {
    @Test
    public void loadEventsReachTheLoadCallbackAndShowEventsTheShowCallback() {
        AdCallbackList<AdEvent2> list = new AdCallbackList<>();
        RecordingCallback load = new RecordingCallback();
        RecordingCallback show = new RecordingCallback();
        list.setLoadCallback(load);
        list.setShowCallback(show);
        AdEvent2 ad = new TapjoyInterstitialAdapter();

        list.notifyLoading(ad);
        list.notifyLoaded(ad);
        list.notifyFailed(ad, 100006);
        list.notifyShown(ad);
        list.notifyShowFailed(ad, 100008);
        list.notifyImpression(ad);
        list.notifyClicked(ad);
        list.notifyClosed(ad);
        list.notifyRewarded(ad, new AdClosedEvent());
        list.notifyLeftApplication(ad);
        list.clear();
        list.notifyLoaded(ad);
        list.notifyShown(ad);

        assertEquals("[load, loaded, failed 100006]", load.events.toString());
        assertEquals("[shown, failed 100008, impression, clicked, dismissed, rewarded, left]", show.events.toString());
    }
}
