/*
 * Declares an empty package-private interface with no methods, fields or constants.
 */
package com.ads.mediation;

interface AdMarker2 {
}
