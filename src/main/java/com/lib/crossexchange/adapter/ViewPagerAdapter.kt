/*
 * Feeds a caller-owned list of fragments to a ViewPager2 and lets pages be removed, using each
 * fragment's hashCode as its stable id.
 */
package com.lib.crossexchange.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    /**
     * Lets FragmentStateAdapter tell which ids are still present, so that a removed page's
     * fragment and its saved state are discarded.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    fun removeItem(position: Int) {
        if (fragments.size > position) {
            fragments.removeAt(position)
            notifyItemRemoved(position)
        }

    }
}
