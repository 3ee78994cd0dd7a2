/*
 * Shows a popin asking for the phone number to be called back on, and enables the confirm button
 * only while the text is exactly ten digits. newInstance stores the prefilled number and the
 * listener in fields. onCreateView binds the views and, when a number was given, fills it in and
 * marks it valid. onViewCreated wires both buttons and a TextWatcher that reruns the check on
 * every edit. Confirm hands the typed text to the listener only when it is valid, and the popin
 * closes either way.
 */
package fr.gartania.digital.dorvavia.bev

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.DialogFragmentPopinCallimmediatBinding

class CallBackPopinConfirmDialogFragment : DialogFragment(R.layout.dialog_fragment_popin_callimmediat) {

    private var _binding: DialogFragmentPopinCallimmediatBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * These three are assigned in onCreateView, so PhoneNumberValid or callListener must not run
     * before the view exists.
     */
    lateinit var confirmBtn: Button
    lateinit var cancelBtn: Button
    lateinit var phoneEditText: EditText
    private var listener: OnConfirmButtonClickListener? = null
    /**
     * Read by callListener to decide whether the listener hears about the number; set by
     * PhoneNumberValid and by the prefill in onCreateView.
     */
    var phoneNumberValid: Boolean = false
    private var phone: String? = null

    companion object {
        fun newInstance(
            phone: String?,
            listener: OnConfirmButtonClickListener,
        ): CallBackPopinConfirmDialogFragment {
            val dialogFragmentPopinConfirm = CallBackPopinConfirmDialogFragment()
            dialogFragmentPopinConfirm.listener = listener
            dialogFragmentPopinConfirm.phone = phone
            return dialogFragmentPopinConfirm
        }
    }

    /**
     * Sets the flag and the button state together. For example, "0612345678" passes, while "06
     * 1234567" (space) and "061234567" (nine digits) both disable the button. An empty string
     * passes isDigitsOnly but fails the length test.
     */
    fun PhoneNumberValid(phoneNumber: String) {

        phoneNumberValid =
            if (TextUtils.isDigitsOnly(phoneNumber) && phoneNumber.length == 10
            ) {
                confirmBtn.isEnabled = true
                confirmBtn.setTextColor(resources.getColor(R.color.card_text))
                true
            } else {
                confirmBtn.isEnabled = false
                confirmBtn.setTextColor(resources.getColor(R.color.card_text_light))
                false
            }
    }

    /**
     * If the number is invalid or no listener was given, nothing is reported, but the popin is
     * still dismissed.
     */
    fun callListener() {
        listener?.apply {
            if (phoneNumberValid) this.onConfimrBtnClick(
                phoneEditText.text.toString()
            )
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must run before the dialog gets its content, which is why it happens
        // right after the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogFragmentPopinCallimmediatBinding.inflate(inflater, container, false)
        confirmBtn = binding.popinConfirmBtn
        cancelBtn = binding.popinCancelBtn
        phoneEditText = binding.popinPhoneEdit
        // A prefilled number is taken as valid without the ten-digit check, and the first edit
        // reruns PhoneNumberValid.
        if (!TextUtils.isEmpty(phone)) {
            // This runs before onViewCreated adds the TextWatcher, so setting the text here does
            // not trigger validation.
            phoneEditText.setText(phone)
            confirmBtn.isEnabled = true
            confirmBtn.setTextColor(resources.getColor(R.color.card_text))
            phoneNumberValid = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmBtn.setOnClickListener {
            callListener()
        }
        cancelBtn.setOnClickListener {
            cancelPopin()
        }
        // Keeps the keyboard from opening on its own when the popin appears.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Runs after every change, including deletions, so the button follows the current
                // text.
                PhoneNumberValid(s.toString())

            }

        })


    }


    /**
     * Receives the typed text only after it has passed the ten-digit check.
     */
    interface OnConfirmButtonClickListener {
        fun onConfimrBtnClick(phoneNumber: String?)
    }

    /**
     * Closes the popin without calling the listener.
     */
    fun cancelPopin() {
        dismiss()
    }
}
