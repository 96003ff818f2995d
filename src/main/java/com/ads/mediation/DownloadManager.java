/*
 * One instance exists per process, and it holds the application context so it does not keep any
 * activity alive. prepare must run before startDownload, because it sets the download folder and,
 * on Android 8 and later, creates the channel the notifications post to. startDownload shows a
 * running notification and downloads on OfferManager.EXECUTOR. It then replaces that notification,
 * under the same id, with the outcome.
 */
package com.ads.mediation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.File;

/**
 * Downloads the apps that offer clicks lead to, showing each download as a notification. Not
 * android.app.DownloadManager.
 */
final class DownloadManager {
    private static final String CHANNEL_ID = "offer_download";

    private static DownloadManager instance;

    private final Context context;
    /** 1: download on Wi-Fi only. */
    private int downloadSetting;
    private File directory;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    void applySetting(int setting) {
        downloadSetting = setting;
    }

    /**
     * Creates the download folder and the notification channel.
     */
    void prepare() {
        directory = new File(context.getFilesDir(), "offer_apk");
        directory.mkdirs();
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager().createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Downloads the request's click URL to <package>.apk in the background; the notification shows
     * it running, then done or failed.
     */
    void startDownload(final DownloadRequest request) {
        // With setting 1 and no Wi-Fi connection, the request is dropped and not queued. Any other
        // setting downloads on any network.
        if (downloadSetting == 1 && !onWifi()) {
            Logger.log(VideoPlayer.TAG, "download of " + request.packageName + " waits for Wi-Fi");
            return;
        }
        // The placement id and offer id are joined before hashing, so a repeat download of the
        // same offer reuses the same notification and replaces it. For example, "p1" and "o9" hash
        // as "p1o9".
        final int id = (request.placementId + request.offerId).hashCode();
        notificationManager().notify(id, notification(request, "Downloading", true));
        OfferManager.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String state;
                try {
                    // Any exception from the download is caught. The final notify therefore still
                    // runs and takes the notification out of its running state.
                    OfferManager.download(request.clickUrl, new File(directory, request.packageName + ".apk"));
                    state = "Downloaded";
                } catch (Exception e) {
                    Logger.warn(VideoPlayer.TAG, "download of " + request.packageName + " failed: " + e);
                    state = "Download failed";
                }
                notificationManager().notify(id, notification(request, state, false));
            }
        });
    }

    private Notification notification(DownloadRequest request, String state, boolean running) {
        // The builder that takes a channel id exists only from API 26. Older versions use the
        // plain builder.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(request.title)
                .setContentText(state)
                .setOngoing(running);
        if (running) {
            // A maximum of 0 with indeterminate set to true shows a moving bar, because the
            // download's size is not tracked.
            builder.setProgress(0, 0, true);
        }
        if (request.icon != null) {
            builder.setLargeIcon(request.icon);
        }
        return builder.build();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private boolean onWifi() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // True only when the active network is connected Wi-Fi. Having no active network counts as
        // not being on Wi-Fi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
