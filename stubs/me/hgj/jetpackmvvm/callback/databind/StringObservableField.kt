// Stand-in for JetpackMvvm's StringObservableField (the library is not served): an ObservableField<String>
// that never answers null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String = super.get() ?: ""
}
