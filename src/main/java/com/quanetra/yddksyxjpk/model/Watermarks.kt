/*
 * Defines the fixed watermark templates. Each one pairs a display title, a thumbnail drawable, a
 * layout resource and its starting list of labelled options. Every list begins with the time,
 * weather and location keys in that order, followed by fields specific to that template. The
 * Option objects are mutable and created once per entry, so edits to them last for the life of the
 * process and are seen wherever that entry is used.
 */
package com.quanetra.yddksyxjpk.model

import com.quanetra.yddksyxjpk.R

/**
 * Option keys include the trailing full-width colon, so any lookup by key must use that exact
 * spelling.
 */
enum class Watermarks(
    val title: String,
    val drawableId: Int,
    val tagId: Int,
    val list: List<Option>
) {
    MEETING(
        "会议记录",
        R.drawable.ic_thumb_meeting,
        R.layout.tag_meeting,
        listOf(
            Option(key = "时间："),
            Option(key = "天气：", isShow = false),
            Option(key = "地点："),
            Option(key = "会议主题："),
            Option(key = "与会人数："),
            Option(key = "与会人员：", isShow = false),
            Option(key = "备注：", isShow = false)
        )
    ),
    PROJECT(
        "工程记录",
        R.drawable.ic_thumb_project,
        R.layout.tag_project,
        listOf(
            Option(key = "时间："),
            Option(key = "天气：", isShow = false),
            Option(key = "地点："),
            Option(key = "项目名称："),
            Option(key = "施工单位："),
            Option(key = "施工区域：", isShow = false),
            Option(key = "施工内容：", isShow = false),
            Option(key = "备注：", isShow = false)
        )
    ),
    /**
     * Unlike the other entries, CLOCK starts with its weather option shown.
     */
    CLOCK(
        "打卡记录",
        R.drawable.ic_thumb_clock,
        R.layout.tag_clock,
        listOf(
            Option(key = "时间："),
            Option(key = "天气："),
            Option(key = "地点："),
            Option(key = "备注：", isShow = false)
        )
    ),
    PROPERTY(
        "物业记录",
        R.drawable.ic_thumb_property,
        R.layout.tag_property,
        listOf(
            Option(key = "时间："),
            Option(key = "天气：", isShow = false),
            Option(key = "地点："),
            Option(key = "标题："),
            Option(key = "工作内容："),
            Option(key = "工作区域：", isShow = false),
            Option(key = "负责人：", isShow = false),
            Option(key = "备注：", isShow = false)
        )
    ),
    ON_DUTY(
        "执勤记录",
        R.drawable.ic_thumb_on_duty,
        R.layout.tag_on_duty,
        listOf(
            Option(key = "时间："),
            Option(key = "天气：", isShow = false),
            Option(key = "地点："),
            Option(key = "标题："),
            Option(key = "执勤内容："),
            Option(key = "负责人：", isShow = false),
            Option(key = "备注：", isShow = false)
        )
    );
}
