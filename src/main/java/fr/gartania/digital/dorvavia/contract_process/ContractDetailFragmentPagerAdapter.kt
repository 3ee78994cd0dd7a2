/*
 * Pager adapter that shows the fragments passed to addFragment, in the order they were added; the
 * page count is the size of fragmentList.
 */
package fr.gartania.digital.dorvavia.contract_process

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

public class ContractDetailFragmentPagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) :
	FragmentStateAdapter(fa, lifecycle)
{
	val fragmentList : ArrayList<Fragment> = ArrayList()

	fun addFragment(fragment: Fragment) {
		fragmentList.add(fragment)
	}

	override fun getItemCount(): Int {
		return fragmentList.size
	}

	/**
	 * Returns the stored instance itself rather than creating a new fragment.
	 */
	override fun createFragment(position: Int): Fragment {
		return fragmentList[position]
	}
}
