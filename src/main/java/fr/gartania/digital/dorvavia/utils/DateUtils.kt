/*
 * Converts between the day-first dd/MM/yyyy display form, the year-first yyyy-MM-dd form,
 * java.util.Date and threetenbp LocalDate. The Date conversions share two SimpleDateFormat
 * instances, and the LocalDate ones share one DateTimeFormatter, all built once with the French
 * locale.
 */
package fr.gartania.digital.dorvavia.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class DateUtils {


    companion object {



        private val SIMPLE_DATE_FORMAT_DD_MM_YYYY = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)
        private val SIMPLE_DATE_FORMAT_YYYY_MM_DD = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)
        private val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.FRANCE)

        fun getDatePlusSomeDays(date: Date, nbDays: Int): String {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Adding to DAY_OF_YEAR carries into the next month and year. A negative nbDays moves
            // backwards.
            calendar.add(Calendar.DAY_OF_YEAR, nbDays)

            return SIMPLE_DATE_FORMAT_DD_MM_YYYY.format(calendar.time)
        }

        fun localDateToMillis(localDate: LocalDate): Long {
            // Midnight is taken in the device's time zone. In a UTC zone, the day after the epoch
            // gives 86,400 s × 1000 = 86,400,000 ms.
            return localDate.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000L
        }

        fun convertDDMMYYYYtoDate(string: String): Date {
            // parse throws ParseException on unreadable input. Because SimpleDateFormat is lenient
            // by default, an out-of-range day such as 32 rolls into the next month instead of
            // failing.
            return SIMPLE_DATE_FORMAT_DD_MM_YYYY.parse(string)!!
        }

        fun convertDDMMYYYYtoLocalDate(string: String): LocalDate {
            return LocalDate.parse(string, formatter)
        }

        fun convertDDMMYYYYtoYYYYMMDD(string: String): String {
            // Parses, then reformats, so the same day, month and year come out in year-first
            // order.
            return formatDateToYYYYMMDD(convertDDMMYYYYtoDate(string))
        }

        fun convertLocalDateToDDMMYYYY(localDate: LocalDate): String {
            return localDate.format(formatter)
        }

        @Throws(ParseException::class)
        fun convertYYYYMMDDtoDate(string: String): Date {
            return SIMPLE_DATE_FORMAT_YYYY_MM_DD.parse(string)!!
        }

        fun formatDateToDDMMYYYY(date: Date): String {
            return SIMPLE_DATE_FORMAT_DD_MM_YYYY.format(date)
        }

        fun formatDateToYYYYMMDD(date: Date): String {
            return SIMPLE_DATE_FORMAT_YYYY_MM_DD.format(date)
        }
    }
}
