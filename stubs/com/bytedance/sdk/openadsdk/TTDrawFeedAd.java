// Stand-in for the ByteDance ads SDK's draw (full-screen) feed ad.
package com.bytedance.sdk.openadsdk;

public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(String name) {
        super(name);
    }
}
