/*
 * Hands a fixed list of month fragments to a pager and titles each page with a French month name
 * and the year. Returning POSITION_UNCHANGED tells the pager to keep the existing pages when it is
 * notified of a change.
 */
package fr.gartania.digital.dorvavia.assurance_click.calendar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CalendarFragmentPagerAdapter(fm: FragmentManager, private val year: Int, private val monthFragments: ArrayList<CalendarMonthFragment>) : FragmentStatePagerAdapter(fm) {

    private val months = arrayOf("Janvier", "F\u00e9vrier", "Mars", "Avril", "Mai", "Juin", "Juillet", "Aout", "Septembre", "Octobre", "Novembre", "Decembre")
    override fun getCount(): Int {
        return monthFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return monthFragments[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_UNCHANGED
    }

    /**
     * Position n is titled with the nth month name, so position 2 gives "Mars" followed by the
     * year, and positions run from January.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return months[position] + " " + year
    }
}
