/*
 * Serves Custom Tabs service calls over Binder. A remote caller's transaction code picks a case;
 * its arguments are read from the incoming Parcel and passed to the abstract RemoteTabsService
 * methods a subclass implements, and the result is written into the reply. Clients start from
 * asInterface, which gives either the local object or a CustomTabsServiceProxy around a remote
 * binder. Arguments must be read in exactly the order the caller wrote them, and each nullable
 * Parcelable travels behind an int flag that is 1 when present and 0 when absent.
 */
package com.ads.mediation;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ICustomTabsService.Stub
 */
public abstract class CustomTabsServiceStub extends Binder implements RemoteTabsService {

    public CustomTabsServiceStub() {
        // Registering under the descriptor lets queryLocalInterface on this binder return this
        // object, which is how asInterface skips the proxy for callers in the same process.
        attachInterface(this, "android.support.customtabs.ICustomTabsService");
    }

    /**
     * Returns null for a null binder and the binder's own implementation when it lives in this
     * process; any other binder is wrapped in a proxy that marshals each call across processes.
     */
    public static RemoteTabsService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
        if (localInterface != null && localInterface instanceof RemoteTabsService) {
            return (RemoteTabsService) localInterface;
        }
        return new CustomTabsServiceProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each handled code checks the caller's interface token, calls the handler, then writes a
        // no-exception header before the result, with booleans sent as 1 or 0. For example, code 7
        // with a Uri present reads the callback binder, then an int 1, then the Uri itself.
        switch(code) {
            default:
                // Codes not matched below go to Binder's own handling, which returns false for
                // codes it does not know.
                return super.onTransact(code, data, reply, flags);
            case IBinder.INTERFACE_TRANSACTION:
                // The descriptor query is answered without calling enforceInterface.
                reply.writeString("android.support.customtabs.ICustomTabsService");
                return true;
            case 2: {
                // enforceInterface throws SecurityException when the token the caller wrote does
                // not match this descriptor, so the handler never runs.
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                boolean result = this.warmup(data.readLong());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 3: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                boolean result = this.newSession(CustomTabsCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 4: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                // Read order follows the writer: callback binder, flagged Uri, flagged Bundle,
                // then a typed Bundle list, which createTypedArrayList returns as null when the
                // writer sent a null list.
                boolean result = this.prefetchUrls(CustomTabsCallbackStub.asInterface(data.readStrongBinder()),
                        data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null,
                        data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null,
                        data.createTypedArrayList(Bundle.CREATOR));
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 5: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                String command = data.readString();
                Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Bundle result = this.sendCommand(command, extras);
                reply.writeNoException();
                // A null result goes back as a lone 0, so the reader knows not to unparcel a
                // Bundle.
                if (result != null) {
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the Bundle
                    // as a return value.
                    result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 6: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                boolean result = this.updateVisuals(CustomTabsCallbackStub.asInterface(data.readStrongBinder()), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 7: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                boolean result = this.mayLaunchUrl(CustomTabsCallbackStub.asInterface(data.readStrongBinder()), data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 8: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                // postMessage yields an int result code, which is written back unchanged instead
                // of as a boolean.
                int result = this.postMessage(CustomTabsCallbackStub.asInterface(data.readStrongBinder()), data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 9: {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                // The int read here sits between the callback and the flagged Uri, so any change
                // to the read order would shift every field after it.
                boolean result = this.validateRelationship(CustomTabsCallbackStub.asInterface(data.readStrongBinder()), data.readInt(),
                        data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null,
                        data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
        }
    }
}
