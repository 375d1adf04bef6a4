/*
 * Holds a user's phone, token and vip number as immutable values.
 */
package com.quanetra.yddksyxjpk.bean

data class UserBean(val phone: String, val token: String, val vip: Int)
