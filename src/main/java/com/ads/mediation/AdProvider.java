/*
 * Marker interface that adds no members to AdBase.
 */
package com.ads.mediation;

public interface AdProvider extends AdBase {
}
