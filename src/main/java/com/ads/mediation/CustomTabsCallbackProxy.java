/*
 * Sends callback events to another process over a binder. Each method gets a Parcel that starts
 * with the interface token, writes its arguments in the fixed order the receiving stub reads them,
 * and passes the Parcel to transact. transact sends the call synchronously, rethrows any exception
 * the other side wrote into the reply, and recycles both parcels. The only state kept is the
 * remote binder given at construction.
 */
package com.ads.mediation;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Caller side of {@link CustomTabsCallbackStub}: writes each call's arguments in the order the
 * stub reads them and transacts.
 */
class CustomTabsCallbackProxy implements RemoteCallback {

    /**
     * Written first in every call. It must match the descriptor the receiving stub expects, or the
     * call is rejected there.
     */
    private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    private final IBinder remote;

    CustomTabsCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onCallbackWithCode(int code, Bundle bundle) throws RemoteException {
        Parcel data = begin();
        data.writeInt(code);
        CustomTabsServiceProxy.writeNullable(data, bundle);
        transact(CustomTabsCallbackStub.TRANSACTION_onNavigationEvent, data);
    }

    @Override
    public void onEvent(String event, Bundle bundle) throws RemoteException {
        Parcel data = begin();
        data.writeString(event);
        CustomTabsServiceProxy.writeNullable(data, bundle);
        transact(CustomTabsCallbackStub.TRANSACTION_extraCallback, data);
    }

    @Override
    public void onResult(Bundle bundle) throws RemoteException {
        Parcel data = begin();
        CustomTabsServiceProxy.writeNullable(data, bundle);
        transact(CustomTabsCallbackStub.TRANSACTION_onMessageChannelReady, data);
    }

    @Override
    public void onMessage(String action, Bundle bundle) throws RemoteException {
        Parcel data = begin();
        data.writeString(action);
        CustomTabsServiceProxy.writeNullable(data, bundle);
        transact(CustomTabsCallbackStub.TRANSACTION_onPostMessage, data);
    }

    @Override
    public void onCallbackWithUri(int code, Uri uri, boolean enable, Bundle bundle) throws RemoteException {
        Parcel data = begin();
        data.writeInt(code);
        CustomTabsServiceProxy.writeNullable(data, uri);
        // The boolean is sent as an int: 1 for true and 0 for false.
        data.writeInt(enable ? 1 : 0);
        CustomTabsServiceProxy.writeNullable(data, bundle);
        transact(CustomTabsCallbackStub.TRANSACTION_onRelationshipValidationResult, data);
    }

    private static Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /**
     * This call owns both parcels. The finally recycles them even when the send throws, so no
     * caller may use data after passing it in.
     */
    private void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Throws here if the other side recorded an exception in the reply, so a remote
            // failure surfaces as an exception from the calling method.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
