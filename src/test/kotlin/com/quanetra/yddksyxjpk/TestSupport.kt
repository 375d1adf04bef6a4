/*
 * Shared helpers for the Robolectric tests: drain the main looper, poll until a condition holds,
 * read the latest toast, and click a view by id.
 */
package com.quanetra.yddksyxjpk

import android.app.Activity
import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the main looper until [done] holds: network answers arrive from other threads. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Checked after done(), so a condition met on the final pass still returns instead of
        // timing out.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

fun Activity.click(id: Int) = findViewById<View>(id).performClick()
