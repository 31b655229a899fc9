/*
 * Top-level Kotlin forms of ReportUtils' new-user check and event reporting.
 */
package com.zenvora.nmhj.utils

fun isNewUser(): Boolean = ReportUtils.isNewUser()

@Suppress("UNCHECKED_CAST")
fun reportEvent(event: String, params: Map<out String?, String?>? = null) =
    ReportUtils.reportEvent(event, params as Map<String, String>?)
