package me.charity.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 pages made of a given list of fragments (a null entry is an empty page). */
class InnerPagerState2Adapter : FragmentStateAdapter {
    constructor(activity: FragmentActivity) : super(activity)
    constructor(fragment: Fragment) : super(fragment)

    private val fragments = mutableListOf<Fragment?>()

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun setFragments(list: List<Fragment?>?) {
        fragments.clear()
        list?.let { fragments.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position] ?: Fragment()
}
