/*
 * Callbacks for the end card's close and click events.
 */
package com.ads.mediation;

public interface EndCardListener {
    void onEndCardClose();

    void onEndCardClick();
}
