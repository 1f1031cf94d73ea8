/*
 * Routes a back press down through fragments. A fragment manager offers the press to its fragments
 * from last to first, and a fragment takes it only if it is visible and BackPressable. If none
 * consumes it, the manager pops its own back stack. The pager variant gets the current page's
 * fragment from its adapter and offers the press the same way.
 */
package app.backpress

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

class FragmentBackHandler {
    companion object {
        /** Lets the fragment's children take the back press first. */
        fun handleBackPress(fragment: Fragment): Boolean = handleChildBack(fragment)

        fun handleChildBack(fragment: Fragment): Boolean {
            return handleFragmentManagerBack(fragment.childFragmentManager)
        }

        fun handleFragmentManagerBack(fragmentManager: FragmentManager): Boolean {
            var result = false
            val fragments = fragmentManager.fragments
            if (fragments.isNotEmpty()) {
                // Reverse order offers the press to the most recently added fragment first, and
                // the first fragment that returns true ends the search.
                for (i in fragments.indices.reversed()) {
                    val child = fragments[i]
                    if (handleFragmentBack(child)) {
                        result = true
                        break
                    }
                }
            }
            // Only when no fragment consumed the press is a non-empty back stack popped, which
            // also counts as handled.
            if (!result) {
                if (fragmentManager.backStackEntryCount > 0) {
                    fragmentManager.popBackStack()
                    result = true
                }
            }
            return result
        }

        fun handleViewPagerBack(viewPager: ViewPager?): Boolean {
            if (viewPager == null) {
                return false
            }
            val adapter = viewPager.adapter ?: return false
            val currentItem = viewPager.currentItem
            val fragment = when (adapter) {
                is FragmentPagerAdapter -> adapter.getItem(currentItem)
                is FragmentStatePagerAdapter -> adapter.getItem(currentItem)
                else -> null
            }
            return handleFragmentBack(fragment)
        }

        fun handleFragmentBack(fragment: Fragment?): Boolean {
            return fragment != null && fragment.isVisible && fragment is BackPressable && fragment.onBackPressed()
        }
    }

}
