/*
 * Declares a binder interface, extending IInterface, in which every call except warmup and
 * sendCommand takes a RemoteCallback as its first argument. Every method declares RemoteException,
 * so each caller must handle a failed remote call. Six methods return a boolean, postMessage
 * returns an int and sendCommand returns a Bundle.
 */
package com.ads.mediation;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteTabsService extends IInterface {
    boolean warmup(long flags) throws RemoteException;

    boolean newSession(RemoteCallback callback) throws RemoteException;

    boolean validateRelationship(RemoteCallback callback, int relation, Uri originAsBinder, Bundle extras)
            throws RemoteException;

    boolean mayLaunchUrl(RemoteCallback callback, Uri originAsBinder)
            throws RemoteException;

    boolean prefetchUrls(RemoteCallback callback, Uri url, Bundle extras,
                                       List<Bundle> otherLikelyBundles) throws RemoteException;

    boolean updateVisuals(RemoteCallback callback, Bundle bundle)
            throws RemoteException;

    int postMessage(RemoteCallback callback, String payload, Bundle extra)
            throws RemoteException;

    Bundle sendCommand(String commandName, Bundle params) throws RemoteException;
}
