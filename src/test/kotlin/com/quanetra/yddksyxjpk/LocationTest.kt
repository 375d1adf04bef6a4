/*
 * Checks how location and weather reach the watermark rows while Geocoder is replaced by
 * GeoShadow, which answers with a fixed list of prepared places. LocationTest reuses MainScreen's
 * launch, row and shown. device() clears the temperature property, sets two places and initialises
 * AMapClient before each test. fix() puts a last known GPS location on the shadow LocationManager.
 * values() gathers a key's values across all watermarks, so a set of one element means every row
 * with that key agrees.
 */
package com.quanetra.yddksyxjpk

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import com.quanetra.yddksyxjpk.model.WatermarkConfig2
import com.quanetra.yddksyxjpk.model.Watermarks2
import com.quanetra.yddksyxjpk.utils.SpUtil
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@Implements(Geocoder::class)
class GeoShadow {
    /**
     * Shared by all shadow instances; tests assign it before any geocoding runs.
     */
    companion object { var list = listOf<Address>() }
    /**
     * take(max) caps the answer, e.g. max 1 returns only the first prepared place.
     */
    @Implementation fun getFromLocation(lat: Double, lon: Double, max: Int): List<Address> = list.take(max)
    /**
     * Calls the listener straight away on the caller's thread rather than later.
     */
    @Implementation fun getFromLocationName(name: String, max: Int, l: Geocoder.GeocodeListener) = l.onGeocode(list.take(max))
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeoShadow::class])
class LocationTest : MainScreen() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val weather = "23℃ 晴 东北风 3级"

    private fun values(key: String) = Watermarks2.values().flatMap { it.view.options }.filter { it.key == key }.map { it.value }.toSet()

    /**
     * The asserts expect the shown place to be locality, subLocality and featureName joined with
     * no spaces, not the address line.
     */
    private fun place(name: String) = Address(Locale.CHINA).apply { locality = "北京市"; subLocality = "朝阳区"; featureName = name; setAddressLine(0, "$name 街") }

    @Before fun device() {
        System.clearProperty("standin.temp")
        GeoShadow.list = listOf(place("望京SOHO"), place("望京公园"))
        AMapClient.instance.init()
    }

    private fun fix() = shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
        LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.99; longitude = 116.48 })

    @Test fun locationButtonFillsEveryWatermarkAndPlaceListSetsPlace() {
        fix()
        launch(Watermarks2.WORK3)
        // The click only asks for permission; the grant and the result callback below are
        // delivered by hand.
        act.binding.locationBtn.performClick(); idleMain()
        val req = shadowOf(act).lastRequestedPermission
        shadowOf(app).grantPermissions(*req.requestedPermissions)
        act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { PERMISSION_GRANTED })
        idleMain()
        // The first geocoded place fills every place row, and the coordinates come from the GPS
        // location set above.
        assertEquals(setOf("北京市朝阳区望京SOHO"), values("地点："))
        assertEquals(setOf("116.48"), values("经度："))
        assertEquals(setOf("39.99"), values("纬度："))
        assertEquals("北京市朝阳区望京SOHO", shown(Watermarks2.WORK3, "地点："))
        // Row 1 of the place list is the second geocoded result; tapping it replaces the shown
        // place.
        assertEquals("望京公园", row("LocationDialog", 1).findViewById<android.widget.TextView>(R.id.name_tv).text)
        row("LocationDialog", 1).performClick(); idleMain()
        assertEquals("北京市朝阳区望京公园", shown(Watermarks2.WORK3, "地点："))
    }

    @Test fun fixFetchesWeatherOnceIntoEveryWeatherRow() {
        fix()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        launch(Watermarks2.WORK3)
        // Permission is granted before launch, so the weather request starts by itself; the test
        // waits for it to be stored.
        waitUntil { SpUtil.getStringValue("weather") == weather }
        assertEquals(setOf(weather), values("天气："))
        // With a different temperature answer in place, the stored and shown weather still stay
        // the same after a second getWeather() and a tick. The "-" update also leaves the weather
        // rows unchanged.
        System.setProperty("standin.temp", "30")
        WatermarkConfig2.updateLongitudeAndLatitude("", "", "-")
        AMapClient.instance.getWeather()
        assertEquals(setOf(weather), values("天气："))
        waitTick()
        assertEquals(weather, SpUtil.getStringValue("weather"))
        System.clearProperty("standin.temp")
    }

    @Test fun errorFixKeepsOldPlaceAndDoesNotCallBack() {
        // No GPS location is set in this test, so the request ends in error; the callback must not
        // run and the old place stays.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        WatermarkConfig2.updateLocation("旧地点", "")
        var called = false
        AMapClient.instance.startLocation(object : AMapCallback { override fun onSuccess() { called = true } })
        idleMain()
        assertFalse(called)
        assertEquals(setOf("旧地点"), values("地点："))
        // Stops the location request started above.
        AMapClient.instance.stopLocation()
    }

    @Test fun updatesWriteEveryEntryAndEmptyKeepsOldValue() {
        // Empty arguments keep earlier values: after ("", "", "") the rows still hold 1.5, 2.5 and
        // the earlier weather. A non-empty second argument to updateLocation sets the weather too.
        WatermarkConfig2.updateLongitudeAndLatitude("1.5", "2.5", "雨")
        WatermarkConfig2.updateLocation("某地", "")
        WatermarkConfig2.updateLongitudeAndLatitude("", "", "")
        assertEquals(setOf("某地"), values("地点："))
        assertEquals(setOf("1.5"), values("经度："))
        assertEquals(setOf("2.5"), values("纬度："))
        assertEquals(setOf("雨"), values("天气："))
        WatermarkConfig2.updateLocation("某地", "晴")
        assertEquals(setOf("晴"), values("天气："))
    }
}
