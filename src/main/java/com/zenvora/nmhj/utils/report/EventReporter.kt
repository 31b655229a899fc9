package com.zenvora.nmhj.utils.report

import com.zenvora.nmhj.utils.ReportUtils

/** The full-chain ("ia_") events; they go out through ReportUtils like every other event. */
object EventReporter {
    @JvmStatic
    fun reportEvent(event: String, params: Map<String, String>?) = ReportUtils.reportEvent(event, params)

    /**
     * The reporting switch has no endpoint of its own (ApiService declares none), so every event is
     * reported; ReportUtils still holds events back until the user has agreed.
     */
    @JvmStatic
    fun requestSwitchState() {
    }
}
