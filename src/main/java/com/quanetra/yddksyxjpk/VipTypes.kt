/*
 * Membership plans, each with a title, a Float price, original price text, promo text and an Int
 * time type.
 */
package com.quanetra.yddksyxjpk

enum class VipTypes(val title: String,
                    val price: Float,
                    val original: String,
                    val desc: String,
                    val timeType: Int) {
    MONTH( "月度VIP", 9.80f, "￥36.8", "限时0.32元/天", 1) ,
    SEASON("年度VIP", 26.80f, "￥128.8", "限时0.1元/天", 3),
    YEAR("永久VIP", 38.80f, "￥388.8", "限时1折特惠", 4);
}
