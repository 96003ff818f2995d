package com.ads.mediation;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sadads.mraid.MRAIDBrowser;

/**
 * Mirrors web view load progress in the hosting Activity's title and progress bar.
 */
public class BrowserChromeClient extends WebChromeClient {

    /** Browser this client belongs to */
    final MRAIDBrowser browser;

    public BrowserChromeClient(final MRAIDBrowser browser) {
        this.browser = browser;
    }

    /**
     * Notify the host application of a change in the current load progress.
     * @param view The WebView that initiated the callback.
     * @param newProgress Current page loading progress, represented by
     * an integer between 0 and 100.
     */
    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        // The WebView must be created with an Activity context, or this cast throws.
        final Activity context = (Activity) view.getContext();
        context.setTitle("Loading...");
        // WebView reports 0 to 100, so 45 percent becomes 4500.
        context.setProgress(newProgress * 100); //Activity progress runs from 0 to 10000
        if (newProgress == 100) {
            //Show the page URL once loading is complete
            context.setTitle(view.getUrl());
        }
    }

}
