/*
 * Reports every MediaPlayer error to the object from f.c as a MyOfferError with code 40002,
 * ignoring the what and extra values.
 */
package com.ads.mediation;

import android.media.MediaPlayer;

import com.anythink.myoffer.ui.f;
import com.anythink.network.myoffer.MyOfferErrorCode;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    final f host;

    public VideoErrorListener(f playerView) {
        host = playerView;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        if (f.c(host) != null) {
            f.c(host).onVideoError(
                    MyOfferErrorCode.get(
                            "40002",
                            "Video player error!"
                    )
            );
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}
