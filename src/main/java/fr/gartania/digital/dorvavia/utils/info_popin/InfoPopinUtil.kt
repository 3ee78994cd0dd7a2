/*
 * Opens an info popin by mapping each InfoPopinEnum value to a new fragment. The fragment is added
 * over R.id.container in the given activity with vertical slide animations, and a back-stack entry
 * lets Back remove it.
 */
package fr.gartania.digital.dorvavia.utils.info_popin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.legacyauthentif.LoginInfoFragment
import fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.GdrprConditionsFragment
import fr.gartania.digital.dorvavia.my_account_screens.personaldata.info.ServicesMaifInfoFragment

object InfoPopinUtil {
    fun show(type: InfoPopinEnum, context: FragmentActivity) {

        // The when has no else branch, so a new enum value will not compile until it is given a
        // fragment here.
        val newFragment: Fragment = when (type) {
            InfoPopinEnum.LOGIN -> LoginInfoFragment.newInstance()
            InfoPopinEnum.PREFERENCES_CONTACT -> GdrprConditionsFragment()
            InfoPopinEnum.PERSONAL_DATA_SERVICES_MAIF -> ServicesMaifInfoFragment.newInstance()
        }

        try {
            // commitAllowingStateLoss lets the commit run even after the activity has saved its
            // state. Any exception is printed and no popin appears.
            context.supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_bottom, R.anim.exit_to_top,
                    R.anim.enter_from_top, R.anim.exit_to_bottom
                )
                .add(R.id.container, newFragment, "brisglace")
                .addToBackStack("POPIN_INFO")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
