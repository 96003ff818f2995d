package com.ads.mediation;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Registered by UnityAdManager.init. The ad containers live inside the player and follow its
 * layout, and the recommend panel re-centres on every layout pass, so a configuration change
 * or low memory is only logged under the facade's tag.
 */
final class ConfigChangeListener implements ComponentCallbacks {
    private static final Logger logger = LoggerFactory.getLogger(EncodedStrings.UNITY_OBJECT);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        logger.log("onConfigurationChanged:" + newConfig);
    }

    @Override
    public void onLowMemory() {
        logger.log("onLowMemory");
    }
}
