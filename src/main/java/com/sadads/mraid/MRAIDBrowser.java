/*
 * Opens a link in its own activity and shows it in a WebView that fills the screen under a bar of
 * back and forward buttons. open puts the URL into the Intent, and onCreate reads it back after
 * building the layout. The button listeners and the chrome client are each built with the activity
 * itself. getWebView is how outside code reaches the WebView that onCreate creates.
 */
package com.sadads.mraid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ads.mediation.BrowserBackListener;
import com.ads.mediation.BrowserChromeClient;
import com.ads.mediation.BrowserForwardListener;

/**
 * In-app browser for the pages an MRAID ad opens: a bar with back and forward over a WebView
 * that keeps following links itself; the load progress shows in the title.
 */
public class MRAIDBrowser extends Activity {

    /**
     * open writes the URL under this key and onCreate reads it back, so both sides must use the
     * same key.
     */
    private static final String EXTRA_URL = "url";

    private WebView webView;

    /** Opens url in a new browser activity. */
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, MRAIDBrowser.class);
        intent.putExtra(EXTRA_URL, url);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application or a service. Without it, startActivity
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.DKGRAY);
        ImageButton back = new ImageButton(this);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(new BrowserBackListener(this));
        bar.addView(back);
        ImageButton forward = new ImageButton(this);
        forward.setImageResource(android.R.drawable.ic_media_next);
        forward.setOnClickListener(new BrowserForwardListener(this));
        bar.addView(forward);
        // The bar takes only its natural height. The WebView below is added with height 0 and
        // weight 1, so it takes all the vertical space left over.
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new BrowserChromeClient(this));
        // With a plain WebViewClient set, a tapped link loads in this WebView. With no client set,
        // it would be handed to the system.
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    /**
     * Returns null until onCreate has run, since the field is only set there.
     */
    public static WebView getWebView(MRAIDBrowser browser) {
        return browser.webView;
    }
}
