/*
 * Carries an IP and an integer match result, with a system time that defaults to zero.
 */
package com.yy.common.safe.bean

class YYQueryProductModeBean(
    var systemTime: Long = 0,
    val ip: String,
    val matchResult: Int,
)
