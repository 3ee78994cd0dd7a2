/*
 * Contract for a component that accepts a nullable delegate for activity results, where the
 * delegate's Boolean return reports whether it handled the result.
 */
package fr.gartania.digital.dorvavia.utils.delegate

import android.content.Intent

interface OnActivityResultDelegable {

    fun setOnActivityResultDelegate(delegate: OnActivityResultDelegate?)

    interface OnActivityResultDelegate {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }

    companion object {
        
        /**
         * A val initialised to null, so it always stays null.
         */
        val resultDelegate: OnActivityResultDelegable.OnActivityResultDelegate? = null

    }
}
