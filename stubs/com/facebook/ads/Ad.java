// Stand-in for the Audience Network SDK's ad (not served): what every listener event names.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
