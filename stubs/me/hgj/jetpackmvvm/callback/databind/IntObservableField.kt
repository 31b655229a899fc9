// Replacement of JetpackMvvm's IntObservableField (me.hgj.jetpackmvvm; not served): an ObservableField
// of Int that never returns null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {

    override fun get(): Int {
        return super.get()!!
    }
}
