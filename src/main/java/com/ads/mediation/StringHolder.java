/*
 * Status text slot; it starts as the word null, not a null reference.
 */
package com.ads.mediation;

class StringHolder {

    String value = "null";
}
