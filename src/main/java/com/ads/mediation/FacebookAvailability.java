package com.ads.mediation;

import com.facebook.ads.AudienceNetworkAds;

public class FacebookAvailability
{
    // Probes whether the Audience Network SDK is on the classpath.
    public static boolean isAvailable()
    {
        try
        {
            // The class literal throws NoClassDefFoundError when the SDK is absent. It is caught
            // as Throwable because that is an Error.
            AudienceNetworkAds.class.getSimpleName();
            return true;
        }
        catch (Throwable x)
        {
            return false;
        }
    }
}
