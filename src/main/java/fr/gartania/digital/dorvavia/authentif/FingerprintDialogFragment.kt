/*
 * Dialog that listens for a fingerprint with FingerprintManagerCompat while resumed and reports
 * cancel, failure or success to a listener. The listener is set by newInstance. When it is null in
 * onCreate, as after the fragment is recreated through its no-argument constructor, the parent
 * fragment or the activity is used if it implements the interface. Each outcome dismisses the
 * dialog before notifying the listener, and onPause cancels the pending scan through its
 * CancellationSignal.
 */
package fr.gartania.digital.dorvavia.authentif

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.DialogFragment

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.DialogFingerprintBinding

/**
 * Legacy fingerprint dialog, used where BiometricPrompt hardware is missing. The outcome goes to
 * the listener given to newInstance; the dialog is closed first.
 */
class FingerprintDialogFragment : DialogFragment() {

    interface FingerprintAuthResultListener {
        fun onFingerprintAuthenticationCancel()
        fun onFingerprintAuthenticationFailed()
        fun onFingerprintAuthenticationSucceed()
    }

    /**
     * Not kept in the saved state, so after recreation it stays null until onCreate looks it up.
     */
    private var listener: FingerprintAuthResultListener? = null
    private var cancellationSignal: CancellationSignal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment is checked before the activity; if neither implements the interface,
        // listener stays null and outcomes go unreported.
        if (listener == null) {
            listener = parentFragment as? FingerprintAuthResultListener
                ?: activity as? FingerprintAuthResultListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFingerprintBinding.inflate(inflater, container, false)
        binding.brokenGlassEndScreenTitle.text = getString(R.string.use_fingerprint_title_alert)
        binding.txtFingerprintMsg.text = getString(R.string.use_fingerprint_msg_alert)
        binding.btnFingerprintCancel.setOnClickListener {
            dismiss()
            listener?.onFingerprintAuthenticationCancel()
        }
        return binding.root
    }

    /**
     * Listens for a finger while the dialog is shown; onPause stops listening.
     */
    override fun onResume() {
        super.onResume()
        // A fresh signal on each resume, because a cancelled CancellationSignal stays cancelled;
        // the field lets onPause cancel this one.
        val signal = CancellationSignal()
        cancellationSignal = signal
        // A null crypto object and flags 0 mean the scan only checks for an enrolled finger and
        // unlocks no key.
        FingerprintManagerCompat.from(requireContext()).authenticate(null, 0, signal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                    dismiss()
                    listener?.onFingerprintAuthenticationSucceed()
                }

                // Called for a finger that is read but not recognised, so one wrong finger ends
                // the dialog. Lockout and hardware errors arrive through onAuthenticationError,
                // which this callback leaves to the base class.
                override fun onAuthenticationFailed() {
                    dismiss()
                    listener?.onFingerprintAuthenticationFailed()
                }
            }, null)
    }

    override fun onPause() {
        // Stops the scan when the dialog leaves the foreground; clearing the field leaves the next
        // onResume to create a new signal.
        cancellationSignal?.cancel()
        cancellationSignal = null
        super.onPause()
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: FingerprintAuthResultListener) =
            FingerprintDialogFragment().apply { this.listener = listener }
    }
}
