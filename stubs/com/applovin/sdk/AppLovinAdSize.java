// Stand-in for the AppLovin SDK (not served): the size of a zone-less ad request.
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
