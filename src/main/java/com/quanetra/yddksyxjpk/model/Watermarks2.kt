/*
 * Defines a fixed catalogue of watermark templates as enum constants. Each one bundles a display
 * title, two drawable resource ids, a free flag, an AbsView instance, a category code and a hot
 * flag. Kotlin creates every constant, and so every view object, once on first use of the enum, so
 * each template keeps one shared view instance for the life of the process. values() returns the
 * constants in the order written below, so moving an entry changes its ordinal.
 */
package com.quanetra.yddksyxjpk.model

import com.quanetra.yddksyxjpk.R
import com.quanetra.yddksyxjpk.view.AbsView
import com.quanetra.yddksyxjpk.view.BabyView
import com.quanetra.yddksyxjpk.view.BrandView
import com.quanetra.yddksyxjpk.view.CarGreenView
import com.quanetra.yddksyxjpk.view.CarView
import com.quanetra.yddksyxjpk.view.CarYellowView
import com.quanetra.yddksyxjpk.view.CardView
import com.quanetra.yddksyxjpk.view.CleanView
import com.quanetra.yddksyxjpk.view.DailyCheckView
import com.quanetra.yddksyxjpk.view.DailyView
import com.quanetra.yddksyxjpk.view.FestivalView
import com.quanetra.yddksyxjpk.view.HwHwxcView
import com.quanetra.yddksyxjpk.view.HwQsbjView
import com.quanetra.yddksyxjpk.view.HwSsbyView
import com.quanetra.yddksyxjpk.view.HwSzlhView
import com.quanetra.yddksyxjpk.view.MeetingView
import com.quanetra.yddksyxjpk.view.PpBaomaView
import com.quanetra.yddksyxjpk.view.PpBenchiView
import com.quanetra.yddksyxjpk.view.PpJianzhuView
import com.quanetra.yddksyxjpk.view.ProjectCljzqyView
import com.quanetra.yddksyxjpk.view.ProjectClysView
import com.quanetra.yddksyxjpk.view.ProjectGcysView
import com.quanetra.yddksyxjpk.view.ProjectHntjgfljlView
import com.quanetra.yddksyxjpk.view.ProjectJzgcView
import com.quanetra.yddksyxjpk.view.ProjectView
import com.quanetra.yddksyxjpk.view.ProjectWlhView
import com.quanetra.yddksyxjpk.view.ProjectWzcgView
import com.quanetra.yddksyxjpk.view.ProjectXmxcView
import com.quanetra.yddksyxjpk.view.ProjectZlhView
import com.quanetra.yddksyxjpk.view.PropertyView
import com.quanetra.yddksyxjpk.view.QcQcbyView
import com.quanetra.yddksyxjpk.view.QcQcjcView
import com.quanetra.yddksyxjpk.view.QcQcwxView
import com.quanetra.yddksyxjpk.view.TimeClockInView
import com.quanetra.yddksyxjpk.view.TimeShangbanView
import com.quanetra.yddksyxjpk.view.TimeSiteView
import com.quanetra.yddksyxjpk.view.TimeXiabanView
import com.quanetra.yddksyxjpk.view.WorkView2
import com.quanetra.yddksyxjpk.view.WorkView3
import com.quanetra.yddksyxjpk.view.XfDqsbjcView
import com.quanetra.yddksyxjpk.view.XfMhqjcView
import com.quanetra.yddksyxjpk.view.XfXftdjcView
import com.quanetra.yddksyxjpk.view.XfXfyjView
import com.quanetra.yddksyxjpk.view.XfXfylView

/**
 * Each property is set once per constant and is read-only. title is not unique, because WORK2 and
 * WORK3 carry the same text, so use the constant or its name as a key instead. categoryType is one
 * of the strings XCPS, JZGC, OTHER, CLSB, PPSY, WYGL, HW or XF. hotFlag is the string "0" or "1"
 * rather than a Boolean, so a check must compare against those strings.
 */
