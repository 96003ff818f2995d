/*
 * Stores one package-visible FbAdapter; code outside the class creates it through the
 * ConstructorMarker constructor.
 */
package com.ads.mediation;

import com.sadads.fb.FbAdapter;

public class FbAdapterHolder {

  final FbAdapter adapter;

  private FbAdapterHolder(FbAdapter adapter) {
    this.adapter = adapter;
  }

  public FbAdapterHolder(FbAdapter adapter, ConstructorMarker marker) {
    this(adapter);
  }
}
