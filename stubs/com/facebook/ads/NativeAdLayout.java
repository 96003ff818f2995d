// Stand-in for the Audience Network SDK's native ad layout (not served): the root a native ad is rendered in.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
