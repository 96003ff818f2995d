/*
 * Handles native feature requests from an MRAID creative shown in MraidActivity. Phone and SMS
 * requests are only logged, while a browser request opens the URL through a VIEW intent and
 * reports a click.
 */
package com.ads.mediation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sadads.mraid.activity.MraidActivity;

public class MraidActivityFeatureCallback implements MraidFeatureListener {
    final MraidActivity activity;
    final Context context;
    final AdCallbackList callbacks;
    final MraidAdapter adapter;

    public MraidActivityFeatureCallback(MraidActivity activity, Context context, AdCallbackList callbacks, MraidAdapter adapter) {
        this.activity = activity;
        this.context = context;
        this.callbacks = callbacks;
        this.adapter = adapter;
    }

    @Override
    public void onCallTel(String url) {
        MraidActivity.getLogger().log("mraidNativeFeatureCallTel:" + url);
    }

    @Override
    public void onSendSms(String url) {
        MraidActivity.getLogger().log("mraidNativeFeatureSendSms:" + url);

    }

    @Override
    public void onOpenBrowser(String url) {
        MraidActivity.getLogger().log("mraidNativeFeatureOpenBrowser:" + url);
        try {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(url));
            // The flag lets startActivity work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The click is reported even if the URL could not be opened, because the catch above
        // swallows that failure.
        callbacks.notifyClicked(adapter);
    }
}
