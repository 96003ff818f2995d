package com.ads.mediation;

import com.mopub.common.MoPub;

public class MoPubChecker {
  public static boolean isMoPubPresent() {
    // Throwable is caught because a missing class surfaces as an Error.
    try {
      // touching the class fails when the MoPub SDK is not on the classpath
      MoPub.class.getSimpleName();
      return true;
    } catch (Throwable ignored) {
      return false;
    }
  }
}
