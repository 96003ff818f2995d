// Stand-in for the billing library's sku-details query parameters (outside code, renamed into this package).
package com.ads.mediation;

import java.util.List;

public class SkuQueryParams {
    final String skuType;
    final List<String> skus;

    private SkuQueryParams(String skuType, List<String> skus) {
        this.skuType = skuType;
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String skuType;
        private List<String> skus;

        public Builder setType(String skuType) {
            this.skuType = skuType;
            return this;
        }

        public Builder setSkus(List<String> skus) {
            this.skus = skus;
            return this;
        }

        public SkuQueryParams build() {
            return new SkuQueryParams(this.skuType, this.skus);
        }
    }
}
