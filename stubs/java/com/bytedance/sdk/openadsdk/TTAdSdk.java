// Stand-in for the Pangle ad SDK entry point (com.bytedance.sdk.openadsdk.TTAdSdk): init always
// succeeds, start reports success on the main thread, and the ad manager serves no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
  private static boolean initSuccess;
  private static final TTAdManager AD_MANAGER = new TTAdManager();

  private TTAdSdk() {
  }

  public static void init(Context context, TTAdConfig config) {
    initSuccess = true;
  }

  public static boolean isInitSuccess() {
    return initSuccess;
  }

  public static void start(final Callback callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (callback != null) {
        callback.success();
      }
    });
  }

  public static TTAdManager getAdManager() {
    return AD_MANAGER;
  }

  public interface Callback {
    void success();

    void fail(int code, String msg);
  }
}
