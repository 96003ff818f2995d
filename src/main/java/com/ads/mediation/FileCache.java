package com.ads.mediation;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Keeps downloaded ad media in the app's cache folder, one file per URL, so a replay or a second
 * load of the same ad reads the local copy.
 */
public class FileCache {

    private final File dir;

    public FileCache(Context context) {
        dir = new File(context.getCacheDir(), "vast");
    }

    /** The local copy of url, downloaded first when missing. */
    public File get(String url) throws IOException {
        File file = new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
        if (file.exists()) {
            return file;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        File part = new File(dir, file.getName() + ".part");
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot store " + file);
        }
        return file;
    }
}
