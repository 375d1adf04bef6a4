// Stand-in for the WeChat OpenSDK (not served by any registry here): a request to the pay app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
  public abstract int getType();
}
