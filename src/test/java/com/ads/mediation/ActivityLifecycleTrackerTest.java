/*
 * Drives two overlapping player-activity lifecycles under Robolectric after setting up analytics
 * with a token and a backdated install time. It captures standard output to see what is sent to
 * the game. It counts the log lines under the AnalyticsManager, PushAgent and SessionManager tags
 * to see which events fire once per creation and which fire only once overall.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.core.AnalyticsManager;
import com.unity3d.player.UnityPlayerActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {
    /**
     * The trailing space after the event name keeps prefixes apart. For example, counting
     * constant38 + 2 would otherwise also match a line for constant38 + 24.
     */
    private static long count(String event) {
        return ShadowLog.getLogsForTag("AnalyticsManager").stream().filter(l -> l.msg.startsWith(event + " ")).count();
    }

    @Test
    public void playerLifecycleReachesTheGameAndRetentionEventsFireOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the install time two days back (2 × 86400000 ms), which is why the install-day
        // count below checks 2.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 2 * 86400000L;
        // The assertions below expect an event for 0 and none for 24.
        AnalyticsManager.sampleRates = new long[] {0, 24};
        AnalyticsManager.init(app, new JSONObject().put(ConfigRecord.TOKEN_FIELD.resolve(), "app-token"));
        BillingFacade.init(app, new JSONObject()); // the game's billing init registers the tracker
        PrintStream out = System.out;
        ByteArrayOutputStream game = new ByteArrayOutputStream();
        // The PrintStream flushes automatically. Each message to the game is read back as a stdout
        // line beginning with "UnitySendMessage".
        System.setOut(new PrintStream(game, true));
        try {
            // The first player resumes and pauses. A second player then runs a full cycle, and
            // only after that is the first stopped and destroyed. That gives two creations and two
            // resumes.
            ActivityController<UnityPlayerActivity> player = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
            player.pause();
            Robolectric.buildActivity(UnityPlayerActivity.class).setup().pause().stop().destroy();
            player.stop().destroy();
        } finally {
            // Restoring stdout in finally keeps later output visible even if the lifecycle throws.
            System.setOut(out);
        }
        String resumed = "UnitySendMessage " + ConfigKeys.constant01 + "." + ConfigKeys.constant04 + " ";
        String paused = "UnitySendMessage " + ConfigKeys.constant01 + "." + ConfigKeys.constant05 + " ";
        assertEquals(2, game.toString().lines().filter(l -> l.startsWith(resumed)).count());
        String pause = game.toString().lines().filter(l -> l.startsWith(paused)).findFirst().get();
        // The text after the prefix is the JSON payload of the pause message.
        assertTrue(new JSONObject(pause.substring(paused.length())).has("sessionDuration"));
        assertEquals(2, count(ConfigKeys.constant44));
        assertEquals(2, count(ConfigKeys.constant47));
        // Install day 2, first-launch day 0 and hour 0 fire once over both creations; hour 24 not yet.
        assertEquals(1, count(ConfigKeys.constant35 + 2));
        assertEquals(1, count(ConfigKeys.constant37 + 0));
        assertEquals(1, count(ConfigKeys.constant38 + 0));
        assertEquals(0, count(ConfigKeys.constant38 + 24));
        assertTrue(AnalyticsManager.getPrefs().contains(ConfigKeys.constant36));
        // Configured with a token: push is told of each start, the session opens on resume.
        assertEquals(2, ShadowLog.getLogsForTag("PushAgent").size());
        assertTrue(ShadowLog.getLogsForTag("SessionManager").stream().anyMatch(l -> l.msg.startsWith("session closed")));
        // Resets the static sample rates so that later tests in the same process do not see them.
        AnalyticsManager.sampleRates = null;
    }
}
