// Stand-in for the billing library's connection listener (outside code, renamed into this package).
package com.ads.mediation;

public interface SetupStateListener {
    void onSetupFinished(int responseCode);

    void onServiceDisconnected();
}
