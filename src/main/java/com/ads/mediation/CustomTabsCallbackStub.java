/*
 * Receives binder transactions for its descriptor and turns each one into a call on one of the
 * abstract RemoteCallback methods. asInterface gives callers a RemoteCallback for any IBinder: the
 * local object when the binder is this stub in the same process, otherwise a
 * CustomTabsCallbackProxy. For each known code, onTransact checks the interface token, unmarshals
 * the arguments in the order they were written, invokes the callback and writes an empty
 * no-exception reply.
 */
package com.ads.mediation;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomTabsCallbackStub extends Binder implements RemoteCallback {

    // Unique identifier token for this interface
    private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    // Dispatched to onCallbackWithCode
    static final int TRANSACTION_onNavigationEvent = 2;

    // Dispatched to onEvent
    static final int TRANSACTION_extraCallback = 3;

    // Dispatched to onResult
    static final int TRANSACTION_onMessageChannelReady = 4;

    // Dispatched to onMessage
    static final int TRANSACTION_onPostMessage = 5;

    // Dispatched to onCallbackWithUri
    static final int TRANSACTION_onRelationshipValidationResult = 6;

    public CustomTabsCallbackStub() {
        // Registers this object under the descriptor, so queryLocalInterface on this binder
        // returns it and in-process callers skip marshalling.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Converts the binder to a RemoteCallback interface
     *
     * @param binder the binder to convert
     * @return converted RemoteCallback interface
     */
    public static RemoteCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);

        // A local interface of some other type falls through to the proxy branch.
        if (iInterface != null && iInterface instanceof RemoteCallback) {
            return (RemoteCallback) iInterface;
        }

        // For a binder that is not a local RemoteCallback, callers get a proxy that wraps it.
        return new CustomTabsCallbackProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION: {
                // INTERFACE_TRANSACTION asks for the descriptor, and the answer lets the other
                // side confirm which interface this binder implements.
                reply.writeString(DESCRIPTOR);
                return true;
            }

            case TRANSACTION_onNavigationEvent: {
                // enforceInterface throws SecurityException when the caller's token does not match
                // the descriptor, so a mis-addressed transaction never reaches a callback.
                data.enforceInterface(DESCRIPTOR);
                int navigationEvent = data.readInt();
                Bundle navigationBundle = null;
                // A nullable Parcelable is sent as an int flag. A nonzero flag means the object
                // follows, and zero leaves the bundle null.
                if (data.readInt() != 0) {
                    navigationBundle = Bundle.CREATOR.createFromParcel(data);
                }
                onCallbackWithCode(navigationEvent, navigationBundle);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_extraCallback: {
                data.enforceInterface(DESCRIPTOR);
                String eventName = data.readString();
                Bundle extraBundle = null;
                if (data.readInt() != 0) {
                    extraBundle = Bundle.CREATOR.createFromParcel(data);
                }
                onEvent(eventName, extraBundle);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_onMessageChannelReady: {
                data.enforceInterface(DESCRIPTOR);
                Bundle channelBundle = null;
                if (data.readInt() != 0) {
                    channelBundle = Bundle.CREATOR.createFromParcel(data);
                }
                onResult(channelBundle);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_onPostMessage: {
                data.enforceInterface(DESCRIPTOR);
                String message = data.readString();
                Bundle messageBundle = null;
                if (data.readInt() != 0) {
                    messageBundle = Bundle.CREATOR.createFromParcel(data);
                }
                onMessage(message, messageBundle);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_onRelationshipValidationResult: {
                data.enforceInterface(DESCRIPTOR);
                int relation = data.readInt();
                Uri relationUri = null;
                if (data.readInt() != 0) {
                    relationUri = Uri.CREATOR.createFromParcel(data);
                }
                // The boolean travels as an int, and any nonzero value reads as true. The fields
                // must be read in exactly the writer's order: int, optional Uri, flag, optional
                // Bundle.
                boolean connected = data.readInt() != 0;
                Bundle relationBundle = null;
                if (data.readInt() != 0) {
                    relationBundle = Bundle.CREATOR.createFromParcel(data);
                }
                onCallbackWithUri(relation, relationUri, connected, relationBundle);
                reply.writeNoException();
                return true;
            }
        }

        // Codes not listed above fall back to Binder's own handling.
        return super.onTransact(code, data, reply, flags);
    }
}
