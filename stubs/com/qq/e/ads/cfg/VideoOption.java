// Stand-in for the GDT ads SDK's video options (not served): whether a video starts muted.
package com.qq.e.ads.cfg;

public class VideoOption {
    private final boolean autoPlayMuted;

    VideoOption(boolean autoPlayMuted) {
        this.autoPlayMuted = autoPlayMuted;
    }

    public boolean getAutoPlayMuted() {
        return autoPlayMuted;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;

        public Builder setAutoPlayMuted(boolean muted) {
            this.autoPlayMuted = muted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(autoPlayMuted);
        }
    }
}
