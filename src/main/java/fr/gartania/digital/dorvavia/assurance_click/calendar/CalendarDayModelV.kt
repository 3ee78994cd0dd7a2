/*
 * Bundles a day button, its date and an optional selection listener so they can go into a Parcel.
 * writeToParcel writes all three as Serializable values, and CREATOR's createFromParcel reads them
 * back in that same order. The listener interface extends Serializable so it can be written
 * alongside the other two.
 */
package fr.gartania.digital.dorvavia.assurance_click.calendar

import android.os.Parcel
import android.os.Parcelable

import fr.gartania.digital.dorvavia.assurance_click.calendar.calendar.CalendarDayButton

import java.io.Serializable
import java.util.Date

@Suppress("ParcelCreator")
data class CalendarDayModelV(var buttonDay: CalendarDayButton, var date: Date, var listener: DayActionListener?) : Parcelable {
    interface DayActionListener : Serializable {
        fun daySelectedAction(jour: CalendarDayButton)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(buttonDay)
        parcel.writeSerializable(date)
        parcel.writeSerializable(listener)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarDayModelV> {
        override fun createFromParcel(parcel: Parcel): CalendarDayModelV {
            // The reads must follow the order used in writeToParcel, or these casts fail.
            val buttonDay = parcel.readSerializable() as CalendarDayButton
            val date = parcel.readSerializable() as Date
            val listener = parcel.readSerializable() as DayActionListener?
            return CalendarDayModelV(buttonDay, date, listener)
        }

        override fun newArray(size: Int): Array<CalendarDayModelV?> {
            return arrayOfNulls(size)
        }
    }
}
