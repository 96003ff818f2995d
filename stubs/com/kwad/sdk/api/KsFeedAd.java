// Stand-in for the Kuaishou ads SDK's feed (template) ad: its view shows when attached; clicks come from the view.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** A draw ad's view and events, under the feed ad's names; its listener may also hear a dislike. */
public class KsFeedAd extends KsDrawAd {

    KsFeedAd() {
    }

    public View getFeedView(Context context) {
        return getDrawView(context);
    }

    public interface AdInteractionListener extends KsDrawAd.AdInteractionListener {
        void onDislikeClicked();
    }
}
