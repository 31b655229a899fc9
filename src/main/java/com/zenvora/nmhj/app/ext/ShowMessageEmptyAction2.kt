/*
 * Stateless singleton function that does nothing when called and returns Unit.
 */
package com.zenvora.nmhj.app.ext

internal object ShowMessageEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
