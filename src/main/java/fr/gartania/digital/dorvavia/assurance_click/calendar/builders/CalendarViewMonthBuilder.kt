package fr.gartania.digital.dorvavia.assurance_click.calendar.builders

import androidx.fragment.app.FragmentManager
import fr.gartania.digital.dorvavia.assurance_click.calendar.CalendarFragmentPagerAdapter
import fr.gartania.digital.dorvavia.assurance_click.calendar.CalendarMonthFragment

class CalendarViewMonthBuilder {

    companion object {
        fun buildCalendarPager(supportFragmentManager: FragmentManager, year: Int, monthFragments: ArrayList<CalendarMonthFragment>?):
                CalendarFragmentPagerAdapter {
            // monthFragments must not be null; a null list throws NullPointerException here instead
            // of building an empty pager.
            return CalendarFragmentPagerAdapter(supportFragmentManager, year, monthFragments!!)
        }
    }
}
