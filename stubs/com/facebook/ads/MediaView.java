// Stand-in for the Audience Network SDK's media view (not served): where a native ad's image or video plays.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
