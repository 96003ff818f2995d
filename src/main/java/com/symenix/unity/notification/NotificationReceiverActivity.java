/*
 * Runs when a notification is tapped: onResume logs the click, starts the app's launcher activity,
 * passes the notification's extras to Unity as JSON and finishes, so the activity itself is never
 * shown for long. buildExtrasJson turns the intent extras into the message body.
 */
package com.symenix.unity.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ads.mediation.LocalNotifications;
import com.ads.mediation.Logger;
import com.ads.mediation.LoggerFactory;
import com.ads.mediation.NotificationEvents;
import com.ads.mediation.NotificationKeys;
import com.core.UnityBridge;

import org.json.JSONObject;

public class NotificationReceiverActivity extends Activity
{
    private static final Logger logger = LoggerFactory.getLogger(NotificationKeys.LOG_TAG);

    /**
     * Returns "{}" for a null intent or if building fails. A missing id gives -1 and a missing
     * delay gives 0, while a missing string is put as null, which org.json treats as removing the
     * key: id 5 with title "Hi" and no subtitle or callback gives an object holding only the id,
     * title and delay 0.
     */
    static String buildExtrasJson(Intent intent)
    {
        if (intent == null)
        {
            return "{}";
        }
        try
        {
            JSONObject result = new JSONObject();
            result.put(NotificationKeys.ID_KEY_NAME, intent.getIntExtra(LocalNotifications.ID_KEY, -1));
            result.put(NotificationKeys.TITLE_KEY_NAME, intent.getStringExtra(LocalNotifications.TITLE_KEY));
            result.put(NotificationKeys.SUBTITLE_KEY_NAME, intent.getStringExtra(LocalNotifications.SUBTITLE_KEY));
            result.put(NotificationKeys.DELAY_KEY_NAME, intent.getLongExtra(LocalNotifications.DELAY_KEY, 0));
            result.put(NotificationKeys.CALLBACK_KEY_NAME, intent.getStringExtra(LocalNotifications.CALLBACK_KEY));
            return result.toString();
        }
        catch (Exception e)
        {
            return "{}";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        logger.debug("NotificationReceiverActivity onCreate");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Intent intent = getIntent();
        int notificationId = 0;
        if (intent != null)
        {
            notificationId = intent.getIntExtra(LocalNotifications.ID_KEY, -1);
        }
        logger.debug("NotificationReceiverActivity onResume intent:" + intent + " notificationId:" + notificationId);
        if (intent == null)
        {
            return;
        }

		// The click is logged before the app is relaunched, using the id read above.
		NotificationEvents.logClick(notificationId, intent);

        // Null when the package has no launcher activity; in that case no activity is started, but
        // Unity still gets the message.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent != null)
        {
            // Only the component is copied, so the relaunch carries none of the launch intent's
            // action, categories or extras.
            Intent notifIntent = new Intent();
            notifIntent.setComponent(launchIntent.getComponent());
            notifIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            startActivity(notifIntent);
        }

        String extras = buildExtrasJson(intent);
        // sendOrQueueMessage is given the log tag, the config key and the JSON built from this
        // intent.
        UnityBridge.sendOrQueueMessage(NotificationKeys.LOG_TAG, NotificationKeys.CONFIG_KEY, extras);

        finish();
    }
}
