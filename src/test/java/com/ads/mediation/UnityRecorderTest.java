/*
 * Checks that a UnityRecorder over a ScreenRecorder runs between start and stop, and that its
 * committer fills a frame on commit; the anonymous subclass keeps the frame createFrame returns,
 * so the test can read its filled flag.
 */
package com.ads.mediation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GL here is Robolectric's: the calls run, but no pixels come back. */
@RunWith(RobolectricTestRunner.class)
public class UnityRecorderTest {
    private Frame frame;

    @Test
    public void committedFrameIsRead() {
        ScreenRecorder source = new ScreenRecorder(540, 960, 1080, 1920) {
            @Override
            public Frame createFrame() {
                frame = super.createFrame();
                return frame;
            }
        };
        UnityRecorder recorder = new UnityRecorder(source, 1080, 1920);
        recorder.start();
        assertTrue(recorder.isRunning());

        RecorderCommitter committer = recorder.createCommitter();
        // A zero viewport is enough here, since the test only checks that the frame was filled.
        committer.setViewport(0, 0, 0);
        committer.commit();
        assertTrue(frame.filled);

        recorder.stop();
        assertFalse(recorder.isRunning());
    }
}
