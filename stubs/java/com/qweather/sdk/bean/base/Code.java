// Stand-in for the QWeather SDK (not served by any registry here): the status of a weather answer.
package com.qweather.sdk.bean.base;

public enum Code {
  OK("200"), NO_DATA("204"), BAD_REQUEST("400"), UNAUTHORIZED("401"), ERROR("500");

  private final String code;

  Code(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  /** The constant for the service's "code" string; anything unknown is ERROR. */
  public static Code fromCode(String code) {
    for (Code c : values()) {
      if (c.code.equals(code)) {
        return c;
      }
    }
    return ERROR;
  }
}
