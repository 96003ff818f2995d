/*
 * Reports activity lifecycle events to AnalyticsManager and forwards them to Unity, the push agent
 * and SessionManager. Each created, resumed, paused and destroyed activity is tracked under its
 * own ConfigKeys event name. Unity calls happen only for activities that host a Unity player, and
 * SessionManager only runs when AnalyticsManager.hasAdjustKey() is true. Creation also runs
 * recordDailyUsage, which uses AnalyticsManager's preferences as a record of fired milestone
 * events so that each key fires at most once.
 */
package com.ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.core.AnalyticsManager;
import com.core.UnityBridge;
import com.umeng.message.PushAgent;

/**
 * Activity生命周期回调
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {


    /**
     * Fires elapsed-time milestone events and stores each fired key with a timestamp;
     * prefs.contains on that key is what stops repeats across launches. Each do-while(false) block
     * can exit early with break without skipping the next section, and all writes share one editor
     * that is applied at the end.
     */
    private void recordDailyUsage(Context context) {
        SharedPreferences prefs = AnalyticsManager.getPrefs();
        SharedPreferences.Editor edit = prefs.edit();
        long currentTimeMillis = System.currentTimeMillis();
        boolean dirty = false;
        do {
            // 统计2：安装后第几天事件
            long installedTime = DateUtil.startOfDay(AppInfo.getInstallTime(context));
            // Days count from midnight of the install day: installed at 23:00 and checked at 01:00
            // the next morning gives 25 hours, so days = 1.
            long days = (currentTimeMillis - installedTime) / 86400000L;
            // Only days 0 to 7 are reported; a clock set behind the install time gives a negative
            // value, which is skipped.
            if (days < 0 || days > 7) {
                break;
            }
            // The same string is both the event name and the preference key, e.g. day 3 appends
            // "3".
            String daySpanEventKey = ConfigKeys.constant35 + days;
            if (prefs.contains(daySpanEventKey)) {
                break;
            }
            dirty = true;
            AnalyticsManager.trackEvent2(daySpanEventKey, null);
            edit.putLong(daySpanEventKey, currentTimeMillis);
        } while (false);
        do {
            // 统计3：首次启动后第几天事件
            String firstLaunchTimeKey = ConfigKeys.constant36;
            // The timestamp goes through the editor, but prefs.getLong below reads committed
            // values, so on the very first run it falls back to currentTimeMillis and days is 0.
            if (!prefs.contains(firstLaunchTimeKey)) {
                dirty = true;
                edit.putLong(firstLaunchTimeKey, currentTimeMillis);
            }
            long firstLaunchTime = prefs.getLong(firstLaunchTimeKey, currentTimeMillis);
            long days = (currentTimeMillis - DateUtil.startOfDay(firstLaunchTime)) / 86400000L;
            if (days < 0 || days > 7) {
                break;
            }
            String firstLaunchEventKey = ConfigKeys.constant37 + days;
            if (prefs.contains(firstLaunchEventKey)) {
                break;
            }
            dirty = true;
            AnalyticsManager.trackEvent2(firstLaunchEventKey, null);
            edit.putLong(firstLaunchEventKey, currentTimeMillis);
        } while (false);
        do {
            // 统计4：首次启动后经过的小时数
            String firstLaunchTimeKey = ConfigKeys.constant36;
            long firstLaunchTime = prefs.getLong(firstLaunchTimeKey, currentTimeMillis);
            // Hours are measured from the exact first-launch time, not its midnight: a first
            // launch at 10:30 checked at 17:45 gives 7.
            long hours = (currentTimeMillis - firstLaunchTime) / 3600000L;
            long[] sampleRates = AnalyticsManager.sampleRates;
            if (null == sampleRates) {
                break;
            }
            // Each entry is an hour threshold; every reached threshold not yet recorded fires, so
            // with {1, 6, 24} and 7 hours elapsed both 1 and 6 fire in one call.
            for (long hour : sampleRates) {
                if (hour > hours) {
                    continue;
                }
                String firstLaunchEventKey = ConfigKeys.constant38 + hour;
                if (prefs.contains(firstLaunchEventKey)) {
                    continue;
                }
                dirty = true;
                AnalyticsManager.trackEvent2(firstLaunchEventKey, null);
                edit.putLong(firstLaunchEventKey, currentTimeMillis);
            }
        } while (false);

        // Applying only when dirty skips a preferences write on launches with no new milestone.
        if (dirty) {
            edit.apply();
        }
    }

    /**
     * This runs for every new activity, so recordDailyUsage is checked often; the stored keys keep
     * it from re-firing events.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        AnalyticsManager.trackActivity(ConfigKeys.constant44, activity);
        if (UnityBridge.hasUnityPlayer(activity)) {
            UnityBridge.onResume(activity);
        }
        if (AnalyticsManager.isConfigured()) {
            PushAgent.getInstance(AnalyticsManager.appContext).onAppStart();
        }
        // 统计
        recordDailyUsage(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * Paired with onActivityPaused: a Unity activity sends constant04 on resume and constant05 on
     * pause, and the same hasAdjustKey check gates SessionManager.resume and pause so the two stay
     * balanced.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        AnalyticsManager.trackActivity(ConfigKeys.constant45, activity);
        if (UnityBridge.hasUnityPlayer(activity)) {
            AnalyticsManager.updateDurations();
            UnityBridge.sendOrQueueMessage(ConfigKeys.constant01, ConfigKeys.constant04, AnalyticsManager.getDeviceInfoJson());
            UnityBridge.onStart(activity);
        }
        if (AnalyticsManager.hasAdjustKey()) {
            SessionManager.resume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AnalyticsManager.trackActivity(ConfigKeys.constant46, activity);
        if (UnityBridge.hasUnityPlayer(activity)) {
            UnityBridge.onStop(activity);
            AnalyticsManager.trackSessionDuration();
            UnityBridge.sendOrQueueMessage(ConfigKeys.constant01, ConfigKeys.constant05, AnalyticsManager.getDeviceInfoJson());
        }
        if (AnalyticsManager.hasAdjustKey()) {
            SessionManager.pause();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    /**
     * The started, stopped and save-state callbacks are empty, so destruction is the last event
     * reported.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        AnalyticsManager.trackActivity(ConfigKeys.constant47, activity);
        if (UnityBridge.hasUnityPlayer(activity)) {
            UnityBridge.onPause(activity);
        }
    }
}