enum class Watermarks2(
    val title: String,
    val drawableId: Int,
    val noDrawableId: Int,
    val isFree: Boolean,
    val view: AbsView<*>,
    val categoryType: String,
    val hotFlag: String
) {
    /**
     * WORK2 is the only constant that passes true for isFree; every other entry passes false.
     */
    WORK2("工作记录", R.drawable.ic_thumb_work2, R.drawable.ic_thumb_work2_xh, true, WorkView2(), "XCPS","0"),
    WORK3("工作记录", R.drawable.ic_thumb_work3, R.drawable.ic_thumb_work3_xh, false, WorkView3(), "XCPS","0"),

    /**
     * WORK renders with TimeSiteView, so constant names and view classes follow no shared pattern.
     * Check the view argument to see what an entry draws.
     */
    WORK("办公记录", R.drawable.ic_thumb_work, R.drawable.ic_thumb_work_xh, false, TimeSiteView(), "XCPS","0"),
    RICHANGDAKA("日常打卡", R.drawable.ic_thumb_xcps_rcdk, R.drawable.ic_thumb_xcps_rcdk_xh, false, TimeClockInView(), "XCPS","1"),
    FESTIVAL("开工", R.drawable.ic_thumb_festival, R.drawable.ic_thumb_festival_xh, false, FestivalView(), "XCPS","1"),
    SHANGBANDAKA("上班打卡",R.drawable.ic_thumb_xcps_sbdk,R.drawable.ic_thumb_xcps_sbdk_xh, false, TimeShangbanView(), "XCPS","1"),
    XIABANDAKA("下班打卡",R.drawable.ic_thumb_xcps_xbdk,R.drawable.ic_thumb_xcps_xbdk_xh, false, TimeXiabanView(), "XCPS","1"),
    MEETING("会议记录", R.drawable.ic_thumb_meeting, R.drawable.ic_thumb_meeting_xh, false, MeetingView(), "XCPS","0"),
    /**
     * Entries are not strictly grouped by category. This run is JZGC, but DAILY at its end returns
     * to XCPS, so grouping has to filter on categoryType rather than rely on declaration order.
     */
    PROJECT("工程记录", R.drawable.ic_thumb_project, R.drawable.ic_thumb_project_xh, false, ProjectView(), "JZGC","1"),
    JZGC("建筑工程", R.drawable.ic_thumb_jzgc, R.drawable.ic_thumb_jzgc_xh, false, ProjectJzgcView(), "JZGC","0"),
    GCYS("工程验收",R.drawable.ic_thumb_gcys,R.drawable.ic_thumb_gcys_xh, false, ProjectGcysView(), "JZGC","0"),
    XMXC("项目巡查",R.drawable.ic_thumb_xmxc,R.drawable.ic_thumb_xmxc_xh, false, ProjectXmxcView(), "JZGC","0"),
    CLYS("材料验收",R.drawable.ic_thumb_clys,R.drawable.ic_thumb_clys_xh, false, ProjectClysView(), "JZGC","0"),
    ZLH("早例会",R.drawable.ic_thumb_zlh,R.drawable.ic_thumb_zlh_xh, false, ProjectZlhView(), "JZGC","0"),
    WLH("晚例会",R.drawable.ic_thumb_wlh,R.drawable.ic_thumb_wlh_xh, false, ProjectWlhView(), "JZGC","0"),
    HNTJGFLJL("混泥土浇灌方量记录",R.drawable.ic_thumb_hntjgfljl,R.drawable.ic_thumb_hntjgfljl_xh, false, ProjectHntjgfljlView(), "JZGC","0"),
    CLJZQY("材料见证取样",R.drawable.ic_thumb_cljzqy,R.drawable.ic_thumb_cljzqy_xh, false, ProjectCljzqyView(), "JZGC","0"),
    WZCG("物资采购",R.drawable.ic_thumb_wzcg,R.drawable.ic_thumb_wzcg_xh, false, ProjectWzcgView(), "JZGC","0"),
    DAILY("日常记录", R.drawable.ic_thumb_daily, R.drawable.ic_thumb_daily_xh, false, DailyView(), "XCPS","1"),

    /**
     * BABY is the only entry in category OTHER.
     */
    BABY("宝宝水印", R.drawable.ic_thumb_baby, R.drawable.ic_thumb_baby_xh, false, BabyView(), "OTHER","0"),

    /**
     * In the CLSB run, only CAR and CAR_QCBY pass "1" as hotFlag.
     */
    CAR("汽车服务", R.drawable.ic_thumb_car, R.drawable.ic_thumb_car_xh, false, CarView(), "CLSB","1"),
    CAR_GREEN("新能源识别车牌", R.drawable.ic_thumb_car_green, R.drawable.ic_thumb_car_green_xh, false, CarGreenView(), "CLSB","0"),
    CAR_YELlOW("货车识别车牌号", R.drawable.ic_thumb_car_yellow, R.drawable.ic_thumb_car_yellow_xh, false, CarYellowView(), "CLSB","0"),
    CAR_QCBY("汽车保养", R.drawable.ic_thumb_car_qcby, R.drawable.ic_thumb_car_qcby_xh, false, QcQcbyView(), "CLSB","1"),
    CAR_QCWX("汽车维修",R.drawable.ic_thumb_car_clwx,R.drawable.ic_thumb_car_clwx_xh, false, QcQcwxView(), "CLSB","0"),
    CAR_QCJC("车辆检查",R.drawable.ic_thumb_car_cljc,R.drawable.ic_thumb_car_cljc_xh, false, QcQcjcView(), "CLSB","0"),

    /**
     * In the PPSY run, BRAND_2 uses PpBaomaView. The numeric suffixes of BRAND_1 to BRAND_3 also
     * differ from their declaration order.
     */
    BRAND("品牌图", R.drawable.ic_thumb_brand, R.drawable.ic_thumb_brand_xh, false, BrandView(), "PPSY","0"),
    BRAND_2("自定义品牌",R.drawable.ic_thumb_ppsy_zdypp,R.drawable.ic_thumb_ppsy_zdypp_xh, false, PpBaomaView(), "PPSY","1"),
    CARD("名片水印", R.drawable.ic_thumb_card, R.drawable.ic_thumb_card_xh, false, CardView(), "PPSY","0"),
    BRAND_1("建筑品牌",R.drawable.ic_thumb_ppsy_jzpp,R.drawable.ic_thumb_ppsy_jzpp_xh, false, PpJianzhuView(), "PPSY","0"),
    BRAND_3("奔驰",R.drawable.ic_thumb_ppsy_benchi,R.drawable.ic_thumb_ppsy_benchi_xh, false, PpBenchiView(), "PPSY","1"),

    /**
     * The WYGL entries are split: CLEAN and PROPERTY come before the four HW entries and
     * DAILY_CHECK after them.
     */
    CLEAN("环卫保洁",R.drawable.ic_thumb_clean,R.drawable.ic_thumb_clean_xh, false, CleanView(), "WYGL","1"),
    PROPERTY("物业管理",R.drawable.ic_thumb_property,R.drawable.ic_thumb_property_xh, false, PropertyView(), "WYGL","1"),
    SZLH("市政绿化",R.drawable.ic_thumb_szlh,R.drawable.ic_thumb_szlh_xh, false, HwSzlhView(), "HW","0"),
    HWXC("环卫巡查",R.drawable.ic_thumb_hwxc,R.drawable.ic_thumb_hwxc_xh, false, HwHwxcView(), "HW","0"),
    SSBY("设施保养",R.drawable.ic_thumb_ssby,R.drawable.ic_thumb_ssby_xh, false, HwSsbyView(), "HW","0"),
    QSBJ("清扫保洁",R.drawable.ic_thumb_qsbj,R.drawable.ic_thumb_qsbj_xh, false, HwQsbjView(), "HW","0"),
    DAILY_CHECK("日常巡检", R.drawable.ic_thumb_daily_check, R.drawable.ic_thumb_daily_check_xh, false, DailyCheckView(), "WYGL","1"),

    /**
     * The XF entries run to the last constant. The semicolon after DQSBJC ends the constant list,
     * so a new constant must go before it.
     */
    XFYL("消防演练", R.drawable.ic_thumb_xfyl, R.drawable.ic_thumb_xfyl_xh, false, XfXfylView(), "XF","0"),
    XFYJ("消防用具", R.drawable.ic_thumb_xfyj, R.drawable.ic_thumb_xfyj_xh, false, XfXfyjView(), "XF","0"),

    MHQJC("灭火器检查", R.drawable.ic_thumb_mhqjc, R.drawable.ic_thumb_mhqjc_xh, false, XfMhqjcView(), "XF","1"),
    XFTDJC("消防通道检查",R.drawable.ic_thumb_xftdjc,R.drawable.ic_thumb_xftdjc_xh, false, XfXftdjcView(), "XF","0"),
    DQSBJC("电器设备检查",R.drawable.ic_thumb_dqsbjc,R.drawable.ic_thumb_dqsbjc_xh, false, XfDqsbjcView(), "XF","0");

}
