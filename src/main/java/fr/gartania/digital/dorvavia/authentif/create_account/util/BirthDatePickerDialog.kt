package fr.gartania.digital.dorvavia.authentif.create_account.util

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.utils.DateUtils

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * view must be an EditText or construction fails on the cast. date is empty or in dd/MM/yyyy form,
 * the same form onDateSet writes back. Both are kept in the arguments, which the dialog rebuilt by
 * the system gets back, and the field is found again by its id in the activity's views.
 */
class BirthDatePickerDialog() : DialogFragment(), DatePickerDialog.OnDateSetListener {

    constructor(view: View, date: String) : this() {
        arguments = bundleOf(TXT_DATE_ID to (view as EditText).id, DATE to date)
    }

    companion object {
        private const val TXT_DATE_ID = "txt_date_id"
        private const val DATE = "date"
    }

    val date: String
        get() = requireArguments().getString(DATE)!!
    private val txtdate: EditText
        get() = requireActivity().findViewById(requireArguments().getInt(TXT_DATE_ID))
    /**
     * Same pattern as the text written by onDateSet, so reopening the picker parses the last
     * choice.
     */
    private val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.FRANCE)


    private fun getDateParsed(date: String): LocalDate {

        // An empty string opens on today. Text not matching the pattern throws
        // DateTimeParseException.
        return if (date.isEmpty()) LocalDate.now() else LocalDate.parse(date, formatter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dateParsed = getDateParsed(date)
        val now = LocalDate.now()
        // Birth dates are limited to between 120 and 18 years before today.
        val minDate = now.minusYears(120)
        val maxDate = now.minusYears(18)
        // DatePicker months are zero-based and LocalDate months one-based. For example, March has
        // monthValue 3 and is passed as 2.
        val dialog = DatePickerDialog(activity!!, R.style.SpinnerDatePickerDialog, this, dateParsed.year, dateParsed.monthValue - 1, dateParsed.dayOfMonth)
        dialog.datePicker.minDate = DateUtils.localDateToMillis(minDate)
        dialog.datePicker.maxDate = DateUtils.localDateToMillis(maxDate)


        return dialog
    }


    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {

        // Converts the zero-based month back and pads. For example, day 5, month 2, year 1990
        // gives "05/03/1990".
        val text = "${day.toString().padStart(2, '0')}/" + "${(month + 1).toString().padStart(2, '0')}/" + "$year"
        txtdate.setText(text)
    }

    /**
     * The dialog buttons can only be restyled here, after the dialog has been shown.
     */
    override fun onStart() {
        super.onStart()
        (dialog as android.app.AlertDialog?)?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context!!, R.color.popin_button))
        (dialog as android.app.AlertDialog?)?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(context!!, R.color.popin_button))
    }


}
