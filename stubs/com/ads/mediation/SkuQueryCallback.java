// Stand-in for the billing library's sku-details listener (outside code, renamed into this package).
package com.ads.mediation;

import java.util.List;

public interface SkuQueryCallback {
    void onSkuDetailsResponse(int responseCode, List<SkuInfo> skuInfos);
}
