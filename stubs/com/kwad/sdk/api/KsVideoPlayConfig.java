// Stand-in for the Kuaishou ads SDK's video play options (not served): whether the video plays with sound.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    final boolean soundEnabled;

    KsVideoPlayConfig(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public static class Builder {
        private boolean soundEnabled = true;

        public Builder videoSoundEnable(boolean enabled) {
            this.soundEnabled = enabled;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(soundEnabled);
        }
    }
}
