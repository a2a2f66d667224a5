// Stand-in for JetpackMvvm's BaseVmDbFragment (the library is not served): BaseVmFragment whose view is the
// data binding named by the second type argument, bound to the view's lifecycle.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = inflateBinding(typeArgument(this, ViewDataBinding::class.java), inflater, container)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
