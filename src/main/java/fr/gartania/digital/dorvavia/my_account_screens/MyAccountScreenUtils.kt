/*
 * Fills account-screen views with formatted names and member numbers, validates contact and
 * identity text fields, masks bank identifiers, and shows dialogs and snackbars. Every helper is a
 * stateless function on the companion object and works directly on the views passed in. The
 * validators share one pattern: they read the field text, then mark the field as valid or invalid.
 * On failure they set the layout's error message, and some also turn the field tint red. On
 * success, the phone and email validators clear the error and restore the normal tint.
 */
package fr.gartania.digital.dorvavia.my_account_screens

import jalnelix.maif.com.models.maif_models.Foyer
import jalnelix.maif.com.models.maif_models.Membre
import jalnelix.maif.com.models.maif_models.QualityCode
import jalnelix.maif.com.models.maif_models.Societaire

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.Util

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import maif.module.commondatamodule.fr.models.PersonneSocietaire

@StabilityInferred(parameters = 0)
class MyAccountScreenUtils {

    /**
     * Holding all helpers on the companion lets callers use them without creating an instance,
     * since the class keeps no state.
     */
    companion object{
        /**
         * The number comes from NumSocUtils. If the text view is null, nothing is written.
         */
        fun fillAdherent(context: Context?, idSocTextView: TextView?) {
            val numAdhrent = NumSocUtils.getNumAdhrent(context)
            idSocTextView?.text = numAdhrent
        }

        fun fillSpouseName(foyer: Foyer?, spouseName: TextView?, spouseInitials: TextView?, spouseQuality: TextView?) {
            // Only the first household member with the spouse quality code is used. If there is
            // none, or the household or member list is null, the views keep their current text.
            foyer?.membres?.find { it.qualiteCode === QualityCode.CONJOINT }?.let {
                val firstName = it.prenom
                // Each name part is capitalised and the rest lowercased with French rules. For
                // example, "aBC" becomes "Abc". Only the first character of a compound name is
                // raised, so "a-b" becomes "A-b".
                val prenom = firstName.orEmpty().take(1).uppercase(Locale.FRANCE) + firstName.orEmpty().drop(1).lowercase(
                    Locale.FRANCE
                )

                val lastName = it.nom
                val nom = lastName.orEmpty().take(1).uppercase(Locale.FRANCE) + lastName.orEmpty().drop(1).lowercase(
                    Locale.FRANCE
                )

                val quality = it.qualiteLibelle
                val qualityLabel = quality?.take(1)?.uppercase(Locale.FRANCE)+quality?.drop(1)?.lowercase(Locale.FRANCE)

                spouseName?.text = "$prenom $nom"
                // Initials come from the already capitalised strings, so they are uppercase
                // whenever the names start with a letter.
                spouseInitials?.text = "${prenom.take(1)}${nom.take(1)}"
                spouseQuality?.text = "$qualityLabel"
            }

        }

        /**
         * A null person or null name parts turn into empty strings. The name view then shows a
         * single space and the initials view shows nothing.
         */
        fun fillPersonName(personne: PersonneSocietaire?, myAccountName: TextView?, nameInitials: TextView?) {
            val firstName = personne?.prenom
            val prenom = firstName.orEmpty().take(1).uppercase(Locale.FRANCE) + firstName.orEmpty().drop(1).lowercase(
                Locale.FRANCE
            )
            val lastName = personne?.nom
            val nom = lastName.orEmpty().take(1).uppercase(Locale.FRANCE) + lastName.orEmpty().drop(1).lowercase(Locale.FRANCE)
            myAccountName?.text = "$prenom $nom"
            nameInitials?.text = "${prenom.take(1)}${nom.take(1)}"
        }

        fun fillSocietaire(societaire: Societaire?, idSocTextView: TextView?) {
            // When the formatted member number is null, the view is left untouched and keeps its
            // current text.
            societaire?.numeroSocietaireFormate?.let {
                idSocTextView?.text = it
            }
        }
        fun isPhoneNumberValid(context: Context, editText: EditText, inputLayout: TextInputLayout, phoneType: String): Boolean {
            var phoneNumberErrorMessage: String

            // Spaces are removed before checking, so "01 23 45 67 89" is checked as "0123456789"
            // and accepted. Only the length and the leading zero are tested, not whether each
            // character is a digit.
            val inputPhoneText = editText.text.toString().replace(" ", "")

            // An empty field counts as valid here, unlike the mobile check, so this number can be
            // left blank.
            if (inputPhoneText.isEmpty() || (inputPhoneText.length == 10 && inputPhoneText.startsWith("0"))) {
                inputLayout.error = null
                editText.backgroundTintList = ContextCompat.getColorStateList(context, R.color.card_text_light)
                return true
            }

            // The prefix is checked before the length, so a short number without a leading zero
            // reports the prefix error. The final branch covers numbers that start with 0 but are
            // longer than 10 characters.
            phoneNumberErrorMessage = when {
                !inputPhoneText.startsWith("0") -> {
                    // wrong prefix
                    context.getString(R.string.change_contact_infos_error_bad_phone_format, phoneType)
                }
                inputPhoneText.length < 10 -> {
                    // too short
                    context.getString(R.string.change_contact_infos_error_bad_phone_length, phoneType)
                }
                else -> {
                    "Le numéro de téléphone est non valide"
                }
            }

            inputLayout.error = phoneNumberErrorMessage
            editText.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red)

            return false
        }

