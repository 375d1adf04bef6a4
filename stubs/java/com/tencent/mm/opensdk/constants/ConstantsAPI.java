// Stand-in for the WeChat OpenSDK (not served by any registry here): the command type constants.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
  public static final int COMMAND_PAY_BY_WX = 5;

  private ConstantsAPI() {
  }
}
