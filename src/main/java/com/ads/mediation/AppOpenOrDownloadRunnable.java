/*
 * Runs the outcome of a click on the UI thread. It first hides the loading spinner. If the offer's
 * package is installed, it launches that app. Otherwise it builds a DownloadRequest from the offer
 * and placement data and starts a download through DownloadManager. All offer, placement and
 * setting data comes from the VideoPlayer reached through the bridge.
 */
package com.ads.mediation;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;

final class AppOpenOrDownloadRunnable implements Runnable {

    final LoadStateBridge bridge;
    final String clickUrl;

    AppOpenOrDownloadRunnable(LoadStateBridge bridge, String clickUrl) {
        this.bridge = bridge;
        this.clickUrl = clickUrl;
    }

    @Override
    public final void run() {
        VideoPlayer.hideLoadingSpinner(bridge.host);
        if (AppInstallChecker.isInstalled(bridge.host.getApplicationContext(), bridge.host.offer.getPackageName())) {
            Log.i(VideoPlayer.TAG, "openApp -> " + bridge.host.offer.getTitle());
            Context applicationContext = bridge.host.getApplicationContext();
            String packageName = bridge.host.offer.getPackageName();
            try {
                // getLaunchIntentForPackage returns null for a package with no launcher activity,
                // and then nothing is started.
                Intent intent = applicationContext.getPackageManager().getLaunchIntentForPackage(packageName);
                if(intent != null){
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    applicationContext.startActivity(intent);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            Log.i(VideoPlayer.TAG, "downloadApp:  -> " + bridge.host.offer.getTitle());
            DownloadRequest request = new DownloadRequest();
            request.placementId = bridge.host.placementId;
            request.offerId = bridge.host.offer.getOfferId();
            request.clickUrl = clickUrl;
            request.packageName = bridge.host.offer.getPackageName();
            request.title = bridge.host.offer.getTitle();
            // This converts 50 dp to pixels for the icon, so density 2.0 gives 100 px and density
            // 3.0 gives 150 px.
            int dpSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 50.0F,
                    bridge.host.getResources().getDisplayMetrics()
            );
            request.icon = BitmapUtil.loadBitmap(
                    bridge.host.offer.getIconUrl(), dpSize, dpSize
            );
            // The getInstance result is configured, then prepared, then given the request, in that
            // order.
            DownloadManager.getInstance(bridge.host).applySetting(bridge.host.adSetting.getDownloadSetting());
            DownloadManager.getInstance(bridge.host).prepare();
            DownloadManager.getInstance(bridge.host).startDownload(request);
        }

    }
}
