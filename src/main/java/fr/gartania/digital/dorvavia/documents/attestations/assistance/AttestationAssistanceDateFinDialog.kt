package fr.gartania.digital.dorvavia.documents.attestations.assistance

import android.annotation.SuppressLint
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("ValidFragment")
class AttestationAssistanceDateFinDialog() : DialogFragment(), DatePickerDialog.OnDateSetListener {

    constructor(view: View, dateDebut: String, dateFin: String) : this() {
        // Kept in the arguments, which the dialog rebuilt by the system gets back.
        arguments = bundleOf(TXT_DATE_ID to (view as EditText).id, DATE_DEBUT to dateDebut, DATE_FIN to dateFin)
    }

    companion object {
        private const val TXT_DATE_ID = "txt_date_id"
        private const val DATE_DEBUT = "date_debut"
        private const val DATE_FIN = "date_fin"
    }

    val dateDebut: String get() = requireArguments().getString(DATE_DEBUT)!!
    val dateFin: String get() = requireArguments().getString(DATE_FIN)!!

    /**
     * The view passed in must be an EditText, or construction fails with a cast error. It is found
     * by its id in the view of the parent fragment, which holds the screen that opened this dialog.
     */
    private val txtdate: EditText
        get() = requireParentFragment().requireView().findViewById(requireArguments().getInt(TXT_DATE_ID))
    private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)

    private val dateDebutParsed: Date
        get() {
            // An empty start date falls back to today. Any other text must match dd/MM/yyyy, or
            // parse throws.
            return if (dateDebut.isEmpty()) Date() else simpleDateFormat.parse(dateDebut)!!
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Selectable range: from the day after the start date up to 12 months after it
        val dateDebutParsed = dateDebutParsed
        val minCalendar = Calendar.getInstance()
        minCalendar.time = dateDebutParsed
        minCalendar.add(Calendar.DAY_OF_MONTH, 1)
        val maxCalendar = Calendar.getInstance()
        maxCalendar.time = dateDebutParsed
        // The 15th of a month gives a minimum of the 16th and a maximum of the 15th twelve months
        // later.
        maxCalendar.add(Calendar.MONTH, 12)

        // Preselect the current end date, or the earliest allowed date if none is set
        val defaultCalendar = Calendar.getInstance()
        if (dateFin.isEmpty()) {
            defaultCalendar.time = minCalendar.time
        } else {
            defaultCalendar.time = simpleDateFormat.parse(dateFin)!!
        }
        val year = defaultCalendar.get(Calendar.YEAR)
        val month = defaultCalendar.get(Calendar.MONTH)
        val day = defaultCalendar.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        val datePickerDialog = DatePickerDialog(activity!!, this, year, month, day)
        datePickerDialog.datePicker.minDate = minCalendar.timeInMillis
        datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
        return datePickerDialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        @SuppressLint("SetTextI18n")
        txtdate.setText("${day.toString().padStart(2, '0')}/${(month + 1).toString().padStart(2, '0')}/$year")
    }

    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog?)?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context!!, R.color.popin_button))
        (dialog as AlertDialog?)?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(context!!, R.color.popin_button))
    }
}
