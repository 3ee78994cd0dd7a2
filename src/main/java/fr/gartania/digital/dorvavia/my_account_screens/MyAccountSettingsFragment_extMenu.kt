/*
 * Builds the rows for each section of the account settings screen as lists of MyAccountItem, with
 * one top-level function per section. Each builder takes a Context, used for drawables and
 * strings, and a click listener that it hands unchanged to every row, each row tagged with a
 * TYPE_SCREEN value. Some sections depend on state read at call time: the stored theme choice with
 * the system night mode, MaifProfileUtils profile checks, MaifEnvironment.isProd and
 * SharedCGUsGlobal.listCGUsGlobal. Every call builds a new list, so calling again after that state
 * changes picks up the new values.
 */
package fr.gartania.digital.dorvavia.my_account_screens

import android.content.Context
import android.content.res.Configuration
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.SharedCGUsGlobal
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUType
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidationStatus
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.utils.MaifEnvironment

/**
 * Returns the logout row, then a delete-account row only when
 * MaifProfileUtils.ifUserIsOnlyPersonne() or ifUserIsPotentiel() is true. Both rows pick their
 * icon variant from the theme logic below.
 */
fun buildMenuDisconnectParamsForScreen(context: Context, listener: MyAccountItem.MyAccountItemClickListener): List<MyAccountItem> {

    val choixTheme = ThemeHelper.getPreferencesThemeForAdapter(context)
    // Theme preference 2 follows the system night mode
    val isDesiredModeDark = if (choixTheme == 2) {
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits and drops the other
        // mode flags packed into the same int, so the comparisons below see only the night state.
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            // Undefined and any unexpected value count as light, so dark icons follow the system
            // only when it reports UI_MODE_NIGHT_YES.
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
    } else {
        // For any preference other than 2 the system night mode is ignored here. Preference 1 is
        // handled in the icon test below, and every other value gets the light icons.
        false
    }

    // Theme preference 1 always uses the dark icons
    val disconnect = if (choixTheme != 1 && isDesiredModeDark == false) {
        MyAccountItem(MyAccountItem.TYPE_SCREEN.LOGOUT, context.getDrawable(R.drawable.ic_deconnect), context.getString(R.string.menu_disconnect), listener)
    } else {
        MyAccountItem(MyAccountItem.TYPE_SCREEN.LOGOUT, context.getDrawable(R.drawable.ic_deconnect_dark), context.getString(R.string.menu_disconnect), listener)
    }

    return if (MaifProfileUtils.ifUserIsOnlyPersonne() || MaifProfileUtils.ifUserIsPotentiel()) {
        // Uses the same condition as the logout icon, so both rows always switch between light and
        // dark together.
        val trash = if (choixTheme != 1 && isDesiredModeDark == false) {
            MyAccountItem(MyAccountItem.TYPE_SCREEN.DELETE_ACCOUNT, context.getDrawable(R.drawable.ic_trash), context.getString(R.string.menu_delete), listener)
        } else {
            MyAccountItem(MyAccountItem.TYPE_SCREEN.DELETE_ACCOUNT, context.getDrawable(R.drawable.ic_trash_dark_mode), context.getString(R.string.menu_delete), listener)
        }

        // Order is fixed, with logout first and delete second.
        listOf(disconnect, trash)
    } else {
        (listOf(disconnect))
    }

}

/**
 * Returns four fixed help and contact rows in this order. Their titles are literal strings here,
 * not string resources.
 */
fun buildMenusAideEtContactForScreen(
    context: Context,
    listener: MyAccountItem.MyAccountItemClickListener
): List<MyAccountItem> {
    return listOf(

        MyAccountItem(MyAccountItem.TYPE_SCREEN.CONSULTER_FAQ, context.getDrawable(R.drawable.ic_interface_contact_2_bulles_question_reponse), "Consulter la FAQ", listener),
        MyAccountItem(MyAccountItem.TYPE_SCREEN.NOUS_CONTACTER, context.getDrawable(R.drawable.maificon_conseiller), "Nous contacter", listener),
        MyAccountItem(MyAccountItem.TYPE_SCREEN.EXERCER_NOS_DROITS, context.getDrawable(R.drawable.maificon_donneespersos), "Exercer vos droits sur vos données personnelles", listener),
        MyAccountItem(MyAccountItem.TYPE_SCREEN.FEEDBACK, context.getDrawable(R.drawable.ic_interface_avis_etoile), "Déposer un avis", listener),
    )
}

