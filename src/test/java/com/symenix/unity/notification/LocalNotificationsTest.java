/*
 * Robolectric tests for the static LocalNotifications API, set up with an empty JSON config before
 * each test. A notification is scheduled through the game-facing call, and the alarm it sets is
 * taken from the shadow AlarmManager and fired by hand. The posted notification, its tap and
 * delete intents and the analytics events are then checked. Events are matched in the
 * AnalyticsManager log by names built from REQUEST_PREFIX, the notification id and an action
 * suffix.
 */
package com.symenix.unity.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import com.ads.mediation.LocalNotifications;
import com.ads.mediation.NotificationKeys;
import com.symenix.unity.StartActivity;
import com.unity3d.player.UnityPlayerActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {
    private Application app;
    private AlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarms = app.getSystemService(AlarmManager.class);
        notifications = app.getSystemService(NotificationManager.class);
        LocalNotifications.init(app, new JSONObject());
    }

    /** Schedules through the game's call and fires the alarm it set; returns the posted one. */
    private Notification scheduleAndFire(int id) throws Exception {
        // The trigger time must fall within 60 s after the bounds of the call. For example, with
        // before at 1000, the trigger must lie between 61000 and the current time plus 60000,
        // which tolerates time passing during the call.
        long before = System.currentTimeMillis();
        LocalNotifications.scheduleLocalNotification(id, "Title " + id, "Sub " + id, 60000L, "cb" + id);
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= before + 60000L && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 60000L);
        // Sending the alarm's PendingIntent delivers it on the main looper, so idling is needed
        // before the notification exists.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is looked up by the scheduled id, so the test expects the same id to be
        // used for posting.
        return shadowOf(notifications).getNotification(id);
    }

    private static boolean tracked(String event) {
        // Adding the trailing space means the whole event name must match, since each log message
        // is the name followed by a space and its parameters.
        return ShadowLog.getLogsForTag("AnalyticsManager").stream().anyMatch(l -> l.msg.startsWith(event + " "));
    }

    @Test
    public void scheduledNotificationIsPostedWhenItsAlarmFires() throws Exception {
        Notification n = scheduleAndFire(7);
        assertEquals("Title 7", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sub 7", n.extras.getString(Notification.EXTRA_TEXT));
        // A tap opens NotificationReceiverActivity, and a swipe sends an intent with
        // DELETE_ACTION.
        assertEquals(NotificationReceiverActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(NotificationKeys.DELETE_ACTION, shadowOf(n.deleteIntent).getSavedIntent().getAction());
        assertTrue(tracked(NotificationKeys.REQUEST_PREFIX + "7_" + NotificationKeys.SHOW_ACTION));
    }

    @Test
    public void tapBringsTheAppUpAndHandsTheExtrasToTheGame() throws Exception {
        // A player activity is set up so that one exists while the tap is handled; the finally
        // block destroys it.
        ActivityController<UnityPlayerActivity> player = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Intent tap = shadowOf(scheduleAndFire(8).contentIntent).getSavedIntent();
        PrintStream out = System.out;
        ByteArrayOutputStream game = new ByteArrayOutputStream();
        // Captures the UnitySendMessage line printed during the tap. The finally block restores
        // stdout even when setup throws.
        System.setOut(new PrintStream(game, true));
        ActivityController<NotificationReceiverActivity> tapped = Robolectric.buildActivity(NotificationReceiverActivity.class, tap);
        try {
            tapped.setup();
        } finally {
            System.setOut(out);
            player.pause().stop().destroy();
        }
        NotificationReceiverActivity activity = tapped.get();
        String prefix = "UnitySendMessage " + NotificationKeys.LOG_TAG + "." + NotificationKeys.CONFIG_KEY + " ";
        // The line has the form "UnitySendMessage LOG_TAG.CONFIG_KEY json". findFirst().get()
        // throws when no such line was printed.
        String line = game.toString().lines().filter(l -> l.startsWith(prefix)).findFirst().get();
        JSONObject extras = new JSONObject(line.substring(prefix.length()));
        assertEquals(8, extras.getInt(NotificationKeys.ID_KEY_NAME));
        assertEquals("Title 8", extras.getString(NotificationKeys.TITLE_KEY_NAME));
        assertEquals("Sub 8", extras.getString(NotificationKeys.SUBTITLE_KEY_NAME));
        // Every value given to scheduleLocalNotification comes back in the extras, the 60000 ms
        // delay included.
        assertEquals(60000L, extras.getLong(NotificationKeys.DELAY_KEY_NAME));
        assertEquals("cb8", extras.getString(NotificationKeys.CALLBACK_KEY_NAME));
        // Handling the tap starts StartActivity and then finishes the receiver activity.
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        tapped.pause().stop().destroy();
        // The click event is checked only after the receiver activity's whole lifecycle has run.
        assertTrue(tracked(NotificationKeys.REQUEST_PREFIX + "8_" + NotificationKeys.CLICK_SUFFIX));
    }

    @Test
    public void swipeCancelAndReceivedAreTracked() throws Exception {
        // Sending the delete intent replays a swipe; idling lets the main looper deliver it.
        scheduleAndFire(9).deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracked(NotificationKeys.REQUEST_PREFIX + "9_" + NotificationKeys.DELETE_ACTION));

        LocalNotifications.scheduleLocalNotification(10, "T", "S", 60000L, "cb");
        // peek keeps a handle on the alarm's PendingIntent, so the cancel's effect on it can be
        // checked.
        ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        LocalNotifications.cancelLocalNotification(10);
        // Rebuilding the alarm's intent with FLAG_CANCEL_CURRENT cancels it: it can no longer fire.
        assertTrue(shadowOf(alarm.operation).isCanceled());
        assertTrue(tracked(NotificationKeys.REQUEST_PREFIX + "10_" + NotificationKeys.CANCEL_SUFFIX));

        // Valid JSON is tracked under its own id (11), while text that is not JSON is tracked
        // under id -1.
        LocalNotifications.onLocalNotificationReceived(new JSONObject().put(NotificationKeys.ID_KEY_NAME, 11).toString());
        LocalNotifications.onLocalNotificationReceived("not json");
        assertTrue(tracked(NotificationKeys.REQUEST_PREFIX + "11_" + NotificationKeys.RECEIVED_JSON_SUFFIX));
        assertTrue(tracked(NotificationKeys.REQUEST_PREFIX + "-1_" + NotificationKeys.RECEIVED_JSON_SUFFIX));
    }
}
