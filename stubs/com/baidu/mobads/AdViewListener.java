// Stand-in for the Baidu ads SDK's banner listener.
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
    void onAdClick(JSONObject info);

    void onAdClose(JSONObject info);

    void onAdFailed(String message);

    void onAdReady(AdView adView);

    void onAdShow(JSONObject info);

    void onAdSwitch();
}
