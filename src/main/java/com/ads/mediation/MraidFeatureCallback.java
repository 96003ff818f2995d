/*
 * Controller-side counterpart of MraidActivityFeatureCallback: it logs phone and SMS requests,
 * opens browser URLs with a VIEW intent from the request's context, and tells the controller's
 * listener the feature is finished.
 */
package com.ads.mediation;

import android.content.Intent;
import android.net.Uri;

class MraidFeatureCallback implements MraidFeatureListener {
    final MraidController controller;
    final AdRequest request;

    MraidFeatureCallback(MraidController controller, AdRequest request) {
        this.controller = controller;
        this.request = request;
    }

    @Override
    public void onCallTel(String url) {
        MraidController.LOG.log("mraidNativeFeatureCallTel:" + url);
    }

    @Override
    public void onSendSms(String url) {
        MraidController.LOG.log("mraidNativeFeatureSendSms:" + url);

    }

    @Override
    public void onOpenBrowser(String url) {
        MraidController.LOG.log("mraidNativeFeatureOpenBrowser:" + url);
        try {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(url));
            intent.addFlags(268435456);
            request.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called even when starting the browser failed, since that exception is caught above.
        controller.listener.onFeatureFinished(controller);
    }
}
