// Stand-in for the Pangle ad loader (com.bytedance.sdk.openadsdk.TTAdNative): there is no ad here,
// so a reward-video load answers onError on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
  TTAdNative() {
  }

  public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.onError(20001, "no ad here");
      }
    });
  }

  public interface RewardVideoAdListener {
    void onError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    void onRewardVideoCached();

    @Deprecated
    void onRewardVideoCached(TTRewardVideoAd ad);
  }
}
