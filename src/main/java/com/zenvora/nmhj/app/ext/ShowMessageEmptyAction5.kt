/*
 * Stateless no-argument function object that performs no work when invoked.
 */
package com.zenvora.nmhj.app.ext

internal object ShowMessageEmptyAction5 : () -> Unit {
    override fun invoke() {}
}
