// Stand-in for the WeChat OpenSDK (not served by any registry here). Billing stand-in: there is
// no pay app, so a pay request is answered "not paid" (ERR_USER_CANCEL) by opening the app's
// <package>.wxapi.WXPayEntryActivity with that answer, as the pay app would.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
  private static final String TYPE = "wxapi_resp_type";
  private static final String ERR_CODE = "wxapi_resp_err_code";
  private static final String ERR_STR = "wxapi_resp_err_str";
  private static final String PREPAY_ID = "wxapi_resp_prepay_id";

  private WXAPIFactory() {
  }

  public static IWXAPI createWXAPI(Context context, String appId) {
    return new IWXAPI() {
      @Override
      public boolean registerApp(String id) {
        return true;
      }

      @Override
      public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq)) {
          return false;
        }
        String pkg = context.getPackageName();
        Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(TYPE, ConstantsAPI.COMMAND_PAY_BY_WX)
            .putExtra(ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL)
            .putExtra(ERR_STR, "未支付")
            .putExtra(PREPAY_ID, ((PayReq) req).prepayId);
        context.startActivity(intent);
        return true;
      }

      @Override
      public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || intent.getIntExtra(TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
          return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        resp.errStr = intent.getStringExtra(ERR_STR);
        resp.prepayId = intent.getStringExtra(PREPAY_ID);
        handler.onResp(resp);
        return true;
      }
    };
  }
}