/**
 * Only the first row passes a subtitle, which it does through named arguments. The second row uses
 * the positional form like the other builders.
 */
fun buildMenusAccessibiliteForScreen(
    context: Context,
    listener: MyAccountItem.MyAccountItemClickListener
): List<MyAccountItem> {
    return listOf(

        MyAccountItem(
            typeScreen = MyAccountItem.TYPE_SCREEN.INFO_DECLA_ACCESSIBILITE,
            picto = context.getDrawable(R.drawable.ic_handicap_2_mains_bulle_langue_signes),
            title = "Accessibilité non conforme",
            itemClickListener = listener,
            subtitle = "Consultez la déclaration de conformité"
        ),
        MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_SUPPORT_ACCESSIBILITE, context.getDrawable(R.drawable.ic_handicap_a_fleche_plus), "Réglages d'accessibilité de votre mobile", listener),
    )
}


/**
 * Always returns exactly one row, for the connection settings.
 */
fun buildMenusSecuritycodeForScreen(
    context: Context,
    listener: MyAccountItem.MyAccountItemClickListener
): List<MyAccountItem> {
    return listOf(
        MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_SECURITY_CODE, context.getDrawable(R.drawable.picto_acces_code), "Paramètres de connexion", listener),
    )
}

/**
 * Always returns the same two rows, contact preferences first and audience measurement second.
 */
fun buildMenusPersonalConsentementForScreen(
    context: Context,
    listener: MyAccountItem.MyAccountItemClickListener
): List<MyAccountItem> {
    return listOf(
        MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_GDPR_PREFERENCE, context.getDrawable(R.drawable.picto_email), "Préférences de contact", listener),
        MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_DATA_USAGE, context.getDrawable(R.drawable.epargne_graphique_fleche_hausse), "Mesures d'audience et statistiques", listener),
    )
}

fun buildMenusParamsForScreen(
    context: Context,
    listener: MyAccountItem.MyAccountItemClickListener
): List<MyAccountItem> {
    val result: MutableList<MyAccountItem> = mutableListOf<MyAccountItem>()
    // The CGU reset row is added only when MaifEnvironment.isProd() is false, so in production
    // this returns an empty list.
    if (!(MaifEnvironment.isProd())) {
        result.add(
            MyAccountItem(MyAccountItem.TYPE_SCREEN.CGU_INIT, context.getDrawable(R.drawable.maificon_donneespersos), "Réintialiser les cgus", listener),
        )
    }
    return result
}

/**
 * Row order is all accepted CGU entries, then legal mentions, then all accepted
 * DONNEES_PERSONNELLES entries. The legal mentions row is added even when the shared list is null
 * or empty.
 */
