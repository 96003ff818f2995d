package com.ads.mediation;

/**
 * A native ad, rendered into the request's container through its view binder.
 */
public interface NativeAdapter extends AdEvent2 {
}
