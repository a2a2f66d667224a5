/*
 * Shows a screen with two fixed pages (AllFragment and OtherFragment) in a ViewPager with matching
 * tabs, and names or removes those tabs from a list of categories. On create, cached categories
 * from CPCrossExInventoryManager are posted to the data LiveData. If there are none, loadDataAgain
 * shows a loading overlay, runs a Firebase Remote Config fetch, and posts the result of
 * fetchConfig. The observer passes every posted list to handleCategories, which retitles tab 0 and
 * keeps or drops tab 1. A window-insets listener pads the toolbar by the cutout height and hides
 * the navigation bar. The companion object's static source and currentPackageName are set by open
 * before the activity starts.
 */
package com.lib.crossexchange

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.example.crossexchange.R
import com.example.crossexchange.databinding.ActivityCrossExchangeBinding
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lib.crossexchange.adapter.ViewPagerAdapter
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.fragment.AllFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.lib.crossexchange.model.CategoryCrossExchange
import unnamed.InsetsControllerHelper

class CrossExchangeActivity : AppCompatActivity() {
    /**
     * Zero means the toolbar has not yet been padded. applyInsets treats it as a run-once flag,
     * but on a display with no top cutout it stays zero, so that branch runs on every inset
     * dispatch.
     */
    private var cutoutTop = 0
    /**
     * Inflated on first access, which is the insets listener setup in onCreate. Every companion
     * helper reaches views through this one instance.
     */
    private val binding: ActivityCrossExchangeBinding by lazy {
        createBinding(this)
    }
    /**
     * The runnable is kept in a field so onLoadDataComplete can cancel a pending hide before
     * posting a new one.
     */
    private val handleHideProgress = Handler(Looper.getMainLooper())
    private val runnableHideProgress = Runnable {
        hideProgress(this@CrossExchangeActivity)
    }
    /**
     * Receives cached or freshly fetched categories. postValue lets onLoadDataComplete deliver
     * from the task callback, and the observer still runs on the main thread.
     */
    val data = MutableLiveData<List<CategoryCrossExchange>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before setContentView so the first inset dispatch after the view attaches
        // reaches applyInsets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            onApplyInsets(this@CrossExchangeActivity, v, insets)
        }
        setContentView(binding.root)
        setStatusBarColor()
        onClick()
        // Called with the default empty list, so configureTab always falls back to the string
        // resources here. Real titles arrive later through handleCategories.
        setupViewPager()

        data.observe(this) {
            onCategoriesLoaded(this@CrossExchangeActivity, it)
        }
        val tempData = CPCrossExInventoryManager.get().getCategoryCrossExchanges(this)
        // A null or empty cache triggers a remote fetch instead of posting nothing.
        if (tempData != null && tempData.isNotEmpty()) {
            data.postValue(tempData)
        } else {
            loadDataAgain()
        }
    }

    private fun onClick() {
        binding.ivBack.setOnClickListener {
            onBackClick(this@CrossExchangeActivity, it)
        }
        binding.viewLoading.setOnClickListener { onLoadingClick(it) }
    }

    /**
     * Drops the adapter page first and then the tab at the same index. A null tab (already
     * removed) is skipped, and the tab strip is hidden once its child count is one or less.
     */
    private fun removeTab(position: Int) {
        (binding.viewPager.adapter as ViewPagerAdapter).removeItem(position)
        val tabToRemove = binding.tabLayout.getTabAt(position)
        if (tabToRemove != null) {
            binding.tabLayout.removeTab(tabToRemove)
        }
        if (binding.tabLayout.childCount <= 1) {
            binding.tabLayout.setVisibility(View.GONE)
        }
    }

    private fun setStatusBarColor() {
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@CrossExchangeActivity, R.color.crossExchangeStatusBarColor)
        }
    }

    private fun setupViewPager(data: List<CategoryCrossExchange> = arrayListOf()) {
        val fragments = arrayListOf<Fragment>(AllFragment(), OtherFragment())
        val adapter = ViewPagerAdapter(this@CrossExchangeActivity, fragments)
        // A limit of 2 keeps both pages created while switching tabs.
        binding.viewPager.setOffscreenPageLimit(2)
        binding.viewPager.adapter = adapter
        // The mediator calls configureTab once per page to set its title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(data, this, tab, position)
        }.attach()
    }

    private fun visibilityViewLoading(isHide: Boolean) {
        if (isHide) {
            binding.viewLoading.setVisibility(View.GONE)
            binding.prLoading.setVisibility(View.GONE)
        } else {
            binding.viewLoading.setVisibility(View.VISIBLE)
            binding.prLoading.setVisibility(View.VISIBLE)
        }
    }

    fun hideNavigationBar() {
        window?.let { win ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val windowInsetsController = WindowCompat.getInsetsController(win, win.decorView)
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                // Use new API for Android 11+
                win.insetsController?.apply {
                    hide(WindowInsets.Type.navigationBars()) // Fully hide only NavBar
                    InsetsControllerHelper.setSystemBarsBehavior(this)
                }
            }
        }
    }

    /**
     * Shows the overlay, which onLoadDataComplete hides again. The completion listener runs
     * whether the fetch succeeds or fails.
     */
    fun loadDataAgain() {
        visibilityViewLoading(false)

        FirebaseApp.initializeApp(this@CrossExchangeActivity)
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                onLoadDataComplete(this@CrossExchangeActivity, it)
            }
    }

    companion object {
        var source = ""
        var currentPackageName = ""

        /**
         * An explicit source always replaces the stored one. With null, the stored value is kept
         * unless it is empty. For example, open(ctx) first sets the package name, open(ctx, "x")
         * sets "x", and a later open(ctx) keeps "x". currentPackageName is overwritten on each
         * call.
         */
        fun open(context: Context, currentSource: String? = null) {
            if (currentSource != null) {
                source = currentSource
            } else {
                if (source == "") {
                    source = context.packageName
                }
            }
            currentPackageName = context.packageName
            context.startActivity(
                Intent(
                    context,
                    CrossExchangeActivity::class.java,
                )
            )
        }

        private fun createBinding(activity: CrossExchangeActivity): ActivityCrossExchangeBinding {
            return ActivityCrossExchangeBinding.inflate(activity.layoutInflater)
        }

        private fun onBackClick(activity: CrossExchangeActivity, view: View) {
            activity.finish()
        }

        /**
         * The list must be longer than the position plus one before its title is used. With two
         * categories, tab 0 gets data[0].title and tab 1 still gets the fallback string. Positions
         * above 1 are left untouched.
         */
        private fun configureTab(
            data: List<CategoryCrossExchange>,
            activity: CrossExchangeActivity,
            tab: TabLayout.Tab,
            position: Int
        ) {
            when (position) {
                0 -> {
                    if (data.size > 1) {
                        tab.text = data[0].title
                    } else {
                        tab.text =
                            activity.getString(R.string.title_tab_all_cross_exchange)
                    }
                }

                1 -> {
                    if (data.size > 2) {
                        tab.text = data[1].title
                    } else {
                        tab.text =
                            activity.getString(R.string.title_tab_other_cross_exchange)
                    }
                }
            }
        }

        private fun hideProgress(activity: CrossExchangeActivity) {
            activity.visibilityViewLoading(true)
        }

        private fun handleCategories(
            activity: CrossExchangeActivity,
            it: List<CategoryCrossExchange>?
        ) {
            // A null or empty list changes no tabs.
            if (it == null || it.isEmpty()) return

            activity.binding.tabLayout.getTabAt(0)?.setText(it[0].title)
            // If a second category exists with no apps, the second tab is dropped. If it has apps,
            // that tab is retitled. With only one category, the second tab is dropped as well.
            if (it.size >= 2) {
                if (it[1].apps.isEmpty()) {
                    activity.binding.tabLayout.removeTabAt(1)
                    activity.removeTab(1)
                } else {
                    activity.binding.tabLayout.getTabAt(1)?.setText(it[1].title)
                }
            } else {
                activity.removeTab(1)
            }
        }

        /**
         * Pads the toolbar only once, by the cutout's top inset, and hides the navigation bar at
         * the same time. The insets are returned unconsumed so child views still receive them.
         */
        private fun applyInsets(
            activity: CrossExchangeActivity,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            if (activity.cutoutTop == 0) {
                val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
                activity.cutoutTop = cutoutInsets.top

                activity.binding.viewToolbar.setPadding(
                    activity.binding.viewToolbar.paddingLeft,
                    activity.binding.viewToolbar.paddingTop + activity.cutoutTop,
                    activity.binding.viewToolbar.paddingRight,
                    activity.binding.viewToolbar.paddingBottom
                )
                activity.hideNavigationBar()
            }
            return insets
        }

        private fun onLoadDataComplete(activity: CrossExchangeActivity, it: Task<Boolean>?) {
            // Cancelling first means repeated completions leave only one hide pending, 500 ms
            // after the latest completion.
            activity.handleHideProgress.removeCallbacks(activity.runnableHideProgress)
            activity.handleHideProgress.postDelayed(activity.runnableHideProgress, 500)

            // A failed task only shows a toast. fetchConfig is still read afterwards, so whatever
            // values Remote Config holds can still be posted.
            if (it != null && !it.isSuccessful) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.error_load_data_cross_exchange),
                    Toast.LENGTH_SHORT
                ).show()
            }
            val tempData = CPCrossExInventoryManager.get().fetchConfig(activity)
            // A null config leaves the current data and tabs unchanged.
            if (tempData != null) {
                activity.data.postValue(tempData)
            }
        }

        private fun onCategoriesLoaded(
            activity: CrossExchangeActivity,
            list: List<CategoryCrossExchange>?
        ) {
            handleCategories(activity, list)
        }

        private fun onApplyInsets(
            activity: CrossExchangeActivity,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            return applyInsets(activity, v, insets)
        }

        // Swallows clicks so the views under the loading overlay stay untouchable
        private fun onLoadingClick(it: View) {}
    }
}
