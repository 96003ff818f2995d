/*
 * Click handler that moves the browser's web view one page back, and does nothing when there is no
 * earlier page in its history.
 */
package com.ads.mediation;

import android.view.View;

import com.sadads.mraid.MRAIDBrowser;

public class BrowserBackListener implements View.OnClickListener {

    /** Browser whose web view is navigated */
    final MRAIDBrowser browser;

    public BrowserBackListener(final MRAIDBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(final View v) {
        if (MRAIDBrowser.getWebView(browser).canGoBack()) MRAIDBrowser.getWebView(browser).goBack();
    }

}
