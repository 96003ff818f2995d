package com.sadads.mraid;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.ads.mediation.MraidFeatureListener;
import com.ads.mediation.MraidLog;
import com.ads.mediation.MraidViewListener;

/**
 * Shows an MRAID creative in a WebView. The page gets a small {@code mraid} object whose calls
 * (open, close, expand) come back as {@code mraid://} navigations; links the creative follows
 * count as opens. Opens of {@code tel:} and {@code sms:} go to the feature listener, other URLs to
 * its browser feature, or to the in-app {@link MRAIDBrowser} when there is no feature listener.
 */
public class MRAIDView extends FrameLayout {

    private static final String TAG = "MRAIDView";
    private static final String SCHEME = "mraid";
    private static final String BRIDGE = "<script>window.mraid={_state:'loading',_listeners:{},"
            + "getVersion:function(){return '2.0';},getState:function(){return this._state;},"
            + "isViewable:function(){return this._state!='hidden';},useCustomClose:function(){},"
            + "addEventListener:function(e,f){(this._listeners[e]=this._listeners[e]||[]).push(f);},"
            + "removeEventListener:function(e,f){var l=this._listeners[e]||[];var i=l.indexOf(f);if(i>=0)l.splice(i,1);},"
            + "_fire:function(e,a){(this._listeners[e]||[]).forEach(function(f){f(a);});},"
            + "_setState:function(s){this._state=s;this._fire('stateChange',s);if(s=='default')this._fire('ready');},"
            + "open:function(u){location.href='mraid://open?url='+encodeURIComponent(u);},"
            + "close:function(){location.href='mraid://close';},"
            + "expand:function(){location.href='mraid://expand';}};</script>";

    private final WebView webView;
    private final boolean interstitial;
    private final MraidViewListener listener;
    private final MraidFeatureListener featureListener;

    /**
     * @param html the creative's markup
     * @param interstitial whether the view fills its own activity, which its close finishes
     */
    public MRAIDView(Context context, String html, boolean interstitial, MraidViewListener listener,
                     MraidFeatureListener featureListener) {
        super(context);
        this.interstitial = interstitial;
        this.listener = listener;
        this.featureListener = featureListener;
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.loadUrl("javascript:mraid._setState('default')");
                MraidLog.logDebugTagged(TAG, "loaded");
                listener.onLoaded(MRAIDView.this);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                handle(url);
                return true;
            }
        });
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadDataWithBaseURL(null, BRIDGE + html, "text/html", "UTF-8", null);
    }

    /** Carries out one navigation of the page: an mraid call, or a link the creative follows. */
    private void handle(String url) {
        Uri uri = Uri.parse(url);
        if (!SCHEME.equals(uri.getScheme())) {
            open(url);
        } else if ("open".equals(uri.getHost())) {
            open(uri.getQueryParameter("url"));
        } else if ("close".equals(uri.getHost())) {
            close();
        } else if ("expand".equals(uri.getHost())) {
            webView.loadUrl("javascript:mraid._setState('expanded')");
            listener.onExpand(this);
        } else {
            MraidLog.logWarningTagged(TAG, "unknown command " + url);
        }
    }

    private void open(String url) {
        MraidLog.logDebugTagged(TAG, "open " + url);
        if (featureListener == null) {
            MRAIDBrowser.open(getContext(), url);
        } else if (url.startsWith("tel:")) {
            featureListener.onCallTel(url);
        } else if (url.startsWith("sms:")) {
            featureListener.onSendSms(url);
        } else {
            featureListener.onOpenBrowser(url);
        }
    }

    private void close() {
        webView.loadUrl("javascript:mraid._setState('hidden')");
        listener.onClose(this);
        if (interstitial && getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        } else {
            setVisibility(View.GONE);
        }
    }
}
