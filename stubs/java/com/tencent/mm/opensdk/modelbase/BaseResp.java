// Stand-in for the WeChat OpenSDK (not served by any registry here): the pay app's answer.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
  public int errCode;
  public String errStr;

  public abstract int getType();

  public static final class ErrCode {
    public static final int ERR_OK = 0;
    public static final int ERR_COMM = -1;
    public static final int ERR_USER_CANCEL = -2;

    private ErrCode() {
    }
  }
}
