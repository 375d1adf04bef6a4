/*
 * Tests the watermark chooser and editing on MainActivity through the shared MainScreen base.
 * MainScreen launches MainActivity with a given current watermark. It finds dialogs by tag, rows
 * in the edit or place lists, and an overlay row's shown value by key. Watermark views belong to
 * enum constants, so the time flag is reset around every test and some tests restore the options
 * they change. WatermarkTest covers choosing, category tabs, restoring after recreation, the
 * ticking clock, row editing, image and place rows, and the rules for showing rows.
 */
package com.quanetra.yddksyxjpk

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quanetra.yddksyxjpk.activity.MainActivity
import com.quanetra.yddksyxjpk.dialog.WatermarkDialog
import com.quanetra.yddksyxjpk.fragment.TabFragment
import com.quanetra.yddksyxjpk.model.WatermarkConfig2
import com.quanetra.yddksyxjpk.model.Watermarks2
import com.quanetra.yddksyxjpk.model.Watermarks2.*
import com.quanetra.yddksyxjpk.utils.SpUtil
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import java.text.SimpleDateFormat
import java.util.Date

/** MainActivity with [w] current; shared by the location tests. */
open class MainScreen {
    /**
     * Stays uninitialised in tests that never launch, which is why close() checks isInitialized.
     */
    lateinit var ctl: ActivityController<MainActivity>
    val act get() = ctl.get()
    val fm get() = act.supportFragmentManager

    fun launch(w: Watermarks2) {
        WatermarkConfig2.curWatermark = w
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleMain()
    }

    /**
     * Runs both before and after each test, putting isTimeAutoChanged back to true on every
     * watermark view.
     */
    @Before @After fun autoTime() = Watermarks2.values().forEach { it.view.isTimeAutoChanged = true }
    @After fun close() { if (::ctl.isInitialized) ctl.pause().stop().destroy() }

    /**
     * The cast throws if no fragment has that tag.
     */
    fun dialog(tag: String) = fm.findFragmentByTag(tag) as DialogFragment
    /**
     * EditDialog rows live in option_rv; any other tag is taken to be the place list.
     */
    fun row(tag: String, i: Int) = dialog(tag).requireView().findViewById<RecyclerView>(
        if (tag == "EditDialog") R.id.option_rv else R.id.location_rv).findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Finds the row view tagged with the key inside option_ll; tests read null as the row not
     * being shown.
     */
    fun shown(w: Watermarks2, key: String) = w.view.requireView().findViewById<ViewGroup>(R.id.option_ll)
        .findViewWithTag<View>(key)?.findViewById<TextView>(R.id.value_tv)?.text?.toString()
    fun enter(tag: String, text: String) = dialog(tag).requireView().run {
        findViewById<EditText>(R.id.content_et).setText(text)
        findViewById<View>(R.id.confirm_tv).performClick()
        idleMain()
    }
    /**
     * Waits 1.5 s of wall time while draining the looper, so periodic clock updates get a chance
     * to run.
     */
    fun waitTick() { val end = System.currentTimeMillis() + 1500; waitUntil { System.currentTimeMillis() > end } }

    companion object { @BeforeClass @JvmStatic fun server() = StandInServer.start() }
}

@RunWith(RobolectricTestRunner::class)
class WatermarkTest : MainScreen() {
    private fun chooser(): WatermarkDialog {
        act.binding.watermarkBtn.performClick(); idleMain()
        return fm.findFragmentByTag("WatermarkDialog") as WatermarkDialog
    }

