// Stand-in for the Mintegral SDK's interactive-ads show activity (not served): shows the live template page.
package com.mintegral.msdk.interactiveads.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.common.InteractiveAdsCommon;
import com.mintegral.msdk.videocommon.TemplateHolder;
import com.mintegral.msdk.videocommon.TemplateWebViewCache;

public class InteractiveShowActivity extends Activity {

    /** Its key in InteractiveAdsCommon.activityMap while it runs. */
    public static final String TAG = "InteractiveShowActivity";

    private FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new FrameLayout(this);
        setContentView(content);
        InteractiveAdsCommon.activityMap.put(TAG, this);
    }

    @Override
    protected void onDestroy() {
        InteractiveAdsCommon.activityMap.remove(TAG);
        super.onDestroy();
    }

    /** The campaign's template page is ready: it is put on screen. */
    public void interactiveAdsMateriaShowSuccessful(CampaignEx campaign, boolean autoShow) {
        TemplateHolder.Entry entry = TemplateWebViewCache.get(288, campaign.getKeyIaUrl());
        if (entry == null || content == null) {
            return;
        }
        WebView view = entry.getWebView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.removeAllViews();
        content.addView(view);
    }
}
