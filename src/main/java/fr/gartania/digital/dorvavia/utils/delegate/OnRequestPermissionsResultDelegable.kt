/*
 * Contract for a component that accepts a nullable delegate for permission results, where the
 * delegate returns true when it handled the request.
 */
package fr.gartania.digital.dorvavia.utils.delegate

interface OnRequestPermissionsResultDelegable {

    fun setOnRequestPermissionsResultDelegate(delegate: OnRequestPermissionsResultDelegate?)

    interface OnRequestPermissionsResultDelegate {
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray?): Boolean
    }

    companion object {

        /**
         * A val initialised to null, so it always stays null.
         */
        val permissionsResultDelegate: OnRequestPermissionsResultDelegate? = null
    }
}
