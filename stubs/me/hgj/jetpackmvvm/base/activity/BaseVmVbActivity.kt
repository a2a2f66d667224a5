// Stand-in for JetpackMvvm's BaseVmVbActivity (the library is not served): inflates the view binding named by
// the second type argument, sets it as content, creates the view model named by the first, then calls
// initView and createObserver.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mViewBind: VB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = inflateBinding(typeArgument(this, ViewBinding::class.java), layoutInflater, null)
        setContentView(mViewBind.root)
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(this, BaseViewModel::class.java)]
        initView(savedInstanceState)
        createObserver()
    }
}
