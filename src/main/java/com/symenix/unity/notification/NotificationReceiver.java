/*
 * Handles local-notification broadcasts by action: SHOW posts the Notification carried inside the
 * intent under its id and logs the show, DELETE only logs the deletion, and any other action is
 * ignored after logging. The id and the notification both come from intent extras.
 */
package com.symenix.unity.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ads.mediation.LocalNotifications;
import com.ads.mediation.Logger;
import com.ads.mediation.LoggerFactory;
import com.ads.mediation.NotificationEvents;
import com.ads.mediation.NotificationKeys;

public class NotificationReceiver extends BroadcastReceiver
{
    private static final Logger logger = LoggerFactory.getLogger(NotificationKeys.LOG_TAG);

    @Override
    public void onReceive(Context context, Intent intentReceived)
    {
        int notificationId = 0;
        if (intentReceived != null)
        {
            // A missing id extra becomes -1; the 0 default remains only when the intent is null
            // and is used just for the log line.
            notificationId = intentReceived.getIntExtra(LocalNotifications.ID_KEY, -1);
        }
        logger.debug("NotificationReceiver onReceive:" + intentReceived + " notificationId:" + notificationId);
        if (intentReceived == null)
        {
            return;
        }

        String action = intentReceived.getAction();

        if (NotificationKeys.SHOW_ACTION.equals(action))
        {
            Notification notification = intentReceived.getParcelableExtra(LocalNotifications.NOTIFICATION_KEY);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting again with an id already in use replaces the earlier notification with that
            // id.
            notificationManager.notify(notificationId, notification);
            NotificationEvents.logShow(notificationId, intentReceived);
        }
        else if (NotificationKeys.DELETE_ACTION.equals(action))
        {
            NotificationEvents.logDelete(notificationId, intentReceived);
        }
    }
}
