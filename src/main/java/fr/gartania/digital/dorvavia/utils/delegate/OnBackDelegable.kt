package fr.gartania.digital.dorvavia.utils.delegate

interface OnBackDelegable {

    fun setOnBackDelegate(delegate: OnBackDelegate)

    interface OnBackDelegate {
        /**
         * Returns true when the delegate handled the back press.
         */
        fun onBackPressed(): Boolean
    }
}
