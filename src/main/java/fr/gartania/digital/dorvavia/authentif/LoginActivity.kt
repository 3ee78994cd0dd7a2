package fr.gartania.digital.dorvavia.authentif

import fr.gartania.digital.dorvavia.BuildConfig

//region ##############################_CONTANTES_###################################

const val STATUS_SUCCESS = "SUCCESS"
const val STATUS_DENIED = "DENIED"
const val STATUS_PRO_DENIED = "PRO_DENIED"
const val STATUS_FAIL_CODE = "FAIL_CODE"
const val STATUS_FAIL_LOGIN = "FAIL_LOGIN"
const val STATUS_FAIL_TOKEN = "FAIL_TOKEN"
const val STATUS_FAIL_AUTHORIZE = "FAIL_AUTHORIZE"
const val STATUS_FAIL_MAJ_PWD = "FAIL_MAJ_PWD"

const val ACTIVATE_PIN_CODE_KEY = "fr.gartania.digital.dorvavia.authentif.LoginActivity.ACTIVATE_PIN_CODE_KEY"
const val SHOW_ASSISTANCE_FRAGMENT = "fr.gartania.digital.dorvavia.authentif.LoginActivity.SHOW_ASSISTANCE_FRAGMENT"

/**
 * 6 or 7 characters from p, P, _ or digits, an optional single space, then one letter at the end,
 * e.g. "1234567 A".
 */
private const val REGEX_ID_STRING = "[p_P_0-9]{6,7}[ ]{0,1}[a-zA-Z]{1}$"

const val LOGIN_QUESTIONNAIRE_ALARM_REQUEST_CODE = 425

// Délai entre connexion et affichage popup questionnaire feedback
private const val LOGIN_QUESTIONNAIRE_ALARM_DELAY_PROD = 30000 * 10 //5mn

private const val LOGIN_QUESTIONNAIRE_ALARM_DELAY_DEV = 30000 //30sec

/**
 * Only the "prod" flavor waits 300000 ms; every other flavor waits 30000 ms.
 */
val LOGIN_QUESTIONNAIRE_ALARM_DELAY = if (BuildConfig.FLAVOR == "prod") LOGIN_QUESTIONNAIRE_ALARM_DELAY_PROD else LOGIN_QUESTIONNAIRE_ALARM_DELAY_DEV

//endregion
