/*
 * MediaPlayer seek-completion callback that calls the host's X method. VideoPreparedListener calls
 * the same method directly when no seek is needed.
 */
package com.ads.mediation;

import android.media.MediaPlayer;

import com.anythink.myoffer.ui.f;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {

    final f host;

    public SeekCompleteListener(f playerView) {
        host = playerView;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        host.X();
    }
}
