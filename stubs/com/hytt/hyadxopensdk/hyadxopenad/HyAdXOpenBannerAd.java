// Stand-in for the HyAdX SDK's banner: shown once its view is in place, closed when the view leaves the window.
package com.hytt.hyadxopensdk.hyadxopenad;

import android.app.Activity;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenBannerListener;

public class HyAdXOpenBannerAd extends HyAdXOpenViewAd {

    public HyAdXOpenBannerAd(Activity activity, String placementId, int width, int height,
                             HyAdXOpenBannerListener listener) {
        super(activity, placementId, listener);
    }
}
