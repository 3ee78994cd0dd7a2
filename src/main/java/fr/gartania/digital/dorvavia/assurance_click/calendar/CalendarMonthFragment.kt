/*
 * Lays out one month as a seven-column GridLayout. Row 0 holds the weekday initials, and each
 * supplied day button goes in the column that CalendarHelper.getPositionJour returns for its date.
 * The grid is filled in onResume and emptied in onPause, so the same buttons are detached before
 * being added again. The binding exists only between onCreateView and onDestroyView.
 */
package fr.gartania.digital.dorvavia.assurance_click.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.assurance_click.calendar.calendar.CalendarDayButton
import fr.gartania.digital.dorvavia.assurance_click.calendar.utils.CalendarHelper
import fr.gartania.digital.dorvavia.databinding.LayoutCalendarMonthBinding

import java.util.Calendar

class CalendarMonthFragment : Fragment() {

    private var _binding: LayoutCalendarMonthBinding? = null
    private var dates: ArrayList<CalendarDayModelV>? = null
    private var month = 0
    private var year = 1
    private val binding get() = _binding!!
    /**
     * Starting from an empty grid keeps repeated calls from adding a second copy of the header and
     * the days.
     */
    fun fillCalendar() {
        val gridLayout = binding.gridLayoutMonth
        try {
            gridLayout.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val strings = arrayOf("L", "M", "M", "J", "V", "S", "D")
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        gridLayout.columnCount = 7
        gridLayout.rowCount = 7
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        // Row 0 holds the header, so days begin on row 1.
        var currentRow = 1
        gridLayout.isRowOrderPreserved = true
        val colSpec = GridLayout.spec(0, GridLayout.FILL)
        GridLayout.spec(0, 1)
        // Ligne d'en-tête : initiales des jours de la semaine
        for (i in 0..6) {
            val rowSpec = GridLayout.spec(i, 1)
            val jour = CalendarDayButton(requireActivity())
            jour.initDateNautis(requireActivity(), strings[i], null, false, null, false, false,null, null)
            try {
                // LayoutParams takes the row spec first, so colSpec places each initial in row 0
                // and rowSpec places it in column i.
                gridLayout.addView(jour, GridLayout.LayoutParams(colSpec, rowSpec))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (dates != null) {
            for (jour in dates!!) {
                val cal = Calendar.getInstance()
                cal.time = jour.date
                val position = CalendarHelper.getPositionJour(cal)
                try {
                    binding.gridLayoutMonth.addView(jour.buttonDay, GridLayout.LayoutParams(GridLayout.spec(currentRow), GridLayout.spec(position)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A day in column 6 closes its week. With days in date order, days at positions 3,
                // 4, 5 and 6 share row 1, and the next day goes to row 2.
                if (position == 6) currentRow++
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(month: Int, year: Int, dates: ArrayList<CalendarDayModelV>): CalendarMonthFragment {
            val fragment = CalendarMonthFragment()
            fragment.dates = dates
            fragment.month = month
            fragment.year = year
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutCalendarMonthBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Detaching the day buttons here lets fillCalendar add them back on resume, since addView
     * throws for a view that still has a parent.
     */
    override fun onPause() {
        super.onPause()
        try {
            binding.gridLayoutMonth.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        fillCalendar()
    }

}
