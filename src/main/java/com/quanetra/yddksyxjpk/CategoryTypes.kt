/*
 * Watermark categories, each pairing a Chinese display label with a code string equal to its
 * constant name.
 */
package com.quanetra.yddksyxjpk

enum class CategoryTypes(val categoryTypeName: String,
                         val categoryType: String) {
    ALL("全部", "ALL") ,HOT("热门水印", "HOT") ,XCPS("现场打卡", "XCPS"),PPSY("品牌水印", "PPSY"), CLSB("车辆服务", "CLSB"), JZGC("建筑工程", "JZGC"),
    WYGL("物业管理", "WYGL"),HW("环卫", "HW"),XF("消防", "XF"),OTHER("其他", "OTHER");

}
