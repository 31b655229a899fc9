/*
 * A single function object whose invoke ignores the index and does nothing.
 */
package com.zenvora.nmhj.app.ext

internal object PageIndexAction : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
