/*
 * Supplies the five onboarding pages to a ViewPager and gives their titles from the string
 * resource list it receives. Page order is fixed by getItem and must match the order of the titles
 * list, which getPageTitle indexes by position. Because every page reports POSITION_UNCHANGED, a
 * data change never makes the pager rebuild its existing pages.
 */
package fr.gartania.digital.dorvavia.pfm

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import fr.gartania.digital.dorvavia.pfm.onboarding_fragments.ControleDepenseFragment
import fr.gartania.digital.dorvavia.pfm.onboarding_fragments.EtreAlerterFragment
import fr.gartania.digital.dorvavia.pfm.onboarding_fragments.FaireDesVirementFragment
import fr.gartania.digital.dorvavia.pfm.onboarding_fragments.SuivreEvolutionFragment
import fr.gartania.digital.dorvavia.pfm.onboarding_fragments.VisualiseAccountFragment

/**
 * View pager adapter to manage onboarding fragments (swipe events).
 */
class OnBoardingViewPagerAdapter(private val context: Context, private val titles: List<Int>, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Fixed at five, matching the five branches of getItem and the five entries the onboarding
     * fragment passes in titles.
     */
    override fun getCount() = 5

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> VisualiseAccountFragment()
        1 -> ControleDepenseFragment()
        2 -> SuivreEvolutionFragment()
        3 -> EtreAlerterFragment()
        4 -> FaireDesVirementFragment()
        else -> {
            // Any position outside 0 to 4 falls back to a new first page.
            VisualiseAccountFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? =
        context.getString(titles[position])

    /**
     * Reporting every page as unchanged keeps the pages that already exist across
     * notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any) = PagerAdapter.POSITION_UNCHANGED
}
