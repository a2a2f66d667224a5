/*
 * Keeps fragment instances in a list and hands them to ViewPager2 as its pages, with separate
 * lists of tab titles and icon resource ids that callers read by position. Pages are added through
 * addFragment, and clearData empties all three lists together.
 */
package app.welvavel.hdvideo.downloader.browser.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter : FragmentStateAdapter {
    private val mFragmentList = arrayListOf<Fragment>()
    private val mFragmentTitleList = arrayListOf<String>()
    private val mFragmentIconList = arrayListOf<Int>()

    @Suppress("unused")
    constructor(fragment: Fragment) : super(fragment)

    @Suppress("unused")
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    /**
     * A fragment that is already attached is not added. Title and icon are appended only when
     * non-null, so getTabTitle and getTabIcon match page positions only if every call supplies
     * them.
     */
    fun addFragment(fragment: Fragment, title: String? = null, icon: Int? = null) {
        if (!fragment.isAdded)
            mFragmentList.add(fragment)
        if (title != null)
            mFragmentTitleList.add(title)
        if (icon != null)
            mFragmentIconList.add(icon)

    }

    fun clearData() {
        mFragmentList.clear()
        mFragmentIconList.clear()
        mFragmentTitleList.clear()
    }

    /**
     * Returns the stored instance instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    fun getTabTitle(position: Int): String {
        return mFragmentTitleList[position]
    }

    fun getTabIcon(position: Int): Int {
        return mFragmentIconList[position]
    }

}
