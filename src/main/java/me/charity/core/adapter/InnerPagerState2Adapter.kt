/*
 * Pages come from a list the adapter holds: setFragments swaps its contents and notifies,
 * createFragment hands back the stored instance, and item ids come from each fragment's hashCode.
 */
package me.charity.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A ViewPager2 adapter over a fixed list of fragments, one page each. */
class InnerPagerState2Adapter : FragmentStateAdapter {

    private val fragments = ArrayList<Fragment>()

    constructor(activity: FragmentActivity) : super(activity)

    constructor(fragment: Fragment) : super(fragment)

    /** Replaces the pages with [list]. */
    fun setFragments(list: List<Fragment>) {
        // Copied into the adapter's own list, so later changes to the caller's list don't show
        // until setFragments runs again.
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    fun getFragment(position: Int): Fragment = fragments[position]

    fun getFragmentAt(position: Int): Fragment = fragments[position]

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * getItemId and containsItem both use hashCode, so FragmentStateAdapter can tell which pages
     * still exist after a change.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }
}
