/*
 * Stateless helpers that turn java.util.Calendar values into zero-based positions, with the week
 * starting on Monday and the year on January. They also test whether a calendar falls on today and
 * fetch a month name from a string array resource. Input that is out of range gives position 0 or
 * an empty name, not an exception.
 */
package fr.gartania.digital.dorvavia.assurance_click.calendar.utils

import android.content.Context
import android.text.format.DateUtils

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.assurance_click.calendar.models.JourSemaine

import java.util.Calendar

class CalendarHelper {

    companion object{
        /**
         * Builds a Monday-first index from the weekday constants: Sunday (DAY_OF_WEEK 1) gives 6
         * and Monday (2) gives 0, while a value missing from the map falls back to 0.
         */
        fun getPositionJour(calendar: Calendar): Int {
            val mapPosition = mutableMapOf<Int,Int>()

            mapPosition[JourSemaine.LUNDI.numeroJourSemaine] = 0
            mapPosition[JourSemaine.MARDI.numeroJourSemaine] = 1
            mapPosition[JourSemaine.MERCREDI.numeroJourSemaine] = 2
            mapPosition[JourSemaine.JEUDI.numeroJourSemaine] = 3
            mapPosition[JourSemaine.VENDREDI.numeroJourSemaine] = 4
            mapPosition[JourSemaine.SAMEDI.numeroJourSemaine] = 5
            mapPosition[JourSemaine.DIMANCHE.numeroJourSemaine] = 6

            return mapPosition[calendar.get(Calendar.DAY_OF_WEEK)] ?: 0
        }

        fun isToday(calendar: Calendar?) : Boolean {
            return try {
                // A null calendar makes the non-null assertion throw; the exception is caught, so
                // the method returns false.
                DateUtils.isToday(calendar!!.timeInMillis)
            } catch (e: NullPointerException){
                e.stackTrace
                false
            }
        }


        fun getDisplayMonthName(context: Context, month: Int): String {
            // Only indices 0 to 11, which match Calendar.JANUARY through DECEMBER, reach the
            // array; any other value gives an empty string.
            return if(month >= 0 && month < 12){
                context.resources.getStringArray(R.array.material_calendar_months_array)[month]
            } else {
                ""
            }
        }

        fun getPositionMonth(month: Int) : Int{
            var position = 0

            // JANUARY and any unlisted value keep 0, so 13 returns 0 while Calendar.MARCH (2)
            // returns 2.
            when(month) {
                Calendar.FEBRUARY -> position = 1
                Calendar.MARCH -> position = 2
                Calendar.APRIL -> position = 3
                Calendar.MAY -> position = 4
                Calendar.JUNE -> position = 5
                Calendar.JULY -> position = 6
                Calendar.AUGUST -> position = 7
                Calendar.SEPTEMBER -> position = 8
                Calendar.OCTOBER -> position = 9
                Calendar.NOVEMBER -> position = 10
                Calendar.DECEMBER -> position = 11
            }

            return position
        }
    }
}
