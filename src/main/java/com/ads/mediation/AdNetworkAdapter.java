package com.ads.mediation;

import android.content.Context;

import java.util.Map;

/**
 * The core's side of a network adapter: the adapters of {@code com.anythink.network.*} extend it
 * (or one of its format subclasses) and the core creates them by class name from the placement's
 * sources. A load reports to {@link #mLoadListener} until the core releases it.
 */
public abstract class AdNetworkAdapter implements TrackingInfoHolder {

    protected LoadCallback mLoadListener;
    TrackingInfo trackingInfo;
    AdSourceConfig unitGroupInfo;

    /** Starts a load: the server extras are the source's ids, the local extras the placement's params. */
    public final void internalLoad(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras,
                                   LoadCallback listener) {
        mLoadListener = listener;
        loadCustomNetworkAd(context, serverExtras, localExtras);
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras);

    public abstract String getNetworkName();

    public abstract boolean isAdReady();

    public abstract void destory();

    /** Passes the user's data consent to the network; true when the network took it. */
    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEuTraffic) {
        return false;
    }

    /** Drops the load listener once the load has a result, so late network events reach nobody. */
    public void releaseLoadResource() {
        mLoadListener = null;
    }

    @Override
    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    public void setTrackingInfo(TrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    public AdSourceConfig getmUnitgroupInfo() {
        return unitGroupInfo;
    }

    /** Logs one step of this source's load or show under its placement. */
    public void log(String action, String status, String extra) {
        TrackingInfo info = trackingInfo;
        ConsentProvider.log(info != null ? info.placementId : "", action, status,
                info != null ? info.format : "", getNetworkName() + " " + extra);
    }
}
