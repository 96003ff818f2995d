// Stand-in for the Mintegral SDK's page bridge (not served): lets a template page tell its WebView client its ready state.
package com.mintegral.msdk.mtgjscommon.windvane;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mintegral.msdk.mtgjscommon.client.WindVaneWebViewClient;

public final class WindVaneBridge {

    /** The name the page calls the bridge by: WindVane.readyState(n). */
    public static final String NAME = "WindVane";

    private static final WindVaneBridge INSTANCE = new WindVaneBridge();

    private WindVaneBridge() {
    }

    public static WindVaneBridge getInstance() {
        return INSTANCE;
    }

    /** Enables script on the view and adds the bridge object to its page. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void attach(final WebView view) {
        view.getSettings().setJavaScriptEnabled(true);
        view.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void readyState(final int state) {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        WebViewClient client = view.getWebViewClient();
                        if (client instanceof WindVaneWebViewClient) {
                            ((WindVaneWebViewClient) client).onReadyState(view, state);
                        }
                    }
                });
            }
        }, NAME);
    }
}
