package com.ads.mediation;

/**
 * Reads the current screen into a frame's pixel buffer. UnityRecorder does it on the GL thread.
 */
public interface FrameRecorder {

    /**
     * Writes RGBA pixels into buffer from offset, at most length bytes. Returns true when read.
     */
    boolean readPixels(byte[] buffer, int offset, int length);
}
