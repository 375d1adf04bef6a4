// Stand-in for AMap's location options (com.amap.api.location.AMapLocationClientOption):
// the two flags AMapClient sets. The stand-in client always answers one fix per startLocation.
package com.amap.api.location;

public class AMapLocationClientOption {
  private boolean onceLocation;
  private boolean onceLocationLatest;

  public boolean isOnceLocation() {
    return onceLocation;
  }

  public void setOnceLocation(boolean onceLocation) {
    this.onceLocation = onceLocation;
  }

  public boolean isOnceLocationLatest() {
    return onceLocationLatest;
  }

  public void setOnceLocationLatest(boolean onceLocationLatest) {
    this.onceLocationLatest = onceLocationLatest;
  }
}
