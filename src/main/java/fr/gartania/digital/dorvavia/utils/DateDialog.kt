package fr.gartania.digital.dorvavia.utils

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
import java.util.Calendar

/**
 * The view must be an EditText, or the cast throws ClassCastException. It is found by its id in
 * the view of the parent fragment, which holds the screen that opened this dialog.
 */
class DateDialog() : DialogFragment(), DatePickerDialog.OnDateSetListener {

    constructor(view: View) : this() {
        // Kept in the arguments, which the dialog rebuilt by the system gets back.
        arguments = bundleOf(TXT_DATE_ID to (view as EditText).id)
    }

    companion object {
        private const val TXT_DATE_ID = "txt_date_id"
    }

    private val txtdate: EditText
        get() = requireParentFragment().requireView().findViewById(requireArguments().getInt(TXT_DATE_ID))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog uses, so no
        // adjustment is needed.
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(activity!!, this, year, month, day)

        // Blocks picking future dates.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        // Return the DatePickerDialog, limited to dates up to today
        return datePickerDialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {

        // Month is zero-based. Year 2024, month 2, day 5 gives "05/03/2024".
        val date = "${day.toString().padStart(2, '0')}/${
            (month + 1).toString().padStart(2, '0')
        }/$year"
        txtdate.setText(date)
    }

    /**
     * Buttons exist only once the dialog is shown. DatePickerDialog is an android.app.AlertDialog,
     * so the cast holds.
     */
    override fun onStart() {
        super.onStart()

        (dialog as AlertDialog?)?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(context!!, R.color.popin_button))
        (dialog as AlertDialog?)?.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(ContextCompat.getColor(context!!, R.color.popin_button))
    }
}
