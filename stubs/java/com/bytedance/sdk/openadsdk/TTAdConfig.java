// Stand-in for the Pangle SDK configuration (com.bytedance.sdk.openadsdk.TTAdConfig): the builder
// calls TTAdManager makes; the stand-in SDK reads none of the settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
  TTAdConfig() {
  }

  public static class Builder {
    public Builder appId(String appId) {
      return this;
    }

    public Builder useTextureView(boolean useTextureView) {
      return this;
    }

    public Builder allowShowNotify(boolean allowShowNotify) {
      return this;
    }

    public Builder debug(boolean debug) {
      return this;
    }

    public Builder directDownloadNetworkType(int... types) {
      return this;
    }

    public Builder supportMultiProcess(boolean supportMultiProcess) {
      return this;
    }

    public TTAdConfig build() {
      return new TTAdConfig();
    }
  }
}
