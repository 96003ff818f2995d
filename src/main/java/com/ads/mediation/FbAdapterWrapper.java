/*
 * Wraps a single FbAdapter in a final field; code outside the class constructs it by passing a
 * ConstructorMarker.
 */
package com.ads.mediation;

import com.sadads.fb.FbAdapter;

public class FbAdapterWrapper {

  final FbAdapter adapter;

  private FbAdapterWrapper(FbAdapter adapter) {
    this.adapter = adapter;
  }

  public FbAdapterWrapper(FbAdapter adapter, ConstructorMarker marker) {
    this(adapter);
  }
}
