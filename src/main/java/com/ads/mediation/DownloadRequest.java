package com.ads.mediation;

import android.graphics.Bitmap;

/**
 * An app download started from an offer click.
 */
final class DownloadRequest {
    String placementId;
    String offerId;
    String clickUrl;
    String packageName;
    String title;
    Bitmap icon;
}
