/*
 * Names MmkvUtil as Prefs; a typealias adds no type or wrapper.
 */
package com.zenvora.nmhj.app.util

/**
 * Any call through Prefs compiles to the same call on MmkvUtil.
 */
typealias Prefs = MmkvUtil
