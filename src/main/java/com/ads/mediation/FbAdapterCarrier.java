/*
 * Keeps one FbAdapter in a final field, set through the public constructor that takes a
 * ConstructorMarker.
 */
package com.ads.mediation;

import com.sadads.fb.FbAdapter;

public class FbAdapterCarrier {

  final FbAdapter adapter;

  private FbAdapterCarrier(FbAdapter adapter) {
    this.adapter = adapter;
  }

  public FbAdapterCarrier(FbAdapter adapter, ConstructorMarker marker) {
    this(adapter);
  }
}
