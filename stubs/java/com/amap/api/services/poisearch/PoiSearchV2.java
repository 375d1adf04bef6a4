// Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearchV2): hands on to
// Android's own Geocoder by name ("keyword in city") and reports on the main thread
// (1000 = success, 1900 = the geocoder failed).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.PoiItemV2;
import java.util.ArrayList;
import java.util.List;

public class PoiSearchV2 {
  private final Context context;
  private final Query query;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private OnPoiSearchListener listener;

  public PoiSearchV2(Context context, Query query) {
    this.context = context;
    this.query = query;
  }

  public void setOnPoiSearchListener(OnPoiSearchListener listener) {
    this.listener = listener;
  }

  /**
   * The query's type and page number are ignored, so every call returns the geocoder's first
   * matches for city plus keyword, capped at the page size (at least 1), unlike AMap's paged,
   * category-filtered search.
   */
  public void searchPOIAsyn() {
    String name = query.city + query.keyword;
    int max = Math.max(query.pageSize, 1);
    Geocoder geocoder = new Geocoder(context);
    try {
      if (Build.VERSION.SDK_INT >= 33) {
        geocoder.getFromLocationName(name, max, new Geocoder.GeocodeListener() {
          @Override
          public void onGeocode(List<Address> addresses) {
            deliver(addresses, max);
          }

          @Override
          public void onError(String message) {
            deliver(null, max);
          }
        });
      } else {
        deliver(geocoder.getFromLocationName(name, max), max);
      }
    } catch (Exception e) {
      deliver(null, max);
    }
  }

  private void deliver(List<Address> addresses, int max) {
    final PoiResultV2 result;
    final int code;
    if (addresses == null) {
      result = null;
      code = 1900;
    } else {
      ArrayList<PoiItemV2> pois = new ArrayList<>();
      for (int i = 0; i < addresses.size() && i < max; i++) {
        Address a = addresses.get(i);
        pois.add(new PoiItemV2(a.getFeatureName(), a.getAddressLine(0), a.getLocality(), a.getSubLocality()));
      }
      result = new PoiResultV2(pois);
      code = 1000;
    }
    handler.post(() -> {
      if (listener != null) {
        listener.onPoiSearched(result, code);
      }
    });
  }

  public interface OnPoiSearchListener {
    void onPoiSearched(PoiResultV2 result, int code);

    void onPoiItemSearched(PoiItemV2 item, int code);
  }

  public static class Query {
    private final String keyword;
    private final String type;
    private final String city;
    private int pageSize = 20;
    private int pageNum;

    public Query(String keyword, String type, String city) {
      this.keyword = keyword == null ? "" : keyword;
      this.type = type;
      this.city = city == null ? "" : city;
    }

    public int getPageSize() {
      return pageSize;
    }

    public void setPageSize(int pageSize) {
      this.pageSize = pageSize;
    }

    public int getPageNum() {
      return pageNum;
    }

    public void setPageNum(int pageNum) {
      this.pageNum = pageNum;
    }
  }
}
