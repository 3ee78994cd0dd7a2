/*
 * Answers whether the device can use biometric sign-in, through stateless companion functions. The
 * face and touch checks share one gate: a secure lock screen, a granted USE_BIOMETRIC permission,
 * and BIOMETRIC_SUCCESS from BiometricManager for strong or weak authenticators. Each then adds
 * its own hardware feature test. hasFingerprint uses the older FingerprintManager API instead, and
 * isBiometricPromptHardwareExist looks at the SDK level alone.
 */
package fr.gartania.digital.dorvavia.authentif

import android.Manifest
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.core.content.ContextCompat

class BiometricUtils {


    companion object {

        @SuppressLint("WrongConstant")
        fun checkBiometricFaceSupport(context: Context): Boolean {
            val biometricManager = BiometricManager.from(context)
            // canAuthenticate answers for any strong or weak biometric, not for face in
            // particular, so a device with face hardware and only a fingerprint enrolled still
            // passes.
            var result = biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val packageManager = context.packageManager
            if (!keyguardManager.isKeyguardSecure) {
                return false
            }
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.USE_BIOMETRIC
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            // Example: face feature present, iris absent and status BIOMETRIC_SUCCESS gives true;
            // the same device with status BIOMETRIC_ERROR_NONE_ENROLLED gives false.
            return (packageManager.hasSystemFeature(PackageManager.FEATURE_FACE) || packageManager
                .hasSystemFeature(PackageManager.FEATURE_IRIS)) && result == BiometricManager.BIOMETRIC_SUCCESS && result != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        }

        @SuppressLint("WrongConstant")
        fun checkBiometricTouchIdSupport(context: Context): Boolean {
            val biometricManager = BiometricManager.from(context)
            var result = biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val packageManager = context.packageManager
            if (!keyguardManager.isKeyguardSecure) {
                return false
            }
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.USE_BIOMETRIC
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) && result == BiometricManager.BIOMETRIC_SUCCESS && result != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        }

        @RequiresApi(Build.VERSION_CODES.M)
        fun hasFingerprint(context: Context): Boolean {
            // The service may be null on devices without fingerprint support; the null test then
            // returns false before any cast.
            val fingerprintManager = context.getSystemService(Context.FINGERPRINT_SERVICE)
            return if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.USE_FINGERPRINT
                ) == PackageManager.PERMISSION_GRANTED && fingerprintManager != null
            ) {
                (fingerprintManager as FingerprintManager).isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()
            } else false
        }

        fun ifHasFingerprintOrFaceEnrolled(context: Context): Boolean {
            val biometricManager = BiometricManager.from(context)
            var result = biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
            // Only these five statuses count as not enrolled; any other, such as BIOMETRIC_SUCCESS
            // or BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED, returns true. Unlike the face and touch
            // checks, the lock screen and permission are not tested here.
            if (result == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE || result == BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED || result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED || result == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                || result == BiometricManager.BIOMETRIC_STATUS_UNKNOWN) {
                return false
            }
            return true
        }

        /**
         * True from API 28 (P) upward, whatever hardware is present.
         */
        val isBiometricPromptHardwareExist: Boolean
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    }
}
