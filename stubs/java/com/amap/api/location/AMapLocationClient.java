// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient): hands on to
// Android's own LocationManager (last known fix) and Geocoder, and reports on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.List;

public class AMapLocationClient {
  private static final String[] PROVIDERS = {
    LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, "fused", LocationManager.PASSIVE_PROVIDER
  };

  private final Context context;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private AMapLocationListener listener;

  public AMapLocationClient(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /**
   * These privacy calls do nothing, and the constructor works without them, unlike AMap's client,
   * whose constructor throws until privacy consent is recorded.
   */
  public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
  }

  public static void updatePrivacyAgree(Context context, boolean isAgree) {
  }

  /** Each start reports the device's last known fix once, whatever the option says. */
  public void setLocationOption(AMapLocationClientOption option) {
  }

  public void setLocationListener(AMapLocationListener listener) {
    this.listener = listener;
  }

  public void startLocation() {
    // The fix and its address are looked up on the calling thread before the post, unlike AMap's
    // client, which locates in the background.
    final AMapLocation result = locate();
    handler.post(() -> {
      if (listener != null) {
        listener.onLocationChanged(result);
      }
    });
  }

  public void stopLocation() {
    handler.removeCallbacksAndMessages(null);
  }

  public void onDestroy() {
    handler.removeCallbacksAndMessages(null);
    listener = null;
  }

  private AMapLocation locate() {
    if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return new AMapLocation(12, "缺少定位权限");
    }
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    Location fix = null;
    for (int i = 0; manager != null && fix == null && i < PROVIDERS.length; i++) {
      try {
        fix = manager.getLastKnownLocation(PROVIDERS[i]);
      } catch (RuntimeException e) {
        // unknown provider or no permission for it: try the next one
      }
    }
    if (fix == null) {
      return new AMapLocation(4, "无法获取位置");
    }
    Address address = null;
    try {
      List<Address> list = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
      if (list != null && !list.isEmpty()) {
        address = list.get(0);
      }
    } catch (Exception e) {
      // no address for the fix: the coordinates are still reported
    }
    if (address == null) {
      return new AMapLocation(fix.getLongitude(), fix.getLatitude(), "", "", "");
    }
    return new AMapLocation(fix.getLongitude(), fix.getLatitude(),
        address.getLocality(), address.getSubLocality(), address.getFeatureName());
  }
}
