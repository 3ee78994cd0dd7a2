/*
 * Describes one account-screen row: a screen type, an optional icon, a title, an optional
 * subtitle, a withoutCard flag and an optional click listener. As a data class, its equality and
 * copy cover all six properties, including the drawable and the listener; only typeScreen and
 * picto can be reassigned.
 */
package fr.gartania.digital.dorvavia.my_account_screens

import android.graphics.drawable.Drawable

data class MyAccountItem(
    var typeScreen: TYPE_SCREEN,
    var picto: Drawable?,
    val title: String,
    val itemClickListener: MyAccountItemClickListener? = null,
    val withoutCard: Boolean = false,
    val subtitle: String? = null
) {

    /**
     * The listener receives the whole tapped item, so it can read its typeScreen.
     */
    interface MyAccountItemClickListener {
        fun itemSelected(iteml: MyAccountItem)
    }

    enum class TYPE_SCREEN {
        INFO_PERSO,
        INFO_PERSO_ADHRENT,
        INFO_CONTACT,
        INFO_BANK,
        INFO_GDPR_PREFERENCE,
        INFO_SECURITY_CODE,
        INFO_DATA_USAGE,
        INFO_DATA_PERSONAL_MAIF,
        INFO_GENERAL_CONDITION_MAIF,
        INFO_LEGAL_MENTION,
        THEME,
        FEEDBACK,
        LOGOUT,
        DELETE_ACCOUNT,
        CGU_INIT,
        DEBUG_SLUG,
        INFO_DECLA_ACCESSIBILITE,
        INFO_SUPPORT_ACCESSIBILITE,
        CONSULTER_FAQ,
        NOUS_CONTACTER,
        EXERCER_NOS_DROITS

    }
}
