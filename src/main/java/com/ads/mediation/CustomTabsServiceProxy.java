/*
 * Calls a remote custom tabs service over a binder. Each method builds a Parcel with the interface
 * token and its arguments, sends it under a fixed transaction code, and reads one result from the
 * reply. Most methods read an int and treat non-zero as true, postMessage returns the int itself,
 * and sendCommand reads an optional Bundle. transact recycles the request and hands the open reply
 * to the reader, which recycles it; if the call fails, transact recycles the reply itself.
 */
package com.ads.mediation;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Caller side of {@link CustomTabsServiceStub}: writes each call's arguments in the order the stub
 * reads them, transacts, and reads the result back.
 */
class CustomTabsServiceProxy implements RemoteTabsService {

    private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    private final IBinder remote;

    CustomTabsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean warmup(long flags) throws RemoteException {
        Parcel data = begin();
        data.writeLong(flags);
        // Each method uses its own transaction code, from 2 to 9 in this class. The code and the
        // order of the written arguments must match what the stub dispatches on and reads.
        return readInt(transact(2, data)) != 0;
    }

    @Override
    public boolean newSession(RemoteCallback callback) throws RemoteException {
        Parcel data = begin();
        data.writeStrongBinder(binderOf(callback));
        return readInt(transact(3, data)) != 0;
    }

    @Override
    public boolean prefetchUrls(RemoteCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles)
            throws RemoteException {
        Parcel data = begin();
        data.writeStrongBinder(binderOf(callback));
        writeNullable(data, url);
        writeNullable(data, extras);
        // writeTypedList writes the list's size and then each Bundle in order.
        data.writeTypedList(otherLikelyBundles);
        return readInt(transact(4, data)) != 0;
    }

    @Override
    public Bundle sendCommand(String commandName, Bundle params) throws RemoteException {
        Parcel data = begin();
        data.writeString(commandName);
        writeNullable(data, params);
        Parcel reply = transact(5, data);
        try {
            // A leading 0 in the reply means the service returned no Bundle. This method recycles
            // the reply itself because it reads the reply without the readInt helper.
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public boolean updateVisuals(RemoteCallback callback, Bundle bundle) throws RemoteException {
        Parcel data = begin();
        data.writeStrongBinder(binderOf(callback));
        writeNullable(data, bundle);
        return readInt(transact(6, data)) != 0;
    }

    @Override
    public boolean mayLaunchUrl(RemoteCallback callback, Uri originAsBinder) throws RemoteException {
        Parcel data = begin();
        data.writeStrongBinder(binderOf(callback));
        writeNullable(data, originAsBinder);
        return readInt(transact(7, data)) != 0;
    }

    @Override
    public int postMessage(RemoteCallback callback, String payload, Bundle extra) throws RemoteException {
        Parcel data = begin();
        data.writeStrongBinder(binderOf(callback));
        data.writeString(payload);
        writeNullable(data, extra);
        return readInt(transact(8, data));
    }

    @Override
    public boolean validateRelationship(RemoteCallback callback, int relation, Uri originAsBinder, Bundle extras)
            throws RemoteException {
        Parcel data = begin();
        data.writeStrongBinder(binderOf(callback));
        data.writeInt(relation);
        writeNullable(data, originAsBinder);
        writeNullable(data, extras);
        return readInt(transact(9, data)) != 0;
    }

    private static Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /**
     * Consumes the reply: reads its one int result and recycles the parcel, so the reply cannot be
     * used afterwards.
     */
    private static int readInt(Parcel reply) {
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    private static IBinder binderOf(RemoteCallback callback) {
        // A null callback is sent as a null binder rather than causing an error.
        return callback != null ? callback.asBinder() : null;
    }

    /**
     * Flag 1 and the object, or flag 0 for null.
     */
    static void writeNullable(Parcel data, Parcelable value) {
        // CustomTabsCallbackProxy uses this method too, so both proxies encode nullable arguments
        // the same way.
        if (value != null) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    /**
     * Sends the call and returns the reply positioned after its no-exception header; an
     * exception written by the other side is thrown here.
     */
    private Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        boolean ok = false;
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            // ok marks that the reply now belongs to the caller, who recycles it. If the send or
            // readException throws, the finally recycles the reply here instead.
            ok = true;
            return reply;
        } finally {
            data.recycle();
            if (!ok) {
                reply.recycle();
            }
        }
    }
}
