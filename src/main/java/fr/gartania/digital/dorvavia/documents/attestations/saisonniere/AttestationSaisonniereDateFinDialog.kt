/*
 * Shows a date picker for an end date that is bounded by a start date, and writes the chosen day
 * into a text field on the parent fragment's screen. Both dates and the field's id are kept in the
 * fragment arguments, so onCreateDialog reads them from there each time it builds the dialog and
 * sets the picker's bounds. onDateSet formats the chosen day and looks the field up again, and
 * onStart recolors the two buttons.
 */
package fr.gartania.digital.dorvavia.documents.attestations.saisonniere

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
import fr.gartania.digital.dorvavia.utils.DateUtils
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The passed view must be an EditText or construction throws; both date strings are dd/MM/yyyy or
 * empty. The view is found by its id in the view of the parent fragment, which holds the screen
 * that opened this dialog.
 */
@SuppressLint("ValidFragment")
class AttestationSaisonniereDateFinDialog() :
    DialogFragment(), DatePickerDialog.OnDateSetListener {

    constructor(view: View, dateDebut: String, dateFin: String) : this() {
        // Kept in the arguments, which the dialog rebuilt by the system gets back.
        arguments = bundleOf(TXT_DATE_ID to (view as EditText).id, DATE_DEBUT to dateDebut, DATE_FIN to dateFin)
    }

    companion object {
        private const val TXT_DATE_ID = "txt_date_id"
        private const val DATE_DEBUT = "date_debut"
        private const val DATE_FIN = "date_fin"
    }

    /**
     * Both getters read the arguments on every access. They throw if the arguments are unset or
     * the key is missing.
     */
    val dateDebut: String get() = requireArguments().getString(DATE_DEBUT)!!
    val dateFin: String get() = requireArguments().getString(DATE_FIN)!!

    /**
     * The field is looked up on every access instead of being held, so it always reads the parent
     * fragment's current view. It throws if there is no parent fragment or that fragment has no
     * view.
     */
    private val txtdate: EditText
        get() = requireParentFragment().requireView().findViewById(requireArguments().getInt(TXT_DATE_ID))
    private val formatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.FRANCE)

    /**
     * An empty start date falls back to today, so the picker's bounds are then counted from today.
     */
    private fun getDateDebutParsed(dateDebut: String): LocalDate {
        return if (dateDebut.isEmpty()) {
            LocalDate.now()
        } else {
            LocalDate.parse(dateDebut, formatter)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dateDebut = getDateDebutParsed(dateDebut)
        // The end date must lie between 1 and 90 days after the start date
        val minDate = dateDebut.plusDays(1)
        val maxDate = dateDebut.plusDays(90)
        // When no end date has been chosen yet, the picker opens on the earliest allowed day.
        val localDate = if (dateFin.isEmpty()) {
            minDate
        } else {
            LocalDate.parse(dateFin, formatter)
        }
        val year = localDate.year
        // DatePickerDialog counts months from 0, so March (monthValue 3) is passed as 2.
        val month = localDate.monthValue - 1
        val day = localDate.dayOfMonth
        val dialog = DatePickerDialog(activity!!, this, year, month, day)
        dialog.datePicker.minDate = DateUtils.localDateToMillis(minDate)
        dialog.datePicker.maxDate = DateUtils.localDateToMillis(maxDate)
        return dialog
    }

    /**
     * Converts the 0-based month back to 1-based and pads day and month to two digits. For
     * example, day 5 with month index 0 gives 05/01/ followed by the year, which is the same
     * pattern the formatter parses.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        txtdate.setText("${day.toString().padStart(2, '0')}/${
            (month + 1).toString().padStart(2, '0')
        }/${year}")
    }

    /**
     * This runs once the dialog is shown and its buttons exist. The cast works because
     * DatePickerDialog extends AlertDialog, and the null-safe calls do nothing while no dialog is
     * set.
     */
    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog?)?.getButton(Dialog.BUTTON_POSITIVE)?.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.popin_button
            )
        )
        (dialog as AlertDialog?)?.getButton(Dialog.BUTTON_NEGATIVE)?.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.popin_button
            )
        )
    }
}
