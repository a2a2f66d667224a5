// Stand-in for JetpackMvvm's BaseViewModel (the library is not served): the ViewModel that the base
// activities and fragments create from their first type argument.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
