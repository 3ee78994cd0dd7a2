/*
 * Holds one switch row for SwitchAdapter: its type, label, mutable checked and enabled state, and
 * a required callback.
 */
package fr.gartania.digital.dorvavia.my_account_screens.commons

data class SwitchItem(
    val type: TYPE_ACCES_CODE,
    val name: String,
    var checked: Boolean,
    var enabled: Boolean,
    val listener: OnSwitchOnOffListener
) {
    enum class TYPE_ACCES_CODE {
        ACCES_CODE_PIN, ACCES_TOUCH_ID, ACCES_FACE_ID, ACCES_CONSENT_USER, ACCES_CONSENT_ALL_USER
    }

    /**
     * SwitchAdapter calls onClickDessus only for ACCES_CODE_PIN items and onSwitchValueChanged for
     * the other types.
     */
    interface OnSwitchOnOffListener {
        fun onSwitchValueChanged(item: SwitchItem, checked: Boolean)
        fun onClickDessus(item: SwitchItem)
    }
}
