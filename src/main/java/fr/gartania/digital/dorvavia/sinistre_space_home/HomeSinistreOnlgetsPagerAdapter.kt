/*
 * Serves ViewPager2 pages from a list of ready-made fragments, in the order addFragment was
 * called. The page count is the list size. addFragment makes no notify call, so later additions
 * appear only after a refresh.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class HomeSinistreOnlgetsPagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fa, lifecycle) {

    val fragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
