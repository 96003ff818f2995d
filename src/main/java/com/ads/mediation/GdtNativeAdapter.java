package com.ads.mediation;

/**
 * The GDT native slot: GDT's native-express ad (format
 * {@link StringConstants2#FORMAT_NATIVE_EXPRESS}), loaded, rendered and shown in the request's
 * container as {@link GdtBannerAdapter} does.
 */
public class GdtNativeAdapter extends GdtBannerAdapter implements NativeAdapter {
}
