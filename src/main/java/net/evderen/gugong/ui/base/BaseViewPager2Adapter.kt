/*
 * Builds ViewPager2 pages from a list of tabs and can find a built page again by position. Each
 * fragment is created through the FragmentManager's fragment factory from its tab's class. Its
 * arguments are the tab's own bundle plus an INTERNAL_EXTRA_TAG string holding the position, and
 * the argumentsExt bundle at the same index when that list is given. getFragmentWithPosition
 * searches the manager's current fragments for that tag.
 */
package net.evderen.gugong.ui.base

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseViewPager2Adapter constructor(
    val context: Context,
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val tabs: List<Tab>,
    val argumentsExt: List<Bundle>? = null

) : FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object {
        const val INTERNAL_EXTRA_TAG = "INTERNAL_EXTRA_TAG"
        const val EXTRA_ARGUMENT_EXT = "EXTRA_ARGUMENT_EXT"
    }

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, tab.fragmentClass.name)

        var arguments = tab.arguments
        if (null != arguments) {
            arguments.putString(INTERNAL_EXTRA_TAG, "$INTERNAL_EXTRA_TAG::$position")
        } else {
            arguments = bundleOf(INTERNAL_EXTRA_TAG to "$INTERNAL_EXTRA_TAG::$position")
        }

        argumentsExt?.let {
            // When argumentsExt is given, it needs an entry for every tab position, because
            // indexing past its end throws.
            val item = it[position]
            item?.let { ext ->
                arguments.putBundle(EXTRA_ARGUMENT_EXT, ext)
            }
        }

        fragment.arguments = arguments
        return fragment
    }

    override fun getItemCount(): Int = tabs.size

    fun getFragmentWithPosition(position: Int): Fragment? {
        fragmentManager.fragments.forEach {
            if (it.arguments?.getString(INTERNAL_EXTRA_TAG) == "$INTERNAL_EXTRA_TAG::$position") {
                return it
            }
        }
        return null
    }
}
