package utils

/**
 * Paths of the main API (MRGlobalClient / MRGlobalClientCozy base URL), each starting with "/" as
 * in the Retrofit interfaces.
 */
object Constants {

    // Authentication
    const val URL_AUTH = "/api/authenticate"
    const val URL_AUTH_FACE_TOUCH_LOG = "/api/authentication/log"
    const val URL_MAIF_CONNECT_REFRESH_TOKEN = "/api/v2/maif-connect/reauthenticate"
    const val URL_AUTH_NESTOR = "/nestor/api/authenticate"

    // Member, person, household, contracts
    const val URL_MEMBER = "/societaire/api/societaire/me"
    const val URL_PERSON = "/personne/api/personne/me"
    const val URL_PERSON_JOBS = "/personne/api/personne/professions"
    const val URL_PERSON_PROFESSION_UPDATE = "/personne/api/personne/profession/me"
    const val URL_FOYER = "/foyer/api/foyer/me"
    const val URL_CONTRACTS = "/mobile/api/contrat/contrats"

    // Cozy (budget)
    const val URL_COZY_INFO_CONNECT = "/cozy/api/v1/accounts/connect"
    const val URL_COZY_AUTH_ACCES_TOKEN = "/cozy/api/v1/accounts/token"
    const val URL_COZY_INFO = "/cozy/api/v1/accounts"
    const val URL_COZY_OPEN_PFM_TRACKER = "/cozy/api/v1/tracker/pfm"

    // Nestor migration
    const val URL_MIGRATION_NESTOR_CHECK_STATUS = "/nestor/api/v1/migration/status"
    const val URL_MIGRATION_NESTOR_ACCEPT_OR_REFUSE = "/nestor/api/v1/migration"
    const val URL_MIGRATION_NESTOR_LOGIN = "/nestor/api/v1/migration/login"
}
