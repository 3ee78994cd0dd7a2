/*
 * Answers device capability questions for biometric login through BiometricManager at the
 * BIOMETRIC_WEAK level, the KeyguardManager lock state and PackageManager hardware features. The
 * face check and the fingerprint check share the same gates: a secure lock screen, then a granted
 * USE_BIOMETRIC permission, then a matching hardware feature together with a successful
 * canAuthenticate. The functions keep no state.
 */
package fr.gartania.digital.dorvavia.legacyauthentif

import android.Manifest
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

@StabilityInferred(parameters = 0)
class BiometricUtils {
    companion object {
        /**
         * Check the biometric face is supported
         */
        @SuppressLint("WrongConstant")
        fun checkBiometricFaceSupport(context: Context): Boolean {
            // canAuth is computed before the early returns, so the query runs even when the lock
            // screen check fails.
            val canAuth = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val packageManager = context.packageManager
            // Example: a secure device with only a fingerprint sensor and an enrolled fingerprint
            // returns false here, because neither FEATURE_FACE nor FEATURE_IRIS is present, while
            // checkBiometricTouchIdSupport returns true for it.
            return if (!keyguardManager.isKeyguardSecure) {
                false
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED) {
                false
            } else (packageManager.hasSystemFeature(PackageManager.FEATURE_FACE) || packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS)) && canAuth == BiometricManager.BIOMETRIC_SUCCESS && canAuth != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        }

        /**
         * Check if the biometric touch id is supported
         */
        fun checkBiometricTouchIdSupport(context: Context): Boolean {
            // Uses the same gates as the face check, but tests FEATURE_FINGERPRINT instead.
            val canAuth = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val packageManager = context.packageManager
            return if (!keyguardManager.isKeyguardSecure) {
                false
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED) {
                false
            } else packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) && canAuth == BiometricManager.BIOMETRIC_SUCCESS && canAuth != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        }


        /**
         * Check if the user has registered fingerprint on device
         */
        fun ifHasFingerprintOrFaceEnrolled(context: Context): Boolean {
            val codeError = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            // Returns true for BIOMETRIC_SUCCESS and for any code not listed below. Unlike the
            // support checks, it ignores the lock screen, the permission and the hardware
            // features.
            return when (codeError) {
                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                    false
                }
                BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                    false
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    false
                }
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    false
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    false
                }
                else -> true
            }
        }


        fun isBiometricPromptHardwareExist(): Boolean {
            // Only compares the API level against P (28). No hardware is queried.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        }
    }
}
