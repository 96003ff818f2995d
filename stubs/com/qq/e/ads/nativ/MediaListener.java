// Stand-in for the GDT SDK's (com.qq.e) native video listener.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface MediaListener {
    void onVideoReady(long videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError adError);

    void onReplayButtonClicked();

    void onADButtonClicked();

    void onFullScreenChanged(boolean inFullScreen);
}
