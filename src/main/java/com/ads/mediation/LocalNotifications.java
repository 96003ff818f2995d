/*
 * Schedules, cancels and records local notifications for the game through the Android
 * AlarmManager. Scheduling builds the notification now and puts it in a broadcast Intent to
 * NotificationReceiver, which the alarm fires after the delay. The tap opens
 * NotificationReceiverActivity and a swipe sends a delete broadcast. Every intent carries the id,
 * title, subtitle, delay and callback under the keys set in the static block, and each step is
 * reported through NotificationEvents. init must run before scheduling or cancelling, because both
 * read the application context it stores.
 */
package com.ads.mediation;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.symenix.unity.notification.NotificationReceiver;
import com.symenix.unity.notification.NotificationReceiverActivity;

import org.json.JSONObject;

public class LocalNotifications
{
	private static final Logger log;
	static final String ACTION_KEY;
	public static final String ID_KEY;
	public static final String TITLE_KEY;
	public static final String SUBTITLE_KEY;
	public static final String DELAY_KEY;
	public static final String CALLBACK_KEY;
	public static final String NOTIFICATION_KEY;

	public static void cancelLocalNotification(final int requestId) {
		final Context context = LocalNotifications.appContext;
		log.info("cancelLocalNotification notificationId:" + requestId);
		final Intent intent = new Intent(context, NotificationReceiver.class);
		// Only the component and action must match the scheduled show intent; PendingIntent
		// matching ignores extras, so an intent with no extras but the same request code finds the
		// pending alarm.
		intent.setAction(NotificationKeys.SHOW_ACTION);
		// 268435456 is PendingIntent.FLAG_UPDATE_CURRENT, so a matching existing PendingIntent is
		// reused with its extras replaced.
		final PendingIntent pending = PendingIntent.getBroadcast(context, requestId, intent, 268435456);
		((AlarmManager)context.getSystemService("alarm")).cancel(pending);
		NotificationEvents.logCancelled(requestId);
	}
	public static void scheduleLocalNotification(final int requestId, final String notificationTitle, final String notificationSubtext, final long notificationDelay, final String callbackId) {
		final Context context = LocalNotifications.appContext;
		log.info("scheduleLocalNotification notificationId:" + requestId + " title:" + notificationTitle + " subTitle:" + notificationSubtext + " delay:" + notificationDelay + " callback:" + callbackId);
		// Notification channels exist only from API 26, where a notification without one is not
		// shown; the "default" channel is created once with importance 3 (IMPORTANCE_DEFAULT) and
		// reused after that.
		if (Build.VERSION.SDK_INT >= 26) {
			final NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
			final NotificationChannel existingChannel = notificationManager.getNotificationChannel("default");
			if (existingChannel == null) {
				final NotificationChannel newChannel = new NotificationChannel("default", "default", 3);
				newChannel.enableLights(true);
				notificationManager.createNotificationChannel(newChannel);
			}
		}
		// The small icon is the app's own launcher icon, and auto-cancel removes the notification
		// when it is tapped.
		final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "default").setContentTitle(notificationTitle).setContentText(notificationSubtext).setAutoCancel(true).setSmallIcon(context.getApplicationInfo().icon);
		final Intent notificationIntent = new Intent(context, NotificationReceiverActivity.class);
		notificationIntent.putExtra(LocalNotifications.ID_KEY, requestId);
		notificationIntent.putExtra(LocalNotifications.TITLE_KEY, notificationTitle);
		notificationIntent.putExtra(LocalNotifications.SUBTITLE_KEY, notificationSubtext);
		notificationIntent.putExtra(LocalNotifications.DELAY_KEY, notificationDelay);
		notificationIntent.putExtra(LocalNotifications.CALLBACK_KEY, callbackId);
		// The tap, swipe and show PendingIntents share the request code but differ in component or
		// action, so they do not replace one another.
		final PendingIntent notificationTap = PendingIntent.getActivity(context, requestId, notificationIntent, 268435456);
		notificationBuilder.setContentIntent(notificationTap);
		final Intent swipeIntent = new Intent(context, NotificationReceiver.class);
		swipeIntent.setAction(NotificationKeys.DELETE_ACTION);
		swipeIntent.putExtra(LocalNotifications.ACTION_KEY, NotificationKeys.DELETE_ACTION);
		swipeIntent.putExtra(LocalNotifications.ID_KEY, requestId);
		// NOTIFICATION_KEY is the same string as DELETE_EVENT_NAME, so the delete intent stores
		// that string under a key equal to itself.
		swipeIntent.putExtra(LocalNotifications.NOTIFICATION_KEY, NotificationKeys.DELETE_EVENT_NAME);
		swipeIntent.putExtra(LocalNotifications.TITLE_KEY, notificationTitle);
		swipeIntent.putExtra(LocalNotifications.SUBTITLE_KEY, notificationSubtext);
		swipeIntent.putExtra(LocalNotifications.DELAY_KEY, notificationDelay);
		swipeIntent.putExtra(LocalNotifications.CALLBACK_KEY, callbackId);
		final PendingIntent swipePendingIntent = PendingIntent.getBroadcast(context, requestId, swipeIntent, 268435456);
		notificationBuilder.setDeleteIntent(swipePendingIntent);
		final Notification notification = notificationBuilder.build();
		// The alarm broadcast carries the built notification to show it when due
		final Intent showIntent = new Intent(context, NotificationReceiver.class);
		showIntent.setAction(NotificationKeys.SHOW_ACTION);
		showIntent.putExtra(LocalNotifications.ACTION_KEY, NotificationKeys.SHOW_ACTION);
		showIntent.putExtra(LocalNotifications.ID_KEY, requestId);
		showIntent.putExtra(LocalNotifications.NOTIFICATION_KEY, notification);
		showIntent.putExtra(LocalNotifications.TITLE_KEY, notificationTitle);
		showIntent.putExtra(LocalNotifications.SUBTITLE_KEY, notificationSubtext);
		showIntent.putExtra(LocalNotifications.DELAY_KEY, notificationDelay);
		showIntent.putExtra(LocalNotifications.CALLBACK_KEY, callbackId);
		final PendingIntent pending = PendingIntent.getBroadcast(context, requestId, showIntent, 268435456);
		((AlarmManager)context.getSystemService("alarm")).set(0, System.currentTimeMillis() + notificationDelay, pending);
		// The scheduling event is logged from the tap intent's extras, since that intent carries
		// all five values.
		NotificationEvents.logReceived(requestId, notificationIntent);
	}
	public static void init(final Context context, final JSONObject config) {
		LocalNotifications.appContext = context.getApplicationContext();
		// The config is parsed into EmptyStruct only so it can be logged; no settings are kept
		// from it.
		final EmptyStruct parsedData = EntitySerializer.fromJsonObject(config, EmptyStruct.class);
		log.info("init:" + EntitySerializer.toJsonString(parsedData));
	}
	public static void onLocalNotificationReceived(final String params) {
		log.info("onLocalNotificationReceived params:" + params);
		JSONObject json = null;
		int reqid;
		try {
			// If the text is not valid JSON, json stays null and the id falls back to -1, so the
			// event is still logged, with null params.
			json = new JSONObject(params);
			reqid = json.optInt(NotificationKeys.ID_KEY_NAME, -1);
		}
		catch (Exception ex) {
			reqid = -1;
		}
		NotificationEvents.logReceivedJson(reqid, json);
	}
	private static Context appContext;
	static {
		ACTION_KEY = NotificationKeys.ACTION_KEY_NAME;
		ID_KEY = NotificationKeys.ID_KEY_NAME;
		// These keys are copied at class load from NotificationKeys, so the extras written here
		// match the names NotificationEvents reads.
		NOTIFICATION_KEY = NotificationKeys.DELETE_EVENT_NAME;
		TITLE_KEY = NotificationKeys.TITLE_KEY_NAME;
		SUBTITLE_KEY = NotificationKeys.SUBTITLE_KEY_NAME;
		DELAY_KEY = NotificationKeys.DELAY_KEY_NAME;
		CALLBACK_KEY = NotificationKeys.CALLBACK_KEY_NAME;
		log = LoggerFactory.getLogger(NotificationKeys.LOG_TAG);
	}
}
