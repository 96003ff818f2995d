// Stand-in for the Mintegral SDK's template downloader (not served): fetches a template (a zip, or one page) into a local folder.
package com.mintegral.msdk.videocommon.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ResourceDownloader {

    /** Told on the main looper how a download ended. */
    public interface DownloadListener {

        /** path: the local folder holding the template. */
        void onSuccess(String path);

        void onFailed(String reason, String url);
    }

    private static ResourceDownloader instance;

    private final File root;
    private final Handler main = new Handler(Looper.getMainLooper());

    private ResourceDownloader(Context context) {
        root = new File(context.getApplicationContext().getFilesDir(), "mtg_templates");
    }

    public static synchronized ResourceDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new ResourceDownloader(context);
        }
        return instance;
    }

    /** The local folder of a template URL. */
    public File getDir(String url) {
        return new File(root, Integer.toHexString(String.valueOf(url).hashCode()));
    }

    /**
     * Fetches the URL (http, https or file) on a worker thread. A zip answer is unpacked into the
     * folder; any other answer is saved there as index.html.
     */
    public void download(final String url, final DownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                File dir = getDir(url);
                try {
                    InputStream in = new URL(url).openStream();
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[8192];
                    int n;
                    while ((n = in.read(b)) > 0) {
                        buf.write(b, 0, n);
                    }
                    in.close();
                    byte[] data = buf.toByteArray();
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IllegalStateException("cannot create " + dir);
                    }
                    if (data.length > 3 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
                        unzip(data, dir);
                    } else {
                        write(new File(dir, "index.html"), data);
                    }
                } catch (Exception e) {
                    error = e.getClass().getSimpleName() + ": " + e.getMessage();
                }
                final String err = error;
                final String path = dir.getAbsolutePath();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (err == null) {
                            listener.onSuccess(path);
                        } else {
                            listener.onFailed(err, url);
                        }
                    }
                });
            }
        }, "mtg-download").start();
    }

    private static void unzip(byte[] data, File dir) throws Exception {
        ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(data));
        ZipEntry e;
        byte[] b = new byte[8192];
        while ((e = zin.getNextEntry()) != null) {
            File f = new File(dir, e.getName());
            if (e.isDirectory()) {
                f.mkdirs();
                continue;
            }
            f.getParentFile().mkdirs();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int n;
            while ((n = zin.read(b)) > 0) {
                out.write(b, 0, n);
            }
            write(f, out.toByteArray());
        }
        zin.close();
    }

    private static void write(File f, byte[] data) throws Exception {
        FileOutputStream out = new FileOutputStream(f);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
