// Stand-in for the billing library's purchase-flow parameters (outside code, renamed into this package).
package com.ads.mediation;

public class FlowParams {
    final SkuInfo skuInfo;

    private FlowParams(SkuInfo skuInfo) {
        this.skuInfo = skuInfo;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuInfo skuInfo;

        public Builder setSkuInfo(SkuInfo skuInfo) {
            this.skuInfo = skuInfo;
            return this;
        }

        public FlowParams build() {
            return new FlowParams(this.skuInfo);
        }
    }
}
