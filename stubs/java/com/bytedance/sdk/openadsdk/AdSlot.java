// Stand-in for the Pangle ad request (com.bytedance.sdk.openadsdk.AdSlot): the builder calls
// PreviewActivity makes (no ad is served, so none is read).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
  AdSlot() {
  }

  public static class Builder {
    public Builder setCodeId(String codeId) {
      return this;
    }

    public Builder setOrientation(int orientation) {
      return this;
    }

    public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
      return this;
    }

    public AdSlot build() {
      return new AdSlot();
    }
  }
}
