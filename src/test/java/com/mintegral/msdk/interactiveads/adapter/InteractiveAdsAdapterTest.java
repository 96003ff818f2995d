/*
 * Robolectric tests for loading an interactive ad template. The first test serves an ad JSON, a
 * zipped template and a report endpoint from a loopback HttpServer, and points the shared
 * RequestUrls singleton at it. It then loads, waits until the adapter exposes a template WebView,
 * replays page-finished and checks the listener calls and the posted reports. The second test
 * drives TemplateWebViewClient directly with a repeated page error.
 */
package com.mintegral.msdk.interactiveads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import com.mintegral.msdk.base.common.net.config.RequestUrls;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.listener.IInteractiveUtils;
import com.mintegral.msdk.videocommon.TemplateHolder;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InteractiveAdsAdapterTest {
    private static final String PAGE = "<html><body>interactive c7</body></html>";

    /**
     * Polls for up to 15 seconds. Each round idles the main looper so that main-thread work posted
     * by the background loading runs, then sleeps 20 ms. The final assert fails the test when the
     * deadline passes first.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static byte[] zip() throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The archive must be closed before toByteArray, because close writes the zip's central
        // directory; without it the bytes would not form a readable archive.
        try (ZipOutputStream zip = new ZipOutputStream(buf)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(PAGE.getBytes(StandardCharsets.UTF_8));
        }
        return buf.toByteArray();
    }

    /**
     * Turns each listener call into a line in call order, so a test can compare the whole
     * sequence, including repeats.
     */
    private static IInteractiveUtils recorder(List<String> heard) {
        return new IInteractiveUtils() {
            @Override public void onLoadSuccess(CampaignEx campaign) { heard.add("success " + campaign.getId()); }
            @Override public void onLoadFailed(String message) { heard.add("failed " + message); }
            @Override public void onZipResult(int result) { heard.add("zip " + result); }
            @Override public void onDownloadFailed(String reason) { heard.add("download failed " + reason); }
        };
    }

    @Test
    public void loadsTheCampaignTemplateReportsAndSucceedsOnce() throws Exception {
        // Port 0 lets the system pick a free port, which base then reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        List<String> reports = new CopyOnWriteArrayList<>();
        // ia_url points back at this same server, so the adapter's template download lands on
        // /t7.zip.
        byte[] ad = ("{\"ads\":[{\"id\":\"c7\",\"request_id\":\"r1\",\"ia_rst\":1,\"ia_url\":\"" + base + "/t7.zip\"}]}")
                .getBytes(StandardCharsets.UTF_8);
        byte[] template = zip();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // /ad and /t7.zip get their bytes, while any other path gets an empty body; /report
            // bodies are URL-decoded and recorded first.
            byte[] body = path.equals("/ad") ? ad : path.equals("/t7.zip") ? template : new byte[0];
            if (path.equals("/report")) {
                reports.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            }
            // A length of -1 tells HttpServer there is no body, whereas 0 would mean chunked
            // encoding.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        List<String> heard = new CopyOnWriteArrayList<>();
        try {
            // RequestUrls is a shared singleton, so the finally block resets both fields and stops
            // the server before other tests run.
            RequestUrls.getInstance().adUrl = base + "/ad";
            RequestUrls.getInstance().reportUrl = base + "/report";
            InteractiveAdsAdapter adapter = new InteractiveAdsAdapter(RuntimeEnvironment.getApplication(), "p1", "u1");
            adapter.setListener(recorder(heard));
            adapter.load();
            // A non-null template view means the ad was fetched and the template downloaded and
            // unpacked.
            await(() -> adapter.getTemplateView() != null);

            // The template was unpacked and its page loads in the WebView, which the test plays.
            WebView view = adapter.getTemplateView();
            String url = shadowOf(view).getLastLoadedUrl();
            // The loaded URL is a local file; reading it back and matching PAGE proves index.html
            // was unpacked byte for byte.
            assertEquals(PAGE, new String(Files.readAllBytes(new File(Uri.parse(url).getPath()).toPath()), StandardCharsets.UTF_8));
            // onPageFinished is replayed twice so that the next assertion can check that success
            // is reported once, not per finish.
            shadowOf(view).getWebViewClient().onPageFinished(view, url);
            shadowOf(view).getWebViewClient().onPageFinished(view, url);
            // Order matters: zip result 1 comes before the success for campaign c7.
            assertEquals(List.of("zip 1", "success c7"), heard);

            // Reports are posted asynchronously, so their arrival is awaited; both report keys
            // must carry result=1.
            await(() -> reports.stream().anyMatch(r -> r.contains("key=2000043&result=1&"))
                    && reports.stream().anyMatch(r -> r.contains("key=template_load&result=1&")));
            // The report keyed 2000043 must also name the campaign id and the template URL it
            // fetched.
            assertTrue(reports.stream().anyMatch(r -> r.startsWith("key=2000043") && r.contains("cid=c7") && r.contains("url=" + base + "/t7.zip")));
        } finally {
            RequestUrls.getInstance().adUrl = "";
            RequestUrls.getInstance().reportUrl = "";
            server.stop(0);
        }
    }

    @Test
    public void aTemplatePageErrorFailsTheLoadOnce() throws Exception {
        InteractiveAdsAdapter adapter = new InteractiveAdsAdapter(RuntimeEnvironment.getApplication(), "p1", "u1");
        // The campaign is built straight from JSON with a file URL, so no server is involved.
        CampaignEx campaign = new CampaignEx(new JSONObject().put("id", "c8").put("ia_url", "file:///t8/index.html"));
        campaign.setInteractiveCache("onelevel");
        List<String> heard = new CopyOnWriteArrayList<>();
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        TemplateWebViewClient client = new TemplateWebViewClient(adapter, new TemplateHolder.Entry(view), campaign,
                adapter, recorder(heard), null, false, false);
        // The error hits the campaign's own ia URL; its description becomes the failure message,
        // and the repeat must not produce a second call.
        client.onReceivedError(view, -2, "net down", campaign.getKeyIaUrl());
        client.onReceivedError(view, -2, "net down", campaign.getKeyIaUrl());
        assertEquals(List.of("failed net down"), heard);
    }
}
