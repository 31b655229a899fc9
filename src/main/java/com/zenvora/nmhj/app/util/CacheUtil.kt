/*
 * Another name for MmkvUtil; calls through either name are identical.
 */
package com.zenvora.nmhj.app.util

/**
 * A typealias adds no new type, so CacheUtil and MmkvUtil are interchangeable everywhere.
 */
typealias CacheUtil = MmkvUtil
