package com.ads.mediation;

/**
 * One recorded frame: RGBA pixels at the recording size and the viewport it was taken in.
 */
public class Frame {
    final byte[] pixels;
    /**
     * Whether the last release filled pixels.
     */
    boolean filled;
    private int x;
    private int y;
    private int a;

    Frame(int width, int height) {
        this.pixels = new byte[width * height * 4];
    }

    public void setViewport(int x, int y, int a) {
        this.x = x;
        this.y = y;
        this.a = a;
    }
}
