package fr.gartania.digital.dorvavia.documents.attestations.util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import fr.gartania.digital.dorvavia.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("ValidFragment")
class AttestationDateDebutDialog() : DialogFragment(),
    OnDateSetListener {

    constructor(view: View, dateDebut: String) : this() {
        // Kept in the arguments, which the dialog rebuilt by the system gets back.
        arguments = bundleOf(TXT_DATE_ID to (view as EditText).id, DATE_DEBUT to dateDebut)
    }

    companion object {
        private const val TXT_DATE_ID = "txt_date_id"
        private const val DATE_DEBUT = "date_debut"
    }

    val dateDebut: String get() = requireArguments().getString(DATE_DEBUT)!!

    /**
     * The given view must be an EditText, or construction throws a ClassCastException. It is found
     * by its id in the view of the parent fragment, which holds the screen that opened this dialog.
     */
    private val txtdate: EditText
        get() = requireParentFragment().requireView().findViewById(requireArguments().getInt(TXT_DATE_ID))
    private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // dateDebut must be in dd/MM/yyyy or parse throws. An empty value opens the picker on
        // today.
        if (dateDebut.isNotEmpty()) {
            val date: Date = simpleDateFormat.parse(dateDebut)
            c.time = date
        }
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val dpd = DatePickerDialog(activity!!, this, year, month, day)
        // Selectable range: from now until the end of the current year
        dpd.datePicker.minDate = System.currentTimeMillis()
        val endOfYear = Calendar.getInstance()
        // Only year, month and day are set, so the limit is 31 December at the current time of
        // day.
        endOfYear[endOfYear[Calendar.YEAR], Calendar.DECEMBER] = 31
        dpd.datePicker.maxDate = endOfYear.timeInMillis
        return dpd
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // The picker's month is zero-based: day 5 and month 2 give "05/03/" followed by the year.
        val localDate =
            "${day.toString().padStart(2, '0')}/${
                (month + 1).toString().padStart(2, '0')
            }/$year"
        txtdate.setText(localDate)
    }

    override fun onStart() {
        super.onStart()
        // The buttons exist only after super.onStart has shown the dialog.
        val buttonPositive: Button? = (dialog as AlertDialog?)?.getButton(AlertDialog.BUTTON_POSITIVE)
        buttonPositive?.setTextColor(ContextCompat.getColor(context!!, R.color.popin_button))
        val buttonNegative: Button? = (dialog as AlertDialog?)?.getButton(AlertDialog.BUTTON_NEGATIVE)
        buttonNegative?.setTextColor(ContextCompat.getColor(context!!, R.color.popin_button))
    }
}
