/*
 * Holds an order's prepayId as a single immutable value.
 */
package com.quanetra.yddksyxjpk.bean

data class OrderBean(val prepayId: String)
