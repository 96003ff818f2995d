// Stand-in for the Mintegral SDK's template holder (not served): a template's WebView and whether its page is ready.
package com.mintegral.msdk.videocommon;

import android.webkit.WebView;

public final class TemplateHolder {

    private TemplateHolder() {
    }

    /** One loaded (or loading) template page. */
    public static final class Entry {

        private final WebView webView;
        private volatile boolean ready;

        public Entry(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }

        public boolean isReady() {
            return ready;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }
    }
}
