/*
 * Shared no-argument function object whose invocation does nothing and returns Unit.
 */
package com.zenvora.nmhj.app.ext

internal object ShowMessageEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
