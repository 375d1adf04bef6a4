/*
 * Keeps the Watermarks2 entries and the selected one, and writes location, coordinate and weather
 * text into the options of every entry whose key matches exactly. Enum entries are single shared
 * instances, so these writes stay in place for anything that later reads any entry.
 */
package com.quanetra.yddksyxjpk.model

import android.content.ContentValues
import android.util.Log

object WatermarkConfig2 {
    val list = Watermarks2.values()
    var curWatermark: Watermarks2 = Watermarks2.WORK2

    /**
     * The location value is written even when it is empty, but weather is written only when it is
     * non-empty, so an empty weather string leaves the earlier weather text as it was.
     */
    fun  updateLocation(location: String,weather: String){
        list.forEach { watermarks2 ->
            if(watermarks2.view.options.isNotEmpty()){
                watermarks2.view.options.forEach{option->
                    if (option.key ==  "地点："){
                        option.value = location
                    }
                    if (option.key  ==  "天气："){
                        if (weather!=""){
                            option.value = weather
                        }
                    }
                }
            }
        }
    }

    /**
     * Longitude, latitude and weather are each written only when non-empty; for example, calling
     * this with an empty latitude leaves the previous latitude value in place.
     */
    fun  updateLongitudeAndLatitude(longitude: String, latitude: String,weather: String){
        Log.e(ContentValues.TAG, "updateLongitudeAndLatitude:${latitude},${longitude}")
        list.forEach { watermarks2 ->
            if(watermarks2.view.options.isNotEmpty()){
                watermarks2.view.options.forEach{option->
                    if (option.key ==  "经度："){
                        if (longitude!=""){
                            option.value = longitude
                        }
                    }
                    if (option.key ==  "纬度："){
                        if (latitude!=""){
                            option.value = latitude
                        }
                    }
                    if (option.key  ==  "天气："){
                        if (weather!=""){
                            option.value = weather
                        }
                    }
                }
            }
        }
    }
}
