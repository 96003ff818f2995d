// Stand-in for the Mintegral SDK's template page cache (not served): the live template of each ad type, with its URL.
package com.mintegral.msdk.videocommon;

import android.util.SparseArray;

public final class TemplateWebViewCache {

    private static final SparseArray<String> urls = new SparseArray<String>();
    private static final SparseArray<TemplateHolder.Entry> entries = new SparseArray<TemplateHolder.Entry>();

    private TemplateWebViewCache() {
    }

    public static synchronized void put(int adType, String url, TemplateHolder.Entry entry) {
        urls.put(adType, url);
        entries.put(adType, entry);
    }

    public static synchronized void remove(int adType) {
        urls.remove(adType);
        entries.remove(adType);
    }

    /** The ad type's template entry when it holds the given URL, else null. */
    public static synchronized TemplateHolder.Entry get(int adType, String url) {
        String cached = urls.get(adType);
        return cached != null && cached.equals(url) ? entries.get(adType) : null;
    }
}
