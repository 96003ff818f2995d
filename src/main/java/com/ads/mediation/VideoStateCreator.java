package com.ads.mediation;

import android.os.Parcel;
import android.os.Parcelable;

import com.anythink.myoffer.ui.f;

/**
 * Parcelable creator that rebuilds f.b instances from a Parcel.
 */
public final class VideoStateCreator implements Parcelable.Creator {
    @Override
    public final f.b createFromParcel(Parcel source) {
        return new f.b(source);
    }

    @Override
    public final f.b[] newArray(int size) {
        return new f.b[size];
    }
}
