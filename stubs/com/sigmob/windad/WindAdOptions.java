// Stand-in for the Sigmob ads SDK's start options: the app id and key.
package com.sigmob.windad;

public class WindAdOptions {
    private final String appId;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
