/*
 * Relays the events of one request started by show, from load through display, to both the Unity
 * side and analytics. Each handler writes a log line and queues a message to the Unity object
 * through UnityBridge.sendOrQueueMessage, with a JSON payload from buildEventParams. It then calls
 * UnityAdManager.trackEvent with the task's resolved id, extras and start time. The payload code
 * is zero for every event except a failure, which carries the code it received. Once the ad loads,
 * this callback asks AdManager2 to show it and passes itself as the listener for that call.
 */
package com.ads.mediation;

import com.core.UnityBridge;
import com.google.android.gms.ads.reward.RewardItem;

import java.util.HashMap;
import java.util.Map;

class ShowCallback extends AdLoadCallback3<AdEvent2> {
    /**
     * Supplies the session, placement, callback name, resolved id, shared extras and start time
     * that every handler uses.
     */
    final ShowTask task;

    ShowCallback(ShowTask task) {
        this.task = task;
    }

    @Override
    public void onRewarded(AdEvent2 ad, RewardItem item) {
        UnityAdManager.logger.log("show onRewarded: session:" + task.session + " placement:" + task.placement + " callback:" + task.callback);
        // The reward item itself is not forwarded; Unity receives only the identifiers and a zero
        // code.
        UnityBridge.sendOrQueueMessage(EncodedStrings.UNITY_OBJECT, EncodedStrings.ON_REWARDED, UnityAdManager.buildEventParams(task.session, task.placement, task.callback, 0));
        // trackEvent adds the time since the request to these shared extras, overwriting the
        // duration left by any earlier event of this request.
        UnityAdManager.trackEvent(AdEvents.EVENT_REWARDED, task.placement, task.resolvedId, task.extras, task.startTime);
    }

    @Override
    public void onImpression(AdEvent2 ad) {
        UnityAdManager.logger.log("show onImpression: session:" + task.session + " placement:" + task.placement + " callback:" + task.callback);
        UnityBridge.sendOrQueueMessage(EncodedStrings.UNITY_OBJECT, EncodedStrings.ON_IMPRESSION, UnityAdManager.buildEventParams(task.session, task.placement, task.callback, 0));
        UnityAdManager.trackEvent(AdEvents.EVENT_IMPRESSION, task.placement, task.resolvedId, task.extras, task.startTime);
    }

    @Override
    public void onDismissed(AdEvent2 ad) {
        UnityAdManager.logger.log("show onDismissed: session:" + task.session + " placement:" + task.placement + " callback:" + task.callback);
        UnityBridge.sendOrQueueMessage(EncodedStrings.UNITY_OBJECT, EncodedStrings.ON_DISMISSED, UnityAdManager.buildEventParams(task.session, task.placement, task.callback, 0));
        UnityAdManager.trackEvent(AdEvents.EVENT_DISMISSED, task.placement, task.resolvedId, task.extras, task.startTime);
    }

    @Override
    public void onShown(AdEvent2 ad) {
        UnityAdManager.logger.log("show onShown: session:" + task.session + " placement:" + task.placement + " callback:" + task.callback);
        UnityBridge.sendOrQueueMessage(EncodedStrings.UNITY_OBJECT, EncodedStrings.ON_SHOWN, UnityAdManager.buildEventParams(task.session, task.placement, task.callback, 0));
        UnityAdManager.trackEvent(AdEvents.EVENT_SHOWN, task.placement, task.resolvedId, task.extras, task.startTime);
    }

    @Override
    public void onFailed(AdEvent2 ad, int code) {
        UnityAdManager.logger.log("show onFailed: session:" + task.session + " placement:" + task.placement + " callback:" + task.callback + " code:" + code);
        // Unlike the other handlers, this one puts the received code into the Unity payload in
        // place of zero.
        UnityBridge.sendOrQueueMessage(EncodedStrings.UNITY_OBJECT, EncodedStrings.ON_FAILED, UnityAdManager.buildEventParams(task.session, task.placement, task.callback, code));
        // A copy keeps the code out of the task's extras, which the other handlers keep passing to
        // trackEvent.
        Map<String, Object> failExtras = new HashMap<>(task.extras);
        failExtras.put(EncodedStrings.KEY_CODE, code);
        UnityAdManager.trackEvent(AdEvents.EVENT_FAILED, task.placement, task.resolvedId, failExtras, task.startTime);
    }

    @Override
    public void onLoad(AdEvent2 ad) {
        UnityAdManager.logger.log("show onLoad: session:" + task.session + " placement:" + task.placement + " callback:" + task.callback);
        UnityBridge.sendOrQueueMessage(EncodedStrings.UNITY_OBJECT, EncodedStrings.ON_LOAD, UnityAdManager.buildEventParams(task.session, task.placement, task.callback, 0));
        UnityAdManager.trackEvent(AdEvents.EVENT_LOAD, task.placement, task.resolvedId, task.extras, task.startTime);
    }

    @Override
    public void onLoaded(AdEvent2 ad) {
        UnityAdManager.logger.log("show onLoaded: session:" + task.session + " placement:" + task.placement + " callback:" + task.callback);
        UnityBridge.sendOrQueueMessage(EncodedStrings.UNITY_OBJECT, EncodedStrings.ON_LOADED, UnityAdManager.buildEventParams(task.session, task.placement, task.callback, 0));
        UnityAdManager.trackEvent(AdEvents.EVENT_LOADED, task.placement, task.resolvedId, task.extras, task.startTime);
        // The show request is built fresh from the application context and the resolved id alone,
        // with no container or view binder, while the call itself gets getContext, the current
        // activity when one is available.
        AdManager2.showWithLoading(UnityAdManager.getContext(), ad, new AdRequestBuilder(UnityAdManager.appContext, task.resolvedId).build(), this);
    }

    @Override
    public void onLeave(AdEvent2 ad) {
        UnityAdManager.logger.log("show onLeave: session:" + task.session + " placement:" + task.placement + " callback:" + task.callback);
        UnityBridge.sendOrQueueMessage(EncodedStrings.UNITY_OBJECT, EncodedStrings.ON_LEAVE, UnityAdManager.buildEventParams(task.session, task.placement, task.callback, 0));
        UnityAdManager.trackEvent(AdEvents.EVENT_LEAVE, task.placement, task.resolvedId, task.extras, task.startTime);
    }

    @Override
    public void onClicked(AdEvent2 ad) {
        UnityAdManager.logger.log("show onClicked: session:" + task.session + " placement:" + task.placement + " callback:" + task.callback);
        UnityBridge.sendOrQueueMessage(EncodedStrings.UNITY_OBJECT, EncodedStrings.ON_CLICKED, UnityAdManager.buildEventParams(task.session, task.placement, task.callback, 0));
        UnityAdManager.trackEvent(AdEvents.EVENT_CLICKED, task.placement, task.resolvedId, task.extras, task.startTime);
    }
}
