/*
 * Mutable int slot that a lookup task fills; it reads 0 until written.
 */
package com.ads.mediation;

class IntHolder {

    int value = 0;
}
