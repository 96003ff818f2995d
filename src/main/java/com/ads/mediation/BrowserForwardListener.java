/*
 * Click handler that moves the browser's web view one page forward, and does nothing when there is
 * no later page in its history.
 */
package com.ads.mediation;

import android.view.View;

import com.sadads.mraid.MRAIDBrowser;

public class BrowserForwardListener implements View.OnClickListener {

    /** Browser whose web view is navigated */
    final MRAIDBrowser browser;

    public BrowserForwardListener(final MRAIDBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(final View v) {
        if (MRAIDBrowser.getWebView(browser).canGoForward()) MRAIDBrowser.getWebView(browser).goForward();
    }

}
