package com.ads.mediation;

/**
 * The GDT splash slot: a native-express ad rendered into the request's container (the primary one
 * when no other is given), as {@link GdtNativeAdapter}.
 */
public class GdtNativeRenderer extends GdtNativeAdapter implements AdNativeRenderer {
}
