/*
 * Holds one shared instance that wraps AMap location and POI search and QWeather current weather.
 * init must run before startLocation, because init creates the client and clears cached
 * coordinates and weather in SpUtil. A successful fix stores the city, POI name and coordinates,
 * pushes them to WatermarkConfig2 and starts a weather fetch, then notifies the callback given to
 * startLocation. startSearch reuses the stored POI name and city, while getWeather reads
 * coordinates from SpUtil rather than from the fields.
 */
package com.quanetra.yddksyxjpk

import android.content.ContentValues.TAG
import android.util.Log
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.quanetra.yddksyxjpk.model.WatermarkConfig2
import com.quanetra.yddksyxjpk.utils.SpUtil
import com.google.gson.Gson
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import java.math.BigDecimal
import java.math.RoundingMode

class AMapClient private constructor() {
    private var locationClient: AMapLocationClient? = null
    private var city = ""
    private var poiName = ""
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private var aMapCallback: AMapCallback? = null

    fun init() {
        // The privacy show and agree flags are set before the AMapLocationClient is constructed
        // below.
        AMapLocationClient.updatePrivacyShow(App.sInstance, true, true)
        AMapLocationClient.updatePrivacyAgree(App.sInstance, true)
        val option = AMapLocationClientOption().apply {
            // Each startLocation yields a single fix, preferring the latest one.
            isOnceLocation = true
            isOnceLocationLatest = true
        }
        // Clearing these makes getWeather fetch fresh weather after the next fix instead of
        // reusing an old string.
        SpUtil.putStringValue("longitude", "");
        SpUtil.putStringValue("latitude", "");
        SpUtil.putStringValue("weather", "");
        locationClient = AMapLocationClient(App.sInstance).apply {
            setLocationOption(option)
        }

        locationClient?.setLocationListener { aMapLocation ->
            if (aMapLocation.errorCode != 0) {
                Log.e(
                    "AmapError",
                    "location Error, ErrCode: ${aMapLocation.errorCode}, errInfo: ${aMapLocation.errorInfo}"
                )
                return@setLocationListener
            }
            println("Amap Location Success: $aMapLocation")
            city = aMapLocation.city
            poiName = aMapLocation.poiName
            longitude = aMapLocation.longitude
            latitude = aMapLocation.latitude;

            // The parts are joined with no separator, e.g. city, district and POI name run
            // together.
            val localTxt =
                "${aMapLocation.city}${aMapLocation.district}${aMapLocation.poiName}"
            // A longitude of exactly 0.0 is treated as no coordinates, so nothing is stored and no
            // weather is fetched.
            if (longitude != 0.0) {
                WatermarkConfig2.updateLongitudeAndLatitude(
                    longitude.toString(),
                    latitude.toString(),
                    ""
                )
                SpUtil.putStringValue("longitude", longitude.toString());
                SpUtil.putStringValue("latitude", latitude.toString());
                // getWeather only starts a request here, so the weather read just below is the
                // cached value, which is empty on the first fix after init.
                getWeather()
            }
            val weather = SpUtil.getStringValue("weather");
            WatermarkConfig2.updateLocation(localTxt, weather.toString())
            aMapCallback?.onSuccess()
        }
    }

    fun startLocation(callback: AMapCallback) {
        // Only the most recent callback receives results.
        this.aMapCallback = callback
        locationClient?.startLocation()
    }

    fun stopLocation() {
        locationClient?.stopLocation()
        // After destroy the client is null, so init must run again before the next startLocation.
        locationClient?.onDestroy()
        locationClient = null
        aMapCallback = null
    }

    fun startSearch(callback: SearchCallback) {
        // The POI name and city come from the last fix and stay empty strings until one arrives;
        // only the first page of up to 10 results is requested.
        val query = PoiSearchV2.Query(poiName, "", city)
        query.pageSize = 10
        query.pageNum = 0
        val poiSearch = PoiSearchV2(App.sInstance, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, code: Int) {
                // 1000 为高德搜索成功的返回码
                if (code == 1000) {
                    println("Amap poi 0: ${poiResult?.pois?.getOrNull(0)?.title}")
                    println("Amap poi 0: ${poiResult?.pois?.getOrNull(0)?.snippet}")
                    println("Amap poi 0: ${poiResult?.pois?.getOrNull(0)?.adName}")
                    println("Amap poi 0: ${poiResult?.pois?.getOrNull(0)?.cityName}")
                    // If the code is not 1000 or the result is null, the callback is never called.
                    poiResult?.let {
                        val locations = it.pois.map { poi ->
                            LocationInfo(poi.title, poi.snippet, poi.cityName, poi.adName)
                        }
                        callback.onSearched(locations)
                    }
                } else {
                    Log.e("AmapError", "search Error, ErrCode: $code")
                }
            }

            override fun onPoiItemSearched(poiItemV2: PoiItemV2?, code: Int) {}
        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * Built from the POI fields in order: title, snippet, cityName and adName.
     */
    data class LocationInfo(
        val name: String,
        val location: String,
        val city: String,
        val district: String
    )

    fun getWeather() {
        val longitude = SpUtil.getStringValue("longitude");
        val latitude = SpUtil.getStringValue("latitude");
        /**
         * Returns without a request until a fix has stored coordinates.
         */
        if (longitude.isNullOrEmpty() || latitude.isNullOrEmpty()) {
            return;
        }
        val weather = SpUtil.getStringValue("weather");
        /**
         * A cached weather string is reused without a network request.
         */
        if (!weather.isNullOrEmpty()) {
            WatermarkConfig2.updateLongitudeAndLatitude(
                "",
                "",
                weather
            )
            return;
        }
        // 保留2位小数
        val roundedLongitude = BigDecimal(longitude).setScale(2, RoundingMode.HALF_UP)
        val roundedLatitude = BigDecimal(latitude).setScale(2, RoundingMode.HALF_UP)
        val location = roundedLongitude.toPlainString() + "," + roundedLatitude.toPlainString();
        QWeather.getWeatherNow(
            App.sInstance.baseContext,
            location,
            object : QWeather.OnResultWeatherNowListener {
                override fun onError(e: Throwable) {
                    Log.i(TAG, "getWeather onError: $e")
                }

                override fun onSuccess(weatherBean: WeatherNowBean) {
                    Log.i(TAG, "getWeather onSuccess: ${Gson().toJson(weatherBean)}")

                    //先判断API是否请求成功
                    val code: Code = weatherBean.code
                    if (Code.OK == code) {
                        val now = weatherBean.now;
                        //温度
                        val temp = now.temp;
                        //描述
                        val text = now.text;
                        //风向
                        val windDir = now.windDir;
                        //风力等级
                        val windScale = now.windScale;
                        // Example: temp 25, text 晴, windDir 东南风, windScale 3 give "25℃ 晴 东南风 3级".
                        val weather =
                            "${temp}℃ ${text} ${windDir} ${windScale}级"
                        // Caching this string makes later getWeather calls skip the request until
                        // init clears it.
                        SpUtil.putStringValue("weather", weather);
                        WatermarkConfig2.updateLongitudeAndLatitude(
                            "",
                            "",
                            weather
                        )
                    } else {
                        //在此查看返回数据失败的原因
                        val status: String = code.toString()
                        Log.i(TAG, "failed code: $status")
                    }
                }
            })
    }


    interface SearchCallback {
        fun onSearched(locations: List<LocationInfo>)
    }

    companion object {
        /**
         * An eagerly created single instance; the private constructor prevents any others.
         */
        val instance: AMapClient = AMapClient()
    }
}
