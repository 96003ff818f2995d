// Stand-in for the HyAdX SDK's image ad: shown once its view is in place, closed when the view leaves the window.
package com.hytt.hyadxopensdk.hyadxopenad;

import android.app.Activity;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;

public class HyAdXOpenImageAd extends HyAdXOpenViewAd {

    public HyAdXOpenImageAd(Activity activity, String placementId, int style, int width, int height,
                            int imageWidth, int imageHeight, HyAdXOpenListener listener) {
        super(activity, placementId, listener);
    }
}
