// Stand-in for the AppLovin SDK (not served): a click on the ad's view.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
