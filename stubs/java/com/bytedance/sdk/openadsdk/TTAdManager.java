// Stand-in for the Pangle ad manager (what com.bytedance.sdk.openadsdk.TTAdSdk.getAdManager returns).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
  public TTAdNative createAdNative(Context context) {
    return new TTAdNative();
  }
}
