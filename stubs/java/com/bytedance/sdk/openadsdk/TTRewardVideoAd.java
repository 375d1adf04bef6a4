// Stand-in for the Pangle reward-video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd). The
// stand-in loader never hands one out; this only gives the app's listener its type.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public interface TTRewardVideoAd {
  void setRewardAdInteractionListener(RewardAdInteractionListener listener);

  void showRewardVideoAd(Activity activity);

  interface RewardAdInteractionListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int code, String msg);

    void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

    void onSkippedVideo();
  }
}
