/*
 * Shows a confirmation message once a callback has been requested, then tells a listener when OK
 * is pressed. The message goes into the arguments bundle, and the listener is held only in a
 * field. onViewCreated binds the text view, wires the OK button, puts the message into the view
 * when it is non-empty, and finally hides the keyboard. OK calls the listener if there is one,
 * then dismisses.
 */
package fr.gartania.digital.dorvavia.bev

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.DialogFragmentSuccesCallimmediatBinding
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.view.CustomTextView
import kotlin.jvm.JvmStatic

class CallBackSuccesPopinDialogFragment : DialogFragment(R.layout.dialog_fragment_succes_callimmediat) {
    private var _binding: DialogFragmentSuccesCallimmediatBinding? = null
    private val binding get() = _binding!!

    /**
     * Null until onViewCreated binds it.
     */
    var messageTV: CustomTextView? = null

    /** Kept in the arguments, which the popin rebuilt by the system gets back. */
    private val message: String? get() = arguments?.getString(MESSAGE)
    /**
     * Set only through newInstance and not kept in the arguments.
     */
    private var listener: OnOKmButtonClickListener? = null

    companion object {
        private const val MESSAGE = "message"

        @JvmStatic
        fun newInstance(
            message: String?,
            listener: OnOKmButtonClickListener,
        ): CallBackSuccesPopinDialogFragment {
            val dialogFragmentPopinConfirm = CallBackSuccesPopinDialogFragment()
            dialogFragmentPopinConfirm.listener = listener
            // A null message is stored as null, so getString returns null and onViewCreated leaves
            // the layout's text as it is.
            dialogFragmentPopinConfirm.arguments = bundleOf(MESSAGE to message)
            return dialogFragmentPopinConfirm
        }
    }

    /**
     * Calls the listener first, then dismisses, whether or not a listener was set.
     */
    fun callListener() {
        listener?.apply {
            this.onOKBtnClick()
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Done before any content is attached, as requestFeature requires.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogFragmentSuccesCallimmediatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageTV = binding.popinMessageTv
        binding.popinOkBtn.setOnClickListener {
            callListener()
        }
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // Both a null and an empty message are skipped here.
        if (!TextUtils.isEmpty(message)) {
            messageTV?.setText(message)
        }
        // Runs after the view is wired and hands over the host activity.
        Util.hideKeyboard(activity)
    }

    /**
     * Called once for each OK press, just before the popin closes.
     */
    interface OnOKmButtonClickListener {
        fun onOKBtnClick()
    }


}
