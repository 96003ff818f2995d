// Stand-in for the Audience Network SDK's entry class (not served): its presence marks the SDK as installed.
package com.facebook.ads;

public class AudienceNetworkAds {
}
