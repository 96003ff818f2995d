/*
 * Shows a fetched MRAID ad full screen. start parks the bundle, adapter and callbacks in static
 * fields and launches the activity. onCreate takes them and clears them, then builds the ad view
 * in interstitial mode with a close button over it. Either the close button or the ad's own close
 * finishes the activity. The callbacks are told the ad closed in onDestroy.
 */
package com.sadads.mraid.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.ads.mediation.AdBundle;
import com.ads.mediation.AdCallbackList;
import com.ads.mediation.AdEvent2;
import com.ads.mediation.Logger;
import com.ads.mediation.LoggerFactory;
import com.ads.mediation.MraidActivityFeatureCallback;
import com.ads.mediation.MraidActivityLogger;
import com.ads.mediation.MraidAdapter;
import com.sadads.mraid.MRAIDView;

/**
 * Shows a fetched MRAID ad full screen, with a close button over it. The ad's callbacks hear a
 * click when it opens the browser and closed when the activity goes.
 */
public class MraidActivity extends Activity {

    private static final Logger LOG = LoggerFactory.getLogger("MraidActivity");

    /**
     * The Intent carries no extras, so these static fields hand the values from start to onCreate.
     * Each start overwrites them, so only the values from the latest start reach the next
     * onCreate.
     */
    private static AdBundle pendingBundle;
    private static MraidAdapter pendingAdapter;
    private static AdCallbackList<AdEvent2> pendingCallbacks;

    private MraidAdapter adapter;
    private AdCallbackList<AdEvent2> callbacks;

    /** The activity's logger, which its listeners write to. */
    public static Logger getLogger() {
        return LOG;
    }

    /** Starts the activity for the ad in bundle; the adapter's events go to callbacks. */
    public static void start(Context context, AdBundle bundle, MraidAdapter adapter, AdCallbackList<AdEvent2> callbacks) {
        pendingBundle = bundle;
        pendingAdapter = adapter;
        pendingCallbacks = callbacks;
        Intent intent = new Intent(context, MraidActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdBundle bundle = pendingBundle;
        adapter = pendingAdapter;
        callbacks = pendingCallbacks;
        // Clearing the fields means a later re-creation of the activity without a new start sees
        // null and finishes, instead of showing the same ad again.
        pendingBundle = null;
        pendingAdapter = null;
        pendingCallbacks = null;
        // A missing bundle or callbacks ends the activity at once. callbacks stays null in that
        // case, so onDestroy sends nothing.
        if (bundle == null || callbacks == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        // Passing true as interstitial with this activity as the context makes MRAIDView's close
        // call finish here. That close then also reaches notifyClosed through onDestroy.
        root.addView(new MRAIDView(this, bundle.getMeta().getMarkup(), true, new MraidActivityLogger(this),
                new MraidActivityFeatureCallback(this, this, callbacks, adapter)));
        ImageButton close = new ImageButton(this);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setBackgroundColor(Color.TRANSPARENT);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The close button is added after the ad view, so the FrameLayout draws it on top in the
        // top-right corner.
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the early finish in onCreate, where callbacks was never set.
        if (callbacks != null) callbacks.notifyClosed(adapter);
    }
}
