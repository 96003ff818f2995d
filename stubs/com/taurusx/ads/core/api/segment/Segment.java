// Stand-in for the TaurusX SDK (outside code): the user segment the ads are requested for.
package com.taurusx.ads.core.api.segment;

public class Segment {
    private final String channel;

    private Segment(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        private String channel;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Segment build() {
            return new Segment(channel);
        }
    }
}
