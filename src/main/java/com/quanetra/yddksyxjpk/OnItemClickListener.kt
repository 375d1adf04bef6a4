/*
 * Generic one-method callback that hands the clicked item's data, of type T, to the listener.
 */
package com.quanetra.yddksyxjpk

interface OnItemClickListener<T> {
    fun onItemClick(data: T)
}
