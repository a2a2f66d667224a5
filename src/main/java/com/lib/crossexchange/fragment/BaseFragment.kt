/*
 * Base for the cross-exchange pages: it inflates the data-binding layout named by onLayout, finds
 * the host CrossExchangeActivity, then calls initView and setupListener in that order. Each
 * instance owns a CrossExchangeAdapter whose row taps launch the tapped app or, when no launch
 * intent exists, go through CPUtils.openMarket.
 */
package com.lib.crossexchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.adapter.CrossExchangeAdapter
import com.lib.crossexchange.model.CrossExchange
import com.lib.crossexchange.utils.CPUtils

abstract class BaseFragment<V : ViewDataBinding> : Fragment() {

    lateinit var binding: V
    var crossExchangeActivity: CrossExchangeActivity? = null
    val crossExchangeAdapter =
        CrossExchangeAdapter { crossExchange -> handleCrossExchangeClick(crossExchange) }

    abstract fun onLayout(): Int

    abstract fun initView()

    abstract fun setupListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, onLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set before initView so subclasses can read crossExchangeActivity there. Under
        // any other host it stays null, and the subclasses then skip their list setup.
        if (activity != null && activity is CrossExchangeActivity) {
            crossExchangeActivity = activity as CrossExchangeActivity
        }
        initView()
        setupListener()
    }

    private fun handleCrossExchangeClick(crossExchange: CrossExchange) {
        navigateToCHPlay(crossExchange.id)
    }

    // Launches the app if it is installed, otherwise opens its store page.
    private fun navigateToCHPlay(packageName: String) {
        try {
            // Returns quietly if the fragment is detached. The tapped entry's id is used as the
            // package name, and any failure to launch is only printed.
            val ctx = context ?: return
            val manager = ctx.packageManager
            val i = manager?.getLaunchIntentForPackage(packageName)
            if (i != null) {
                ctx. startActivity(i)

            } else {
                CPUtils.openMarket(
                    ctx,
                    packageName,
                    CrossExchangeActivity.source,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