fun buildMenusCGUParamsForScreen(
    context: Context,
    listener: MyAccountItem.MyAccountItemClickListener
): List<MyAccountItem> {

    val listCGUs: MutableList<MyAccountItem> = mutableListOf<MyAccountItem>()


    //CGUs
    if (SharedCGUsGlobal.listCGUsGlobal !=null && !(SharedCGUsGlobal.listCGUsGlobal).isNullOrEmpty()) {
        // Keeps entries that are both ACCEPTED and of type CGU. For example, a shared list holding
        // an accepted CGU, a non-accepted CGU and an accepted DONNEES_PERSONNELLES entry yields
        // one row here.
        val listCguModelValide = SharedCGUsGlobal.listCGUsGlobal?.filter { cguModel -> cguModel.status == CGUValidationStatus.ACCEPTED && cguModel.type == CGUType.CGU }
        if ((listCguModelValide!= null && listCguModelValide.isNotEmpty())) {
            for (cgUs in listCguModelValide) {
                var myAccountItem: MyAccountItem? = null
                // The resourceLabel becomes the row title, so entries with a null label produce no
                // row. Every row built here shares INFO_GENERAL_CONDITION_MAIF and the same icon.
                myAccountItem = cgUs.resourceLabel?.let { MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_GENERAL_CONDITION_MAIF, context.getDrawable(R.drawable.picto_general_conditions_maif), it, listener) }
                if (myAccountItem != null) {
                    listCGUs.add(myAccountItem)
                }
            }
        }
    }
    //mentions legales
    listCGUs.add(MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_LEGAL_MENTION, context.getDrawable(R.drawable.picto_contrats_on), "Mentions légales", listener))

    //CGUs Données perso
    if (SharedCGUsGlobal.listCGUsGlobal !=null && !(SharedCGUsGlobal.listCGUsGlobal).isNullOrEmpty()) {
        // Same filter as above but for type DONNEES_PERSONNELLES, so no entry can appear in both
        // groups.
        val listCguModelValide = SharedCGUsGlobal.listCGUsGlobal?.filter { cguModel -> cguModel.status == CGUValidationStatus.ACCEPTED && cguModel.type == CGUType.DONNEES_PERSONNELLES }
        if ((listCguModelValide!= null && listCguModelValide.isNotEmpty())) {
            for (cgUs in listCguModelValide) {
                var myAccountItem: MyAccountItem? = null
                // Entries without a resourceLabel are skipped again. The rows built here use
                // INFO_DATA_PERSONAL_MAIF and picto_data_usage.
                myAccountItem = cgUs.resourceLabel?.let { MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_DATA_PERSONAL_MAIF, context.getDrawable(R.drawable.picto_data_usage), it, listener) }
                if (myAccountItem != null) {
                    listCGUs.add(myAccountItem)
                }
            }
        }
    }

    return (listCGUs)
}

fun buildMenusApparenceForScreen(
    context: Context,
    listener: MyAccountItem.MyAccountItemClickListener
): List<MyAccountItem> {
    // Unlike most rows in this file, this title comes from a string resource, R.string.theme.
    val theme = MyAccountItem(MyAccountItem.TYPE_SCREEN.THEME, context.getDrawable(R.drawable.maificon_rouleau), context.getString(R.string.theme), listener)

    return (listOf(theme))
}

fun buildMenusPersonalForScreen(
    context: Context,
    listener: MyAccountItem.MyAccountItemClickListener
): List<MyAccountItem> {

    val infoPerso = MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_PERSO, context.getDrawable(R.drawable.picto_espace_on), "Mes informations personnelles", listener)
    val infoContact = MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_CONTACT, context.getDrawable(R.drawable.picto_contact_on), "Mes coordonnées de contact", listener)
    val bank = MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_BANK, context.getDrawable(R.drawable.picto_bank), "Mes coordonnées bancaires", listener)

    // The bank details row is included only when ifOnlySocietaire() or ifSocietaireAndAdherent()
    // is true. Otherwise only the personal info and contact rows are returned.
    return if (MaifProfileUtils.ifOnlySocietaire() || MaifProfileUtils.ifSocietaireAndAdherent()) {
        (listOf(infoPerso, infoContact, bank))
    } else {
        listOf(infoPerso, infoContact)
    }

}

fun buildMenusPersonalInfoAdherentForScreen(
    context: Context,
    listener: MyAccountItem.MyAccountItemClickListener
): List<MyAccountItem> {

    // Uses INFO_PERSO_ADHRENT instead of INFO_PERSO, so a tap on it is distinguishable from the
    // personal row in buildMenusPersonalForScreen. The contact row is built the same way as there.
    val infoPerso = MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_PERSO_ADHRENT, context.getDrawable(R.drawable.picto_espace_on), "Consulter mes informations", listener)
    val infoContact = MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_CONTACT, context.getDrawable(R.drawable.picto_contact_on), "Mes coordonnées de contact", listener)

    return (listOf(infoPerso, infoContact))
}
