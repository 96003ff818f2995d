package com.ads.mediation;

/**
 * The source a UnityRecorder records for: the recording size, the size of the screen it records,
 * and the frames it hands out and takes back.
 */
public class ScreenRecorder {
    private final int width;
    private final int height;
    private final int screenWidth;
    private final int screenHeight;

    public ScreenRecorder(int width, int height, int screenWidth, int screenHeight) {
        this.width = width;
        this.height = height;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * A frame of the recording size, taken by one committer.
     */
    public Frame createFrame() {
        return new Frame(width, height);
    }

    /**
     * Takes back a frame from createFrame. Unless discarded, the recorder reads the screen into it.
     */
    public void releaseFrame(Frame frame, boolean discard, FrameRecorder recorder) {
        if (!discard) {
            frame.filled = recorder.readPixels(frame.pixels, 0, frame.pixels.length);
        }
    }
}
