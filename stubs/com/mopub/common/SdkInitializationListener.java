// Stand-in for the MoPub SDK's initialization listener (not served).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
