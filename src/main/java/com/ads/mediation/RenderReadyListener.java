/*
 * Single callback signalling that rendering is ready; it takes no arguments.
 */
package com.ads.mediation;

public interface RenderReadyListener {
    void onRenderReady();
}
