/*
 * Callback pair for a primary and a secondary action, neither taking arguments.
 */
package com.ads.mediation;

public interface ActionListener {
    void onPrimaryAction();
    void onSecondaryAction();
}
