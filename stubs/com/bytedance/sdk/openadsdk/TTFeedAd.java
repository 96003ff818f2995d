// Stand-in for the ByteDance ads SDK's feed ad: a native ad of the feed.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(String name) {
        super(name);
    }
}