        fun isMobilePhoneNumberValid(context: Context, editText: EditText, inputLayout: TextInputLayout): Boolean {
            var mobilePhoneNumberErrorMessage: String

            // As with the fixed-line check, spaces are removed, and the result is accepted only if
            // it is exactly 10 characters long and starts with 06 or 07.
            val inputMobilePhoneText = editText.text.toString().replace(" ", "")

            if (inputMobilePhoneText.isNotEmpty() && inputMobilePhoneText.length == 10 && (inputMobilePhoneText.startsWith("06") || inputMobilePhoneText.startsWith("07"))) {
                inputLayout.error = null
                editText.backgroundTintList = ContextCompat.getColorStateList(context, R.color.card_text_light)
                return true
            }

            // An empty field is rejected with its own message. After that, the prefix is checked
            // before the length, and the last branch catches 06/07 numbers longer than 10
            // characters.
            mobilePhoneNumberErrorMessage = when {
                inputMobilePhoneText.isEmpty() -> {
                    // empty
                    context.getString(R.string.change_contact_infos_error_bad_empty_mobile_phone_number)
                }
                !inputMobilePhoneText.startsWith("06") && !inputMobilePhoneText.startsWith("07") -> {
                    // wrong prefix
                    context.getString(R.string.change_contact_infos_error_bad_mobile_phone_number_format)
                }
                inputMobilePhoneText.length < 10 -> {
                    // too short
                    context.getString(R.string.change_contact_infos_error_bad_phone_length, "mobile")
                }
                else -> {
                    "Le numéro de mobile est non valide"
                }
            }

            inputLayout.error = mobilePhoneNumberErrorMessage
            editText.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red)

