// Stand-in for the Mintegral SDK's WebView client (not served): a WebViewClient that is also told the page's ready state.
package com.mintegral.msdk.mtgjscommon.client;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WindVaneWebViewClient extends WebViewClient {

    /** The page reported its ready state through the bridge. */
    public void onReadyState(WebView view, int state) {
    }
}
