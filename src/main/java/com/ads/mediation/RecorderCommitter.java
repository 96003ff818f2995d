/*
 * Pairs one Frame from the recorder's ScreenRecorder with that recorder. commit hands the frame
 * back through source.releaseFrame, and setViewport passes its three arguments to the frame.
 */
package com.ads.mediation;

class RecorderCommitter {
    private final UnityRecorder recorder;
    private final Frame target;

    RecorderCommitter(UnityRecorder recorder, Frame target) {
        this.recorder = recorder;
        this.target = target;
    }

    public void commit() {
        recorder.source.releaseFrame(target, false, recorder);
    }

    public void setViewport(int x, int y, int a) {
        target.setViewport(x, y, a);
    }
}