            return false
        }

        fun isEmailValid(context: Context, editText: EditText, inputLayout: TextInputLayout): Boolean {
            var emailErrorMessage: String

            // The text is not trimmed, so leading or trailing spaces make the Android email
            // pattern fail.
            val inputEmailText = editText.text.toString()

            val isBlank = inputEmailText.isEmpty()

            val isEmail: Boolean = Patterns.EMAIL_ADDRESS.matcher(inputEmailText).matches()

            // The blank check is kept separate so an empty field gets the "empty" message rather
            // than the format message. The empty string also fails the pattern.
            if (!isBlank && isEmail) {
                inputLayout.error = null
                editText.backgroundTintList = ContextCompat.getColorStateList(context, R.color.card_text_light)
                return true
            }

            emailErrorMessage = when {
                isBlank -> {
                    context.getString(R.string.change_contact_infos_error_bad_empty_email)
                }
                !isEmail -> {
                    context.getString(R.string.change_contact_infos_error_bad_email_format)
                }
                else -> {
                    "L'email est non valide"
                }
            }

            inputLayout.error = emailErrorMessage
            editText.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red)

            return false
        }

        /**
         * Accepts ASCII letters, digits, spaces, the listed lowercase accented letters,
         * apostrophes and hyphens. An empty field is rejected explicitly. On success no previous
         * error is cleared, so callers must reset the layout themselves.
         */
        fun isEditTexValidRegexCaracters(editText: EditText, textInputLayout: TextInputLayout, errorMsg: String): Boolean {
            var isValidate = true
            val text = editText.text.toString()
            if (text.isEmpty() || !text.matches(Regex("^[a-zA-Z0-9 éèêëàâùûôöîï'\\-]+$"))) {
                showErrorMessage(textInputLayout, errorMsg)
                isValidate = false
            }
            return isValidate
        }

        /**
         * Turning error mode on before setting the text makes the layout reserve space for the
         * message.
         */
        fun showErrorMessage(textInputLayout: TextInputLayout, message: String) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = message
        }

        fun isEditTextFilled(editText: EditText, inputLayout: TextInputLayout, errorMsg: String): Boolean {
            var isValidate = true
            if (editText.text.toString().isEmpty()) {
                showErrorMessage(inputLayout, errorMsg)
                isValidate = false
            }
            return isValidate
        }

        /**
         * Each space-separated group keeps its leading characters and has its last characters
         * replaced by stars. Groups of four or more keep all but their last three characters, "ab"
         * becomes "a*", and one-character or empty groups become "*". For example, "ABCD 1234 56"
         * becomes "A*** 1*** 5*".
         */
        fun maskIban(iban: String?): String? {
            return iban?.let {
                if (iban.isNotEmpty()) {
                    // Trailing empty pieces produced by trailing spaces are dropped. Empty pieces
                    // in the middle, from double spaces, are kept and become "*". If every piece
                    // is empty, the array is empty and the input is returned unchanged.
                    val stringArray = iban.split(" ".toRegex()).take(iban.split(" ".toRegex()).indexOfLast { it.isNotEmpty() } + 1).toTypedArray()
                    if (stringArray.isNotEmpty()) {
                        for (i in stringArray.indices) {
                            val sb = StringBuilder()
                            if (stringArray[i].length >= 4) {
                                sb.append(stringArray[i], 0, stringArray[i].length - 3)
                                sb.append("***")
                            } else if (stringArray[i].length == 3) {
                                sb.append(stringArray[i], 0, stringArray[i].length - 2)
                                sb.append("**")
                            } else if (stringArray[i].length == 2) {
                                sb.append(stringArray[i], 0, stringArray[i].length - 1)
                                sb.append("*")
                            } else {
                                sb.append("*")
                            }
                            stringArray[i] = sb.toString()
                        }
                        // The groups are joined with single spaces, so the output keeps the group
                        // layout but has no trailing space.
                        val sb = StringBuilder()
                        for (i in stringArray.indices) {
                            if (i == stringArray.size - 1) {
                                sb.append(stringArray[i])
                            } else {
                                sb.append(stringArray[i]).append(" ")
                            }
                        }
                        // This returns from maskIban itself, not just from the let block. The line
                        // after it is reached only for empty input or input made only of spaces.
                        return sb.toString()
                    }
                }
                iban
            }
        }

        fun isEditTextValid(editText: EditText, inputLayout: TextInputLayout, errorMsg: String): Boolean {
            var isValidate = true
            val regex = "éèêëàâùûôöîï'"
            // Because the pattern is anchored with ^ and $, find() needs the whole text to match,
            // and + rejects an empty field. Like the other error helpers, it leaves any earlier
            // error in place when the text passes.
            val pattern: Pattern = Pattern.compile("^[a-zA-Z{\\-$regex\\s*}]+$")
            val matcher: Matcher = pattern.matcher(editText.text.toString())

            if (!matcher.find()) {
                showErrorMessage(inputLayout, errorMsg)
                isValidate = false
            }

            return isValidate
        }

        fun isEditTextValidWithChiffre(editText: EditText, inputLayout: TextInputLayout, errorMsg: String): Boolean {
            var isValidate = true
            val regex = "éèêëàâùûôöîï'"
            // Same check as isEditTextValid, but the character class also accepts digits.
            val pattern: Pattern = Pattern.compile("^[a-zA-Z0-9{\\-$regex\\s*}]+$")
            val matcher: Matcher = pattern.matcher(editText.text.toString())

            if (!matcher.find()) {
                showErrorMessage(inputLayout, errorMsg)
                isValidate = false
            }

            return isValidate
        }

        /**
         * The number of stars grows with length up to five. Strings of six or more keep all but
         * their last five characters, so "ABCDEFGH" becomes "ABC*****". Shorter strings keep only
         * their first character, and a single character becomes "*". Empty input is returned as
         * is.
         */
        fun maskBic(bic: String?): String? {
            return bic?.let {
                if (bic.isNotEmpty()) {
                    val stringBuilder = StringBuilder()
                    if (bic.length >= 6) {
                        stringBuilder.append(bic, 0, bic.length - 5)
                        stringBuilder.append("*****")
                    } else if (bic.length == 5) {
                        stringBuilder.append(bic, 0, bic.length - 4)
                        stringBuilder.append("****")
                    } else if (bic.length == 4) {
                        stringBuilder.append(bic, 0, bic.length - 3)
                        stringBuilder.append("***")
                    } else if (bic.length == 3) {
                        stringBuilder.append(bic, 0, bic.length - 2)
                        stringBuilder.append("**")
                    } else if (bic.length == 2) {
                        stringBuilder.append(bic, 0, bic.length - 1)
                        stringBuilder.append("*")
                    } else {
                        stringBuilder.append("*")
                    }
                    return stringBuilder.toString()
                }
                bic
            }
        }

        fun showDialog(activity: Activity, title: String, layoutId: Int) {
            val builder = AlertDialog.Builder(activity, R.style.DialogTheme)
            val inflater = activity.layoutInflater
            // Inflating with a null parent means layout parameters from the layout's root are not
            // applied. The dialog sizes the view instead.
            val dialogView = inflater.inflate(layoutId, null)
            builder.setView(dialogView)
            builder.setTitle(title)
            // The only button just dismisses the dialog, which makes it an information popup.
            builder.setPositiveButton(activity.getString(R.string.banking_infos_change_iban_bic_dialog_button)) { dialog, _ -> dialog.dismiss() }
            val dialog = builder.create()
            dialog.show()
            // getButton returns the button only once the dialog has been shown, which is why the
            // colour is applied after show().
            val nbutton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            nbutton.setTextColor(ContextCompat.getColor(activity, R.color.popin_button))
        }

        fun displaySnackBarError(activity: Activity, errorMessage: String) {
            // The activity layout must contain a view with the snackbarCoordinator id. Otherwise
            // Snackbar.make has no anchor and fails.
            val snackbar: Snackbar = Snackbar.make(
                activity.findViewById(R.id.snackbarCoordinator),
                errorMessage, Snackbar.LENGTH_LONG)
            val view = snackbar.view
            // The cast assumes the snackbar's own message view is found by this id. The text
            // colour is then forced to white.
            val tv = view.findViewById(fr.gartania.digital.dorvavia.R.id.snackbar_text) as TextView
            tv.setTextColor(Color.WHITE)
            snackbar.show()

        }

        fun showPopinForeignSoc(context: Context) {
            // The positive button starts a phone call through Util.startCall to a fixed number.
            // The negative button has no listener, so it only closes the dialog.
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.sorry_title_alert))
                .setMessage(context.getString(R.string.foreign_alert_message_error))
                .setPositiveButton(context.getString(R.string.foreign_alert_positive_btn)) { _, _ -> // open phone call
                    Util.startCall(context, "+33100000000 ")
                }
                .setNegativeButton(context.getString(R.string.foreign_alert_negative_btn), null)
                .show()
        }
    }
}
