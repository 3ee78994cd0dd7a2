/*
 * Shows a pending-download dialog that the user cannot dismiss, with an optional cancel button
 * that cancels the attached Call and closes the dialog. newInstance sets the message and whether
 * the button is shown, call is assigned from outside, and onCreateView wires up the button.
 */
package fr.gartania.digital.dorvavia.documents.attestations.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.DialogDownloadPendingBinding

import retrofit2.Call

class DownloadPendingDialogFragment : DialogFragment() {
    private var _binding: DialogDownloadPendingBinding? = null
    /**
     * Throws when read outside the span between onCreateView and onDestroyView.
     */
    private val binding: DialogDownloadPendingBinding get() = _binding!!

    private var message: String? = null
    /**
     * If this is still null when cancel is tapped, the dialog only closes.
     */
    var call: Call<*>? = null
    private var showCancelButton: Boolean = true

    companion object {
        fun newInstance(message: String? = null, showCancelButton: Boolean = true): DownloadPendingDialogFragment =
            DownloadPendingDialogFragment().apply {
                this.message = message
                this.showCancelButton = showCancelButton
                // Back presses and outside taps don't dismiss the dialog, which leaves the cancel
                // button or close() as the only ways out.
                isCancelable = false
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogDownloadPendingBinding.inflate(inflater, container, false)
        val view = binding.root

        view.setBackgroundResource(android.R.color.transparent)

        message?.let {
            binding.downloadPendingText.text = it
        }

        if (showCancelButton) {
            binding.buttonDownloadPendingCancel.setOnClickListener {
                call?.cancel()
                // The state-loss variant allows dismissing even after the activity has saved its
                // state.
                dismissAllowingStateLoss()
            }
        } else {
            binding.buttonDownloadPendingCancel.visibility = View.GONE
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun close() {
        dismissAllowingStateLoss()
    }


    override fun getTheme(): Int {
        return R.style.RoundedAlertDialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

}
