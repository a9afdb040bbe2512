/*
 * Keeps one fragment of a fixed list visible in a single container. Construction adds each
 * fragment hidden and then shows index 0. showFragment shows one fragment, hides the rest and
 * records the index that currentFragment reads.
 */
package tablayout.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentChangeManager(
    val mFragmentManager: FragmentManager,
    val mContainerViewId: Int,
    val mFragments: MutableList<Fragment>
) {
    var selectedIndex = 0
        private set

    init {
        initFragments()
    }

    fun showFragment(index: Int) {
        for ((i, fragment) in mFragments.withIndex()) {
            // Each fragment gets its own committed transaction, so showing index 1 of three
            // fragments makes three commits.
            val ft = mFragmentManager.beginTransaction()
            if (i == index) {
                ft.show(fragment)
            } else {
                ft.hide(fragment)
            }
            ft.commit()
        }
        selectedIndex = index
    }

    fun initFragments() {
        for (fragment in mFragments) {
            mFragmentManager.beginTransaction().add(mContainerViewId, fragment).hide(fragment).commit()
        }
        showFragment(0)
    }

    val currentFragment: Fragment
        get() = mFragments[selectedIndex]
}
