/*
 * Pairs a safe-mode flag with two mutable builders, one for device status text and one for
 * behavior scene text.
 */
package com.yy.common.safe.bean

data class  XiaobaiBean2(
    var isSafeMode: Boolean = false,
    var deviceStatus: StringBuilder = StringBuilder(),
    var behaviorScene: StringBuilder = StringBuilder()
)
