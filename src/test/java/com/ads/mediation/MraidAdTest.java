package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.sadads.mraid.MRAIDBrowser;
import com.sadads.mraid.MRAIDView;
import com.sadads.mraid.activity.MraidActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;

/** MRAID ads from the ad server, full screen in MraidActivity and inline. */
@RunWith(RobolectricTestRunner.class)
public class MraidAdTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private AdServer server;
    private String endpoint;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the socket is closed right after so the
        // AdServer can take it.
        ServerSocket socket = new ServerSocket(0);
        endpoint = "http://127.0.0.1:" + socket.getLocalPort() + "/ad";
        socket.close();
        server = new AdServer(endpoint);
        server.putAd("mraid-1", VastAdTest.bundle("<a href=\"https://example.com/offer\">offer</a>"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The page of an MRAID view follows a link, as a tap on the creative does. */
    private static void tapLink(MRAIDView view, String url) {
        WebView webView = (WebView) view.getChildAt(0);
        // Calls the WebView client's shouldOverrideUrlLoading directly, as the WebView does when a
        // page navigates.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    @Test
    public void interstitialLoadsShowsOpensTheBrowserAndCloses() throws Exception {
        AdRequest request = new AdRequestBuilder(context, "unit").build();
        RecordingCallback load = new RecordingCallback();
        RecordingCallback show = new RecordingCallback();
        // The factory's placement matches the ad id the server holds.
        AdEvent2 ad = new NativeAdapterFactory().createInterstitial("interstitial", "mraid-1");
        ad.load(context, request, VastAdTest.params(StringConstants2.SLOT_INTERSTITIAL, "mraid-1", endpoint), load);
        // Waits until the load callback records an event, since the ad comes from the local
        // server.
        VastAdTest.awaitEvent(load.events);
        ad.show(request, show);
        // Robolectric only records started intents, so the activity is built and set up from the
        // intent that show started.
        ActivityController<MraidActivity> controller = Robolectric.buildActivity(MraidActivity.class,
                shadowOf(context).getNextStartedActivity()).setup();
        // The first child of the content frame holds the MRAIDView at index 0 and the close
        // control at index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        tapLink((MRAIDView) root.getChildAt(0), "mraid://open?url=https%3A%2F%2Fexample.com%2Foffer");
        // Read straight after the tap, before anything else starts an activity.
        Intent browser = shadowOf(context).getNextStartedActivity();
        root.getChildAt(1).performClick();
        // The events are read after the activity's lifecycle ends, which is when "dismissed" is
        // expected.
        controller.pause().stop().destroy();
        assertEquals("[loaded] [shown, clicked, dismissed]", load.events + " " + show.events);
        assertEquals(Intent.ACTION_VIEW + " https://example.com/offer", browser.getAction() + " " + browser.getData());
    }

    @Test
    public void inlineAdOpensItsLinksInTheInAppBrowser() throws Exception {
        AdBundle bundle = VastAdTest.bundle("<a href=\"https://example.com/offer\">offer</a>");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        AdRequest request = new AdRequestBuilder(host, "unit").setContainer(container).build();
        // Without a listener, a plain https link is expected to start MRAIDBrowser rather than an
        // external browser.
        tapLink(new MraidController(request, bundle, null).show(), "https://example.com/offer");
        ActivityController<MRAIDBrowser> controller = Robolectric.buildActivity(MRAIDBrowser.class,
                shadowOf(host).getNextStartedActivity()).setup();
        // The browser's WebView, whose last loaded URL is the link that was tapped.
        WebView webView = MRAIDBrowser.getWebView(controller.get());
        String opened = shadowOf(webView).getLastLoadedUrl();
        // The shadow WebView does not navigate, so the history is filled by hand: the opened page,
        // then a second page.
        shadowOf(webView).pushEntryToHistory(opened);
        shadowOf(webView).pushEntryToHistory("https://example.com/next");
        // Reporting 100 percent progress is expected to set the activity title to the current
        // page, here the second entry.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        String title = controller.get().getTitle().toString();
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The first child of the bar acts as back, so the WebView's URL returns to the opened
        // page.
        bar.getChildAt(0).performClick();
        assertEquals("https://example.com/offer https://example.com/next https://example.com/offer",
                opened + " " + title + " " + webView.getUrl());
        controller.pause().stop().destroy();
    }

    @Test
    public void inlineAdWithAListenerOpensTheExternalBrowserAndReportsTheFeatureFinished() throws Exception {
        final StringBuilder finished = new StringBuilder();
        AdRequest request = new AdRequestBuilder(context, "unit").setContainer(new FrameLayout(context)).build();
        // The listener appends "finished" when the controller reports its feature finished.
        MraidController inline = new MraidController(request, VastAdTest.bundle("<p>ad</p>"), new MraidController.Listener() {
            @Override
            public void onFeatureFinished(MraidController controller) {
                finished.append("finished");
            }
        });
        // With a listener set, the tap starts a view intent for the link and calls
        // onFeatureFinished, as the assert below checks.
        tapLink(inline.show(), "https://example.com/offer");
        Intent browser = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://example.com/offer finished",
                browser.getAction() + " " + browser.getData() + " " + finished);
    }
}
