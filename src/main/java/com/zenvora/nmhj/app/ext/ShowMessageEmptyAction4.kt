/*
 * Singleton no-argument function whose invoke has an empty body and returns Unit.
 */
package com.zenvora.nmhj.app.ext

internal object ShowMessageEmptyAction4 : () -> Unit {
    override fun invoke() {}
}
