package com.ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.myoffer.c.a;
import com.anythink.myoffer.c.c;
import com.anythink.network.myoffer.MyOfferErrorCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Keeps the offers of each placement, caches their video and end-card image, and resolves their
 * clicks.
 */
public final class OfferManager {
    public static final String TAG = "OfferManager";

    /** Background work of the offer classes (downloads, tracking, clicks); daemon threads. */
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, TAG);
            thread.setDaemon(true);
            return thread;
        }
    });

    private static OfferManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** placementId + offerId -> offer. */
    private final Map<String, a> offers = new ConcurrentHashMap<>();

    private OfferManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized OfferManager getInstance(Context context) {
        if (instance == null) {
            instance = new OfferManager(context);
        }
        return instance;
    }

    /**
     * Keeps an offer of the placement (the placement's strategy lists its offers).
     */
    public void addOffer(String placementId, a offer) {
        offers.put(placementId + offer.getOfferId(), offer);
    }

    public a getOffer(String placementId, String offerId) {
        return offers.get(placementId + offerId);
    }

    /**
     * Caches the offer's video and end-card image in the background; the callback runs on the
     * main looper.
     */
    public void loadOffer(String placementId, final a offer, c setting, final OfferLoadCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                boolean cached;
                try {
                    download(offer.getVideoUrl(), cacheFile(offer.getVideoUrl()));
                    if (!TextUtils.isEmpty(offer.getEndCardImageUrl())) {
                        download(offer.getEndCardImageUrl(), cacheFile(offer.getEndCardImageUrl()));
                    }
                    cached = true;
                } catch (Exception e) {
                    Logger.warn(TAG, "offer " + offer.getOfferId() + " not cached: " + e);
                    cached = false;
                }
                final boolean loaded = cached;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded) {
                            callback.onLoaded();
                        } else {
                            callback.onError(MyOfferErrorCode.get("30003", "Video download failed!"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Ready when the video is cached; an offer shown without cache is ready once its video URL is
     * known.
     */
    public boolean isReady(a offer, boolean cacheEnabled) {
        if (TextUtils.isEmpty(offer.getVideoUrl())) {
            return false;
        }
        return !cacheEnabled || cacheFile(offer.getVideoUrl()).exists();
    }

    /**
     * The cached file of url when there is one, else url itself.
     */
    public String getPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File file = cacheFile(url);
        return file.exists() ? file.getPath() : url;
    }

    /**
     * Resolves the offer's click URL in the background, following its redirects, and reports the
     * final URL (or the failure) to listener.
     */
    void click(final a offer, final LoadStateListener listener) {
        listener.onLoadStart();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String url = offer.getClickUrl();
                try {
                    // At most 10 hops; a non-HTTP target (e.g. a store link) ends the chain.
                    for (int hop = 0; hop < 10 && url.startsWith("http"); hop++) {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        String location;
                        int code;
                        try {
                            connection.setInstanceFollowRedirects(false);
                            location = connection.getHeaderField("Location");
                            code = connection.getResponseCode();
                        } finally {
                            connection.disconnect();
                        }
                        if (code / 100 != 3 || location == null) {
                            break;
                        }
                        url = new URL(new URL(url), location).toString();
                    }
                } catch (Exception e) {
                    Logger.warn(TAG, "click " + url + " failed: " + e);
                    listener.onLoadFailed();
                    return;
                }
                listener.onOpenUrl(url);
            }
        });
    }

    private File cacheFile(String url) {
        File dir = new File(context.getCacheDir(), "offer");
        dir.mkdirs();
        return new File(dir, md5(url));
    }

    /**
     * Writes the bytes at url to file (through a temporary file, so a broken download leaves no
     * file behind).
     */
    static void download(String url, File file) throws Exception {
        File part = new File(file.getPath() + ".part");
        InputStream in = new URL(url).openStream();
        try {
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        if (!part.renameTo(file)) {
            throw new java.io.IOException("cannot write " + file);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }
}
