/*
 * Carries an integer match result and a system time that defaults to zero.
 */
package com.yy.common.safe.bean

class YYReportAppInstallModeBean(
    val matchResult: Int,
    var systemTime: Long = 0
)
