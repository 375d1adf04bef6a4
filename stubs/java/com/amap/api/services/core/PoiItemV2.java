// Stand-in for AMap's POI item (com.amap.api.services.core.PoiItemV2): the fields AMapClient reads.
package com.amap.api.services.core;

/**
 * Holds no POI id or coordinates, unlike AMap's POI item.
 */
public class PoiItemV2 {
  private final String title;
  private final String snippet;
  private final String cityName;
  private final String adName;

  public PoiItemV2(String title, String snippet, String cityName, String adName) {
    this.title = title == null ? "" : title;
    this.snippet = snippet == null ? "" : snippet;
    this.cityName = cityName == null ? "" : cityName;
    this.adName = adName == null ? "" : adName;
  }

  public String getTitle() {
    return title;
  }

  public String getSnippet() {
    return snippet;
  }

  public String getCityName() {
    return cityName;
  }

  public String getAdName() {
    return adName;
  }
}
