// Stand-in for the QWeather SDK (not served by any registry here): the current-weather answer.
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

public class WeatherNowBean {
  private Code code;
  private Now now;

  public Code getCode() {
    return code;
  }

  public void setCode(Code code) {
    this.code = code;
  }

  public Now getNow() {
    return now;
  }

  public void setNow(Now now) {
    this.now = now;
  }

  public static class Now {
    private String temp;
    private String text;
    private String windDir;
    private String windScale;
    private String pressure;

    public String getTemp() {
      return temp;
    }

    public void setTemp(String temp) {
      this.temp = temp;
    }

    public String getText() {
      return text;
    }

    public void setText(String text) {
      this.text = text;
    }

    public String getWindDir() {
      return windDir;
    }

    public void setWindDir(String windDir) {
      this.windDir = windDir;
    }

    public String getWindScale() {
      return windScale;
    }

    public void setWindScale(String windScale) {
      this.windScale = windScale;
    }

    /**
     * Pressure can be set but not read here, unlike QWeather's bean, which has a getter for it.
     */
    public void setPressure(String pressure) {
      this.pressure = pressure;
    }
  }
}
