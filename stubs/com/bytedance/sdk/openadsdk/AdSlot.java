// Stand-in for the ByteDance ads SDK's ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final float expressWidth;
    final float expressHeight;
    final String rewardName;
    final int rewardAmount;
    final int adCount;

    AdSlot(Builder builder) {
        this.adCount = builder.adCount;
        this.codeId = builder.codeId;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
        this.rewardName = builder.rewardName;
        this.rewardAmount = builder.rewardAmount;
    }

    public static class Builder {
        private String codeId;
        private float expressWidth;
        private float expressHeight;
        private String rewardName;
        private int rewardAmount;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * In this stub this setter and setImageAcceptedSize ignore their arguments and keep
         * nothing, where the real builder stores them in the slot.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
