/*
 * Builds NavDirections for leaving the account settings destination. Each factory wraps one
 * navigation action id in an ActionOnlyNavDirections, which carries no arguments. The caller
 * passes the result to a NavController's navigate. That action must exist from the current
 * destination, or navigation throws instead of moving.
 */
package fr.gartania.digital.dorvavia.my_account_screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class MyAccountSettingsFragmentDirections private constructor() {
  companion object {
    /**
     * Each call builds a new directions object around the action id, and nothing is cached.
     */
    fun actionMyAccountSettingIdToBankingErrorScreenId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_setting_id_to_banking_error_screen_id)

    fun actionMyAccountSettingIdToMyAccountAccesCodeId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_setting_id_to_my_account_acces_code_id)

    fun actionMyAccountSettingIdToMyAccountBanckingInfoId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_setting_id_to_my_account_bancking_info_id)

    fun actionMyAccountSettingIdToMyAccountInfosContactId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_setting_id_to_my_account_infos_contact_id)

    fun actionMyAccountSettingIdToMyAccountInfosPersoId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_setting_id_to_my_account_infos_perso_id)

    fun actionMyAccountSettingIdToMyAccountInfosPersoOsmoseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_setting_id_to_myAccountInfosPersoOsmoseFragment)

    /**
     * This action id and the one below are separate resources, so each can lead to a different
     * destination.
     */
    fun actionMyAccountSettingIdToMyAccountPersonalData(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_setting_id_to_myAccountPersonalData)

    fun actionMyAccountSettingIdToMyAccountPersonalDataId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_setting_id_to_my_account_personal_data_id)

    fun actionMyAccountSettingIdToMyAccountPreferencesContactId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_setting_id_to_my_account_preferences_contact_id)

    fun actionMyAccountSettingIdToMyAccountThemeId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_setting_id_to_my_account_theme_id)
  }
}
