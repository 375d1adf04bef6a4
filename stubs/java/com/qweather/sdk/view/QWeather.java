// Stand-in for the QWeather SDK (not served by any registry here): asks the weather service over
// HTTPS for the current weather and reports it on the main thread.
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;

public final class QWeather {
  private static final String KEY = "YOUR_KEY";
  private static final OkHttpClient CLIENT = new OkHttpClient();

  private QWeather() {
  }

  public interface OnResultWeatherNowListener {
    void onError(Throwable e);

    void onSuccess(WeatherNowBean weatherNowBean);
  }

  /** location is "longitude,latitude". */
  public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener listener) {
    // Only location and key are sent, so the service's default language and units apply, whereas
    // QWeather's SDK can also pass a language and unit.
    HttpUrl url = HttpUrl.get("https://devapi.qweather.com/v7/weather/now").newBuilder()
        .addQueryParameter("location", location)
        .addQueryParameter("key", KEY)
        .build();
    Handler main = new Handler(Looper.getMainLooper());
    CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        main.post(() -> listener.onError(e));
      }

      @Override
      public void onResponse(Call call, Response response) {
        try {
          JSONObject json = new JSONObject(response.body().string());
          WeatherNowBean bean = new WeatherNowBean();
          bean.setCode(Code.fromCode(json.optString("code")));
          JSONObject now = json.optJSONObject("now");
          if (now != null) {
            WeatherNowBean.Now n = new WeatherNowBean.Now();
            n.setTemp(now.optString("temp"));
            n.setText(now.optString("text"));
            n.setWindDir(now.optString("windDir"));
            n.setWindScale(now.optString("windScale"));
            n.setPressure(now.optString("pressure"));
            bean.setNow(n);
          }
          main.post(() -> listener.onSuccess(bean));
        } catch (Exception e) {
          main.post(() -> listener.onError(e));
        }
      }
    });
  }
}
