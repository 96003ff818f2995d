// Stand-in for the Tapjoy SDK (not served): the result of connect.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
