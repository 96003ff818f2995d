// Stand-in for the Google Mobile Ads SDK's custom template native ad (not served).
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {
}
