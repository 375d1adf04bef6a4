// Stand-in for the Pangle mediation settings (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot):
// the builder calls PreviewActivity makes.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
  MediationAdSlot() {
  }

  public static class Builder {
    public Builder setRewardName(String rewardName) {
      return this;
    }

    public Builder setRewardAmount(int rewardAmount) {
      return this;
    }

    public MediationAdSlot build() {
      return new MediationAdSlot();
    }
  }
}
