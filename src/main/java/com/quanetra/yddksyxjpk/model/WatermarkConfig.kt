/*
 * A process-wide holder of every Watermarks entry and the currently chosen one, which defaults to
 * MEETING.
 */
package com.quanetra.yddksyxjpk.model

object WatermarkConfig {
    val list = Watermarks.values()
    var curWatermark: Watermarks =
        Watermarks.MEETING
}
