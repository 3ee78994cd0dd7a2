/*
 * Feeds a ViewPager2 from a list of ready fragment instances. addFragment must fill the list
 * before pages are requested. The position indexes the list directly, and the page count is the
 * list size.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyAccidentPagerAdapter: FragmentStateAdapter {
	val fragmentList : ArrayList<Fragment> = ArrayList()
	constructor( fa: FragmentManager, lifecycle: Lifecycle) : super(fa, lifecycle) {}

	fun addFragment(fragment: Fragment){
		fragmentList.add(fragment)
	}

	override fun createFragment(position: Int): Fragment {
		return fragmentList[position]
	}

	override fun getItemCount(): Int {
		return fragmentList.size
	}
}
