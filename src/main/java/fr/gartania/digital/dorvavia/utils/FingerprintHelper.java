/*
 * Runs one fingerprint authentication with the platform FingerprintManager and reduces its
 * callbacks to two listener calls: success with the result, or failure with a message. startAuth
 * creates a new CancellationSignal, which cancel later uses to stop the scan, and it turns
 * exceptions thrown while starting into failure messages.
 */
package fr.gartania.digital.dorvavia.utils;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

    private CancellationSignal cancellationSignal;

    private FingerprintHelperListener listener;

    public FingerprintHelper(FingerprintHelperListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Falls back to a fixed message when the platform gives no error text.
        if (errString != null) {
            listener.authenticationFailed(errString.toString());
        } else {
            listener.authenticationFailed("Authentification échouée.");
        }
    }

    @Override
    public void onAuthenticationFailed() {
        listener.authenticationFailed("Authentification échouée.");
    }

    /**
     * Help hints, such as a partial read, are reported as failures too, with the platform's text.
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        listener.authenticationFailed(helpString.toString());
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.authenticationSucceeded(result);
    }

    public void startAuth(FingerprintManager manager) {
        cancellationSignal = new CancellationSignal();
        try {
            // No crypto object, flags of 0 and a null handler, so the callbacks arrive on the main
            // looper.
            manager.authenticate(null, cancellationSignal, 0, this, null);
        } catch (SecurityException e) {
            listener.authenticationFailed("An error occurred:\n" + e.getMessage());
        } catch (Exception e) {
            listener.authenticationFailed("An error occurred\n" + e.getMessage());
        }
    }

    public interface FingerprintHelperListener {
        public void authenticationFailed(String error);
        public void authenticationSucceeded(FingerprintManager.AuthenticationResult result);
    }
}
