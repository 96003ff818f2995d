package com.ads.mediation;

/**
 * Marks a view whose expanded state {@link ExpandableBehaviorHelper} saves and restores.
 */
public interface Expandable {
}
