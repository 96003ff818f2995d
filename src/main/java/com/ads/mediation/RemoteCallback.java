/*
 * Binder callback contract for messages, events, results and coded replies, one of them with a
 * Uri. Because it extends IInterface, its methods can be called across processes and may throw
 * RemoteException.
 */
package com.ads.mediation;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onMessage(String action, Bundle bundle) throws RemoteException;

    void onEvent(String event, Bundle bundle) throws RemoteException;

    void onResult(Bundle bundle) throws RemoteException;

    void onCallbackWithCode(int code, Bundle bundle) throws RemoteException;

    void onCallbackWithUri(int code, Uri uri, boolean enable, Bundle bundle) throws RemoteException;
}
