/*
 * On playback completion, calls f.l and f.o and stores the value from f.j through f.I. It then
 * calls onVideoComplete on the object from f.c, if that object is non-null.
 */
package com.ads.mediation;

import android.media.MediaPlayer;

import com.anythink.myoffer.ui.f;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    final f host;

    public VideoCompletionListener(f playerView) {
        host = playerView;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        f.l(host);
        f.o(host);
        f.I(host, f.j(host));
        if (f.c(host) != null) {
            f.c(host).onVideoComplete();
        }
    }
}
