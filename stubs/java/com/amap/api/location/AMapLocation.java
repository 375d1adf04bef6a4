// Stand-in for AMap's location result (com.amap.api.location.AMapLocation): the fields AMapClient reads.
package com.amap.api.location;

/**
 * Unlike AMap's class, which extends android.location.Location, this one is not a Location and
 * keeps only its own fields.
 */
public class AMapLocation {
  private final int errorCode;
  private final String errorInfo;
  private String city = "";
  private String district = "";
  private String poiName = "";
  private double longitude;
  private double latitude;

  AMapLocation(int errorCode, String errorInfo) {
    this.errorCode = errorCode;
    this.errorInfo = errorInfo;
  }

  AMapLocation(double longitude, double latitude, String city, String district, String poiName) {
    this(0, "success");
    this.longitude = longitude;
    this.latitude = latitude;
    this.city = city == null ? "" : city;
    this.district = district == null ? "" : district;
    this.poiName = poiName == null ? "" : poiName;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorInfo() {
    return errorInfo;
  }

  public String getCity() {
    return city;
  }

  public String getDistrict() {
    return district;
  }

  public String getPoiName() {
    return poiName;
  }

  public double getLongitude() {
    return longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  @Override
  public String toString() {
    return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", city=" + city
        + ", district=" + district + ", poiName=" + poiName + ", longitude=" + longitude
        + ", latitude=" + latitude + "}";
  }
}
