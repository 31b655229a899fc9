/*
 * Static pass-through that hands the event name to ReportUtils.reportEvent.
 */
package com.zenvora.nmhj.utils

object EventUtil {
    @JvmStatic fun report(event: String) = ReportUtils.reportEvent(event)
}
