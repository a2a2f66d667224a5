/*
 * Holds an ordered list of fragments for a ViewPager2. The list size is the page count, and
 * createFragment returns the stored instance at a position. Fragments must be added before the
 * pager asks for pages.
 */
package app.welvavel.hdvideo.downloader.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter : FragmentStateAdapter {
    private val fragments = mutableListOf<Fragment>()

    constructor (fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    constructor (fragmentActivity: FragmentActivity) : super(fragmentActivity)

    fun addFragment(fragment : Fragment) {
        fragments.add(fragment)
    }

    /**
     * Replaces the whole list. A null argument throws after the old list is already cleared.
     */
    fun addFragments(fragments : List<Fragment>?) {
        this.fragments.clear()
        this.fragments.addAll(fragments!!)
    }

    override fun createFragment(position: Int): Fragment {
        // An out-of-range position yields a blank Fragment rather than throwing.
        return if(fragments.isNotEmpty() && position < fragments.size && position >= 0) {
            fragments[position]
        } else {
            Fragment()
        }
    }

    fun getFragment(position: Int): Fragment? {
        return if(fragments.isNotEmpty() && position < fragments.size && position >= 0)
            fragments[position]
        else
            null
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
