/*
 * Robolectric tests for the launcher entry activity. On a cold start with no tracked activity,
 * StartActivity starts UnityPlayerActivity, finishes and logs app_create_start_activity under the
 * AnalyticsManager tag with its from_widget flag. On a warm start with a live player, it starts
 * nothing and finishes, and the tracker's top activity stays the player.
 */
package com.symenix.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.app.lifecycle.TopActivityTracker;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static final Intent LAUNCH = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    @Test
    public void coldStartTracksAndStartsThePlayer() {
        // an activity another test left resumed belongs to an earlier application: none is alive here
        new TopActivityTracker().onActivityDestroyed(TopActivityTracker.getTopActivity());
        // The launch intent carries no from_widget extra, and the logged event shows it as false.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, LAUNCH).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").stream()
                .anyMatch(l -> l.msg.equals("app_create_start_activity {from_widget=false}")));
    }

    @Test
    public void warmStartBringsTheLivePlayerBack() {
        // Set up first so the tracker records the player as the top activity before StartActivity
        // runs.
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity player = controller.get();
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(LAUNCH).putExtra("from_widget", true)).setup().get();
        // With a live player, no new activity is started, unlike the cold start.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertTrue(start.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").stream()
                .anyMatch(l -> l.msg.equals("app_create_start_activity {from_widget=true}")));
        assertEquals(player, TopActivityTracker.getTopActivity());
        // The player is destroyed so it does not stay tracked as top activity for later tests.
        controller.pause().stop().destroy();
    }
}