    @Test fun chooserTapMakesCurrentAndEditOpensSheet() {
        launch(WORK2)
        // The first tab lists all watermarks in enum order, so position 1 is WORK3.
        val rv = chooser().fragments[0].requireView().findViewById<RecyclerView>(R.id.tab_rv)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick(); idleMain()
        assertEquals(WORK3, WatermarkConfig2.curWatermark)
        assertSame(WORK3.view, fm.findFragmentById(R.id.container_fcv))
        val edit = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.edit_btn)
        assertEquals(View.VISIBLE, edit.visibility)
        edit.performClick(); idleMain()
        assertTrue(dialog("EditDialog").isAdded)
    }

    @Test fun everyWatermarkViewOpensInTheOverlay() {
        launch(WORK2)
        (Watermarks2.values().map { it.view } + com.quanetra.yddksyxjpk.view.WorkView6()).forEach { v ->
            fm.beginTransaction().replace(R.id.container_fcv, v).commitNow()
            assertTrue(v.requireView().isAttachedToWindow)
        }
    }

    @Test fun chooserTabsListByCategoryInEnumOrder() {
        launch(WORK2)
        val d = chooser()
        val tabs = d.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Tab titles follow CategoryTypes in enum order.
        assertEquals(CategoryTypes.values().map { it.categoryTypeName }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // getList is private on TabFragment; reflection reads each tab's list.
        val list = TabFragment::class.java.getDeclaredMethod("getList").apply { isAccessible = true }
        val lists = d.fragments.map { list.invoke(it) as List<*> }
        assertEquals(Watermarks2.values().toList(), lists[0])
        assertEquals(listOf(RICHANGDAKA, FESTIVAL, SHANGBANDAKA, XIABANDAKA, PROJECT, DAILY, CAR, CAR_QCBY,
            BRAND_2, BRAND_3, CLEAN, PROPERTY, DAILY_CHECK, MHQJC), lists[1])
        assertEquals(listOf(CLEAN, PROPERTY, DAILY_CHECK), lists[CategoryTypes.WYGL.ordinal])
        // Tabs after the second share all watermarks with equal total size, so each watermark
        // appears in exactly one of them.
        assertEquals(lists[0].toSet(), lists.drop(2).flatten().toSet())
        assertEquals(lists[0].size, lists.drop(2).sumOf { it.size })
    }

    @Test fun sheetsAndChooserTabsComeBackAfterRecreation() {
        launch(WORK2)
        chooser()
        act.showEditDialog(); idleMain()
        shadowOf(act.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        act.binding.locationBtn.performClick(); idleMain()
        // After recreation, all three sheets come back by tag.
        ctl.recreate(); idleMain()
        listOf("WatermarkDialog", "EditDialog", "LocationDialog").forEach { assertTrue(it, dialog(it).isAdded) }
        // Only the resumed tab fragment is the page being shown.
        val tab = dialog("WatermarkDialog").childFragmentManager.fragments.filterIsInstance<TabFragment>().first { it.isResumed }
        assertEquals(Watermarks2.values().size, tab.requireView().findViewById<RecyclerView>(R.id.tab_rv).adapter!!.itemCount)
    }

    @Test fun overlayClockTicksUntilTimeIsHandEdited() {
        launch(WORK2)
        val v = WORK2.view.requireView()
        val time = v.findViewById<TextView>(R.id.time_tv)
        assertEquals(SimpleDateFormat("yyyy.MM.dd").format(Date()), v.findViewById<TextView>(R.id.date_tv).text)
        assertEquals(SimpleDateFormat("EEEE").format(Date()), v.findViewById<TextView>(R.id.week_tv).text)
        // Clearing the text and waiting shows that the clock rewrites it within 3 s.
        time.text = ""
        waitUntil(3000) { time.text == SimpleDateFormat("HH:mm").format(Date()) }
        time.performClick(); idleMain()
        enter("SimpleInputDialog", "")
        // Empty input is refused with a toast and the dialog stays open.
        assertEquals("内容为空", lastToast())
        enter("SimpleInputDialog", "08:30")
        assertNull(fm.findFragmentByTag("SimpleInputDialog"))
        // A tick later the text still reads 08:30, so hand-editing stopped the clock.
        waitTick()
        assertEquals("08:30", time.text)
    }

    @Test fun editSheetRowEditShowsInOverlay() {
        launch(WORK3)
        act.binding.containerFcv.performClick(); idleMain()
        // Row 0's toggle is disabled and row 6's is enabled.
        assertFalse(row("EditDialog", 0).findViewById<View>(R.id.toggle_iv).isEnabled)
        assertTrue(row("EditDialog", 6).findViewById<View>(R.id.toggle_iv).isEnabled)
        row("EditDialog", 6).findViewById<View>(R.id.forward_ll).performClick(); idleMain()
        enter("InputDialog", "巡检完成")
        assertEquals("巡检完成", shown(WORK3, "备注："))
        assertEquals("巡检完成", row("EditDialog", 6).findViewById<TextView>(R.id.value_tv).text)
    }

    @Test fun inputDialogRefusesEmptyAndHandEditedTimeStaysPut() {
        launch(WORK3)
        act.binding.containerFcv.performClick(); idleMain()
        row("EditDialog", 1).findViewById<View>(R.id.forward_ll).performClick(); idleMain()
        enter("InputDialog", "")
        assertEquals("内容为空", lastToast())
        enter("InputDialog", "2020.01.01 08:00")
        assertNull(fm.findFragmentByTag("InputDialog"))
        // Waits a tick so a clock update could run; the hand-entered time must survive it.
        waitTick()
        assertEquals("2020.01.01 08:00", shown(WORK3, "时间："))
    }

    @Test fun imageRowOpensPickerAndPlaceRowAsksForLocation() {
        launch(BRAND)
        act.binding.containerFcv.performClick(); idleMain()
        row("EditDialog", 0).findViewById<View>(R.id.forward_ll).performClick(); idleMain()
        // The image row starts ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, shadowOf(act).nextStartedActivityForResult.intent.action)
        row("EditDialog", 2).findViewById<View>(R.id.forward_ll).performClick(); idleMain()
        // The place row asks for fine location and opens no InputDialog.
        assertTrue(android.Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(act).lastRequestedPermission.requestedPermissions)
        assertNull(fm.findFragmentByTag("InputDialog"))
    }

    @Test fun remarkBuiltHiddenShowsOnlyWhenSwitchedOn() {
        launch(FESTIVAL)
        // The remark row is built hidden while the place row shows.
        assertNull(shown(FESTIVAL, "备注："))
        assertNotNull(shown(FESTIVAL, "地点："))
        act.binding.containerFcv.performClick(); idleMain()
        row("EditDialog", 3).findViewById<View>(R.id.toggle_iv).performClick(); idleMain()
        // Switched on, the remark shows its placeholder text; switched off, it disappears again.
        assertEquals("请输入备注", shown(FESTIVAL, "备注："))
        row("EditDialog", 3).findViewById<View>(R.id.toggle_iv).performClick(); idleMain()
        assertNull(shown(FESTIVAL, "备注："))
    }

    @Test fun overlayRowsFollowShowHidableAndEmptyRules() {
        launch(WORK3)
        val o = WORK3.view.options.associateBy { it.key }
        o["经度："]!!.value = ""; o["纬度："]!!.value = "1.5"; o["天气："]!!.value = ""; o["备注："]!!.isShow = false
        SpUtil.putStringValue("weather", "")
        WORK3.view.onOptionsChange()
        // With these values and no stored weather, rows 标题：, 经度：, 天气： and 备注： are all absent.
        listOf("标题：", "经度：", "天气：", "备注：").forEach { assertNull(it, shown(WORK3, it)) }
        assertEquals("1.5", shown(WORK3, "纬度："))
        SpUtil.putStringValue("weather", "23℃ 晴")
        WORK3.view.onOptionsChange()
        // The stored weather fills the weather row even though its option value is empty.
        assertEquals("23℃ 晴", shown(WORK3, "天气："))
        // Restores isShow on the shared option for later tests.
        o["备注："]!!.isShow = true
    }
}
