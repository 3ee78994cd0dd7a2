/*
 * Gathers the app's fixed values in one place: backend path templates, lookup codes that are
 * turned into links elsewhere, SharedPreferences keys, intent extra and broadcast names, deep-link
 * actions, phone numbers and a few tunable numbers. Constant holds no instance state. Every value
 * sits in a companion object, either its own or that of a nested class that groups one feature,
 * and is reached through the class name, e.g. Constant.SinistreApi.SINISTRE_ME. Because they are
 * const val, the values are inlined into callers at compile time. The only logic is the pair of
 * DEVIS_UNIVERSE_TRACKING_NAME overloads, which translate between DEVIS_UNIVERSE integer codes and
 * tracking labels. Many strings are stored or matched verbatim, so changing a value, as opposed to
 * a constant name, changes data or routing.
 */
package fr.gartania.digital.dorvavia.utils

class Constant {
    companion object {
        /**
         * Evaluates to 14 400 (4 × 60 × 60). The code that schedules the check decides the unit,
         * so keep the multiplied form when tuning it.
         */
        const val VERSION_CHECK_DELAY = 4 * 60 * 60
        /**
         * Evaluates to 600, a shorter interval in the same unit as the constant above.
         */
        const val VERSION_CHECK_DELAY_FOR_DEV = 10 * 60

        const val TAG_LOG = "EXEMPLIA"

        /**
         * Ends with a slash, so a further segment is appended to form the full path.
         */
        const val URL_ASSISTANCE_DIGITALE_IMA = "/partenaire/api/v1/e-assistance/"

        //Intent constants
        const val CHECK_VERSION_EXTRA = "checkVersion"

        //Shared preferences constants
        const val SHARED_PREFERENCES_NAME = "MaifPrefs"
        /**
         * These string values are the keys under which data persists on the device, alongside
         * SHARED_PREFERENCES_NAME, which picks the preferences file itself. Changing a value
         * orphans whatever an installed app already stored under the old key.
         */
        const val SHARED_PREFERENCES_SHOW_FIRST_TIME_APP = "firstTimeApp"
        const val SHARED_PREFERENCES_FIRST_TIME_SINISTRE = "firstTimeSinistre"
        const val SHARED_PREFERENCES_SHOW_HAS_NAUTIS = "hasnautis"
        const val SHARED_PREFERENCES_SHOW_PINCODE_CREATION_POPIN = "showPincodePopin"
        const val SHARED_PREFERENCES_NOTIFICATION_TOKEN = "notificationToken"
        const val SHARED_PREFERENCES_NOTIFICATION_TOKEN_REFRESHED = "notificationTokenRefreshed"
        const val SHARED_PREFERENCES_LAST_VERSION_CHECK = "lastVersionCheck"
        const val SHARED_PREFERENCES_LAST_VERSION = "lastVersion"
        const val SHARED_PREFERENCES_USE_FINGERPRINT = "useFingerPrint"
        const val SHARED_PREFERENCES_BLOCK_APP = "blockApp"
        const val SHARED_PREFERENCES_PIN_CODE_ATTEMPTS = "pinCodeAttempts"
        const val SHARED_PREFERENCES_LAST_PIN_CODE_ASK = "lastPinCodeAsk"
        const val SHARED_PREFERENCES_CHECK_LAST_VERSION_ENABLE = "checkLastVersionEnable"
        const val SHARED_PREFERENCES_FABRIC = "fabric"
        const val SHARED_SEND_EXEMPT_ONE_TIME = "send_exempt_one_time"
        const val SHARED_PREFERENCES_NOTATION_CONFIG_TS = "notation_config_timestamp"
        const val SHARED_PREFERENCES_AUTHORIZATION_RGPD = "authorization_rgpd"
        const val SHARED_PREFERENCES_AUTHORIZATION_RGPD_FULL_TRACKING =
            "authorization_rgpd_full_tracking"

        /**
         * This value and the upper-case values that follow are codes, not addresses, even where
         * the constant is named URL_. Whatever resolves them to a real link must recognise each
         * code exactly as written.
         */
        const val CONSULTER_FAQ = "CONSULTER_FAQ"
        const val DECLARER_SINISTRE = "DECLARER_SINISTRE"
        const val URL_MARKET = "GOOGLE_PLAY_MARKET"
        const val URL_PLAY_STORE_GOOGLE_PLAY_SERVICES = "GOOGLE_PLAY_SERVICE"
        /**
         * Placed before the token value, so the token lands in the URL fragment after '#'. By the
         * URL standard, the fragment is not sent to the server in the HTTP request.
         */
        const val URL_TOKEN = "/#token="
        const val URL_REFRESH_TOKEN = "/api/reauthenticate"
        const val URL_RESILIATION = "RESILIATION"
        const val URL_RESTIT_PASSWORD = "RESTITUTION_MOT_DE_PASSE"
        const val URL_NOUS_ECRIRE_CONNECTED = "ECRIVEZ_NOUS"
        const val URL_FACEBOOK = "FACEBOOK_MAIF"
        const val URL_TWITTER = "TWITTER_MAIF"
        const val URL_YOUTUBE = "YOUTUBE_MAIF"
        const val URL_MGEN = "MGEN"
        const val URL_MAIF_HANDICAP = "DOC_ADAPTEE"
        /**
         * A ready name=value pair for a query string, without '?' or '&'. The caller adds
         * whichever separator fits the URL it is appended to.
         */
        const val URL_TRACKING_NOT_ENCODED = "xtor=CS4-4699"
        const val URL_LEGAL_MENTIONS = "MENTIONS_LEGALES"
        const val IMA_E_ASSISTANCE = "IMA_E_ASSISTANCE"
        /**
         * The trailing slash means an identifier segment is appended after it.
         */
        const val URL_TOW_TRUCK_TRACKING = "/partenaire/api/v1/geotrackings/"
        const val URL_SOCRAM_BANQUE = "SOCRAM_BANQUE"

        //differents urls
        const val PFM_URL = "https://pfm.exemplia.example/oidc/login"
        /**
         * From here the entries are relative paths that a caller joins to a backend base URL.
         * PFM_URL above is the only absolute address in this group.
         */
        const val URL_USER_PERMISSIONS = "/api/authentication/verify"
        const val URL_AUTHENTICATION_V2 = "/api/v2/authenticate"
        /**
         * The {version} placeholder must be replaced before the call, while the platform segment
         * stays fixed as ANDROID.
         */
        const val URL_VERSIONING = "/mobile/version/check/ANDROID/{version}"
        const val URL_DAMAGE_NOT_SUPPORTED = "/infosinistre/api/sinistres/non_pris_en_charge"
        const val URL_CONTROL_DAMAGE_SUPPORT = "/infosinistre/api/sinistres/controler"
        /**
         * Ends with '?', so the caller appends name=value pairs joined by '&' without adding
         * another '?'. URL_DEVIS_DOWNLOAD_EDITION and URL_CONTRACTS follow the same convention.
         */
        const val URL_EXPRESS_SERVICES = "/mobile/api/v2/service-rapide/liste?"
        const val URL_GET_DOCUMENTS = "/mobile/api/v1/documents/me"
        const val URL_PLACE = "/mobile/api/v1/communes"
        const val URL_LOGIN_QUESTIONNAIRE = "/mobile/api/v1/feedback/"
        const val URL_LOGIN_QUESTIONNAIRE_CONFIG = "/mobile/api/v1/feedback/config/AUTHENTICATION"
        const val URL_CIPHER = "/mobile/api/v1/econstat/cipher"
        const val URL_DECIPHER = "/mobile/api/v1/econstat/decipher"
        const val URL_GEOLOCATED_PHONE_CALL = "/partenaire/api/geosecure/call"
        const val URL_DELETE_USER = "/compteutilisateur/api/compteutilisateur/suppression/email"
        const val URL_DEVIS = "/devis/api/devis/me"
        const val URL_DEVIS_GENERIC = "/devis/api/devis"
        const val URL_DEVIS_SIMULATION = "/mobile/api/v2/service-rapide/devis"
        const val URL_DEVIS_DOWNLOAD = "/devis/api/devis/document/me"
        const val URL_DEVIS_DOWNLOAD_EDITION = "/devis/api/devis/edition?"
        const val URL_CONTRACTS = "/mobile/api/v2/contrat/detention?"
        /**
         * {cleProduit} is filled with a product key. The same placeholder name recurs in several
         * attestation templates below.
         */
        const val URL_CONTRACTS_COUVERTURE = "/mobile/api/v2/contrat/detention/{cleProduit}"
        const val URL_GARANTIES = "/mobile/api/contrat/garanties"
        const val URL_PERSON = "/personne/api/personne/me"
        const val URL_PERSON_CONSENTEMENT = "/personne/api/personne/consentements/me"
        const val URL_POST_BANKING_INFOS = "/societaire/api/societaire/informationsbancaires"
        /**
         * Extends URL_CONTACT_DATA_CODE_VERIF with /verification/{idConfirmation}. The next
         * template likewise needs {typeParcours} replaced.
         */
        const val URL_SMS_CODE_VERIF = "/demande-confirmation/api/confirmation/verification/{idConfirmation}"
        const val URL_CONTACT_DATA = "/demande-confirmation/api/confirmation/type-contact/{typeParcours}"
        const val URL_CONTACT_DATA_CODE_VERIF = "/demande-confirmation/api/confirmation"
        /**
         * Each attestation path fixes its own API version segment (v1 or v2), so moving one
         * service to a new version leaves the others untouched.
         */
        const val URL_ATTESTATION_ASSISTANCE = "/socle-api/iard/souscripteurs/v2/attestations/assistance"
        /**
         * Unlike its neighbours, this value is a lookup code, not a path.
         */
        const val URL_ATTESTATION_ASSISTANCE_PAGE_IMA = "ASSISTANCE_IMA"
        const val URL_ATTESTATION_AUTO_MOTO = "/socle-api/iard/contrats_vehicules/v2/attestations/{cleProduit}/attestations_vehicules"
        const val URL_ATTESTATION_COTISATION_LOGEMENT = "/socle-api/iard/contrats_habitation/v1/attestations/{cleProduit}/cotisation"
        const val URL_ATTESTATION_LOGEMENT_PROPRIETE = "/socle-api/iard/contrats_habitation/v1/attestations/{cleProduit}/lieu_en_propriete"
        const val URL_ATTESTATION_LOGEMENT_LOCATIVE = "/socle-api/iard/contrats_habitation/v1/attestations/{cleProduit}/rc_locative"
        const val URL_ATTESTATION_BATEAU = "/socle-api/iard/contrats_navigation/v2/attestations/{cleProduit}/navigation"
        const val URL_ATTESTATION_SCOLAIRE = "/socle-api/iard/contrats_habitation/v1/attestations/scolaire"
        const val URL_ATTESTATION_LOCATION_SAISONIERE = "/socle-api/iard/contrats_habitation/v1/attestations/location_saisonniere"
        const val URL_ATTESTATION_CHASSE = "/socle-api/iard/contrats_habitation/v1/attestations/chasse"
        const val URL_ATTESTATION_CIVILE_SPORT_LOISIRS = "/socle-api/iard/contrats_habitation/v1/attestations/vie_privee"
        const val URL_ATTESTATION_COMMANDE_ADAPTEE = "/commandedocument/api/documentation_adaptee/documents/{id}"
        /**
         * Already carries a query string (version=v2), so any further parameter must be joined
         * with '&'.
         */
        const val URL_ATTESTATION_COMMANDE_ADAPTEE_POST = "/commandedocument/api/documentation_adaptee/documents/commande?version=v2"
        /**
         * These four attestation paths have no leading slash, unlike most entries in this object.
         * The separator used when joining them to a base comes from the base or from the caller.
         */
        const val URL_ATTESTATION_NATURE_DEPLACEMENT = "attestation/api/attestation/natures_deplacement"
        /**
         * Both this constant and the next point at the v3 path. The second only adds version=v2 as
         * a query parameter.
         */
        const val URL_ATTESTATION_ME_V2 = "attestation/api/v3/attestation/me"
        const val URL_ATTESTATION_ME_V2_V1 = "attestation/api/v3/attestation/me?version=v2"
        const val URL_ATTESTATION_PAYS = "attestation/api/attestation/pays"

        //Sinistres
        const val URL_SINISTRE_EMAIL_RAPPEL = "bev/email/rappel"
        /**
         * Like the reminder path before it, these email paths are relative and have no leading
         * slash. Only the settlement path carries a v2 prefix.
         */
        const val URL_SINISTRE_EMAIL_NON_REPARE = "bev/email/non_repare"
        const val URL_SINISTRE_EMAIL_REGLEMENT = "v2/bev/email/reglement"
        const val URL_SINISTRE_EMAIL_REPARATEUR_PARTNER = "bev/email/reparateur_partenaire"
        /**
         * Ends with a slash, so an event reference or further segment is appended directly.
         */
        const val URL_SINISTRE_EVENT = "/infosinistre/api/sinistres/"

        //DELEGATION
        const val URL_DELEGATIONS = "/delegation/api/delegation/search"
        /**
         * Lookup codes rather than paths, in a first and a second variant.
         */
        const val URL_DELEGATION_RDV = "PRENDRE_RDV_V1"
        const val URL_DELEGATION_RDV_NEW = "PRENDRE_RDV_V2"
        /**
         * {codeDelegation} must be replaced before use.
         */
        const val URL_MY_DELEGATION = "/delegation/api/delegation/{codeDelegation}"

        //VERIFICATION AUTORISATION
        const val VERIFICATION_AUTORISATION = "/societaire/api/societaire/verifierAutoriseModification"

        //MAPS
        const val BASE_URL_GOOGLE_API = "https://maps.googleapis.com"
        /**
         * Appended to BASE_URL_GOOGLE_API. The base has no trailing slash and this path starts
         * with one, so plain concatenation gives exactly one separator in front of the Google Maps
         * Directions JSON endpoint.
         */
        const val URL_GOOGLE_DIRECTION = "/maps/api/directions/json"
        const val URL_REPAIRERS = "/partenaire/api/reparateur/search"

        //APP
        const val DECLA_ACCESSIBILITE_ANDROID = "DECLA_ACCESSIBILITE_ANDROID"
        /**
         * The DECLA_ACCESSIBILITE_ANDROID value just above is identical to
         * UrlDynamic.DECLA_ACCESSIBILITE_ANDROID, so either reference yields the same code.
         */
        const val SUPPORT_ACCESSIBILITE_ANDROID = "SUPPORT_ACCESSIBILITE_ANDROID"

        //IZANAMI URL
        const val URL_IZANAMI_FEATURES = "/mobile/api/v2/features"
        /**
         * Equals the features path above plus one more segment naming a single feature, so it
         * addresses that one feature alone.
         */
        const val URL_IZANAMI_MANTENANCE_FEATURES = "/mobile/api/v2/features/asteria:mobile:modemaintenance"

        //Variables
        const val EMAIL_USER_KEY = "email"
        /**
         * Keys for reading user attributes. They must match the field names of whatever supplies
         * those attributes exactly, case included; for example, the adherent number is read under
         * numAdh.
         */
        const val ID_SIEBEL_USER_KEY = "id"
        const val ROLE_USER_KEY = "auth"
        const val NUM_ADHERENT_KEY = "numAdh"
        const val NUM_SOC_KEY = "numsoc"

        const val PROFILE_ADHERENT = "profile_adherent"
        const val PROFILE_SOCIETAIRE = "profile_societaire"

        //BEV FRANCHISE CONTRACT
        const val BEV_FRANCHISE_CONTRACT_EXTRA = "franchise"

        // CONTACT EMAIL
        const val CONTACT_ASSISTANCE_EMAIL = "assistance-applimobile@exemplia.example"
        const val CONTACT_ASSISTANCE_EMAIL_SUBJECT = "Demande d'assistance sur l'application."
        /**
         * Each body label ends with ': ', so its value is appended directly after it.
         */
        const val CONTACT_EMAIL_BODY_SOCIETAIRE_NUMBER = "Numéro de sociétaire : "
        const val CONTACT_EMAIL_BODY_ADHERENT_NUMBER = "Numéro d'adhérent : "
        const val CONTACT_EMAIL_BODY_MODEL = "Modèle : "
        const val CONTACT_EMAIL_BODY_OS_VERSION = "Version de l'OS : "
        const val CONTACT_EMAIL_BODY_APP_VERSION = "Version de l'application : "
        const val CONTACT_EMAIL_CC = "mobiles@exemplia.example"
        const val CONTACT_EMAIL_SUBJECT : String = "Retour sociétaire sur l'application EXEMPLIA"
        const val CONTACT_EMAIL_SUBJECT_BUDGET : String = "Mon budget"

        const val CONTACT_ACTIVATION_NAUTIS_EMAIL : String = "plaisance@exemplia.example"
        const val CONTACT_ACTIVATION_NAUTIS_SUBJECT : String = "Demande d’activation d’une journée en mer"

        const val MAIF_NAUTIS_CONTACT_EMAIL = "plaisance@exemplia.example"

        //CONTACT NUMBERS
        const val MAIF_SIEGE_NUMBER = "+33199000001 "
        /**
         * Phone numbers are kept as strings so that leading zeros, '+' prefixes and spacing
         * survive. An integer type would drop the leading zero of a national number.
         */
        const val MAIF_NUMBER = "01 99 00 00 02"
        const val MAIF_NAUTIS_CONTACT_NUMBER = "01 99 00 00 02"
        const val MAIF_ASSISTANCE_SMS_NUMBER = "0639980001"
        const val MAIF_ASSISTANCE_NUMBER = "0199000003"
        const val MAIF_ASSISTANCE_NUMBER_OVERSEAS = "+33199000004"
        const val MAIF_NUMBER_ASSURANCE_DEMANDE = "01 99 00 00 05"
        /**
         * Short national service numbers of two to four digits, used exactly as written.
         */
        const val SAMU_PHONE_NUMBER = "15"
        const val SOS_MEDECINS_PHONE_NUMBER = "3624"
        const val URGENCES_PHONE_NUMBER = "112"
        const val POLICE_PHONE_NUMBER = "17"
        const val POMPIERS_PHONE_NUMBER = "18"
        const val MAIF_CONSEIL_EPARGNE_RECLAMATION_NUMBER = "01 99 00 00 06"
        const val MAIF_CONSEIL_PATRIMONIAL = "01 99 00 00 07"


        ////////////////////////////////////////////////////
        //ANDROID IDS
        const val FRAGMENT_NAME_MAIFASSISTANCE = "maifassistance"
        /**
         * Fragment names act as identifiers, so a lookup by name must use the exact value and no
         * two fragments should share one.
         */
        const val FRAGMENT_NAME_NOUSAPPELER = "nousappeler"
        const val FRAGMENT_NAME_NOUSAPPELER_DETAIL = "nousAppelerDetails"
        const val FRAGMENT_NAME_SIGNALER_PROBLEME = "signalerUnProbleme"
        const val FRAGMENT_NAME_EMERGENCYNUMBERS = "emergencynumbers"
        const val FRAGMENT_NAME_NOUSCONTACTER = "nousContacter"
        const val FRAGMENT_NAME_LOGIN_INFO = "brisglace"

        /**
         * Request codes passed through the AndroidX fragment permission API must fit in the lower
         * 16 bits, which 8801 does. The code must also differ from any other request code handled
         * by the same result callback.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 8801


        /**
         * Maps a DEVIS_UNIVERSE code to its tracking label by comparing it against the nested
         * class's const values, so renumbering DEVIS_UNIVERSE changes this mapping too. Any code
         * without a branch falls to "inconnu", including UNKNOW (6) and anything outside 0..7.
         * Examples: 2 → "habitation", 7 → "Assurance décès" (the only label with a space and an
         * accent), -1 → "inconnu".
         */
        fun DEVIS_UNIVERSE_TRACKING_NAME(universe: Int): String {
            return when (universe) {
                DEVIS_UNIVERSE.BOAT -> "bateau"
                DEVIS_UNIVERSE.VEHICLE -> "vehicule"
                DEVIS_UNIVERSE.HABITATION -> "habitation"
                DEVIS_UNIVERSE.PERSONAL_PROTECTION -> "protection-personnelle"
                DEVIS_UNIVERSE.PROFESSIONAL_PROTECTION -> "protection-professionelle"
                DEVIS_UNIVERSE.CHILD_DRIVER -> "enfant-conducteur-declare"
                DEVIS_UNIVERSE.RASSURCAP -> "Assurance décès"
                else -> "inconnu"
            }
        }

        /**
         * Reverse lookup from a label to a DEVIS_UNIVERSE code; it shares the name of the overload
         * above and differs by parameter type. Only "vehicule", "habitation" and
         * "protection_personne" yield a specific code. Every other input, including "bateau" and
         * null, returns UNKNOW (6), and the explicit "inconnu" branch gives the same result as
         * else. A null literal argument can only resolve to this overload.
         */
        fun DEVIS_UNIVERSE_TRACKING_NAME(universe: String?): Int {
            return when (universe) {
                "vehicule" -> DEVIS_UNIVERSE.VEHICLE
                "habitation" -> DEVIS_UNIVERSE.HABITATION
                "protection_personne" -> DEVIS_UNIVERSE.PERSONAL_PROTECTION
                "inconnu" -> DEVIS_UNIVERSE.UNKNOW
                else -> DEVIS_UNIVERSE.UNKNOW
            }
        }


        //INTENTS
        const val WEBVIEW_URL_EXTRA = "webview_url"
        /**
         * The circular-reveal X and Y coordinates travel as two separate extras, so the receiver
         * must read both under these exact names.
         */
        const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
        const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"

        //Tracking Maps
        const val MAPS_TYPE = "TYPE"
        /**
         * MAPS_TYPE and this block repeat the values of MapsParameters.DETAIL_TYPE,
         * TRACKING_CHAPTER and TRACKING_SUBCHAPTER. A bundle written with one set of names can
         * therefore be read with the other.
         */
        const val MAPS_TRACKING_CHAPTER = "TRACKING_CHAPTER"
        const val MAPS_TRACKING_SCREEN = "TRACKING_SCREEN"
        const val MAPS_TRACKING_SUBCHAPTER = "TRACKING_SUBCHAPTER"
        const val MAPS_TRACKING_SUBSUBCHAPTER = "TRACKING_SUBSUBCHAPTER"

        /**
         * A DecimalFormat-style pattern allowing up to two fraction digits, none of them forced:
         * 12.5 formats as 12.5 and 3.0 as 3. The decimal separator follows the formatter's locale
         * symbols, which is a comma under French symbols.
         */
        const val AMOUNT_FORMAT_NUMBER = "#.##"
        /**
         * At 50 ms per step, the animation advances 20 steps per second.
         */
        const val INTERVAL_FILL_ANIMATION_MS = 50

        /**
         * Privacy pages of the crash-reporting and analytics services, opened as given.
         */
        const val LINK_CRASHLYTICS = "https://firebase.google.com/support/privacy"
        const val LINK_ADJUST = "https://www.adjust.com/product/gdpr/"
        const val LINK_BATCH = "https://batch.com/privacy-policy?_locale=fr"
        const val LINK_AT_INTERNET = "https://www.atinternet.com/societe/rgpd-et-vie-privee/"
        const val LINK_MAIF_SERVICE = "https://www.exemplia.example/annexes/mentions-legales/donnees-personnelles.html?xtor=CS4-4699"

        //DOCUMENTS
        const val EMPTY_DOCUMENT_SIZE_BYTE = 0L
        /**
         * Evaluates to 20 971 520 bytes (20 × 1024 × 1024). This is an Int while
         * EMPTY_DOCUMENT_SIZE_BYTE is a Long. Kotlin compiles '<' or '>' between a Long size and
         * this value, but rejects '==' between Long and Int.
         */
        const val MAX_DOCUMENT_SIZE_BYTE = 20 * 1024 * 1024 // 20 Mega octet

        //PUSH NOTIF ID
        const val GLOBAL_PUSH_NOTIF_ID = 543210

        //VALIDATION DELAY POST COMMAND
        const val VALIDATION_DELAY = 1000

        /**
         * If these serve as permission request codes together with
         * LOCATION_PERMISSION_REQUEST_CODE, their values 1, 2 and 8801 stay distinguishable in one
         * result callback.
         */
        const val PERMISSION_USE_FINGERPRINT = 1
        /**
         * Broadcast action names must be the same string on the sending and receiving sides, and
         * only this one carries the package prefix. The BROADCAST_EXTRA_ values look like class
         * names but are plain strings, so renaming a class leaves them unchanged.
         */
        const val BROADCAST_NAME_HIDE_SINISTER = "fr.gartania.digital.dorvavia.NOTIFYHIDESINISTER"
        const val BROADCAST_DOWNLOAD_NO_ACCESS = "DownloadDocumentFailed"
        const val BROADCAST_DOWNLOAD_DOCUMENT = "DownloadDocument"
        const val BROADCAST_EXTRA_BACK_HIDE_SINISTER = "MyAccidentFragment"
        const val BROADCAST_EXTRA_BACK_DOCUMENT = "MyDocumentDownload"
        // BEV
        const val TYPE_EVENEMENT_SINISTRE = "BEV"
        /**
         * Date patterns: yyyy-MM-dd is year-first and zero-padded, while dd/MM/yyyy is the display
         * form. Converting between them means parsing with one pattern and formatting with the
         * other. Upper-case MM is the month; lower-case mm would mean minutes.
         */
        const val BUNDLE_BEV_FORMAT_INCIDENT_DATE = "yyyy-MM-dd"
        const val BUNDLE_BEV_FORMAT_UI_INCIDENT_DATE = "dd/MM/yyyy"
        const val BUNDLE_BEV_EMAIL_SENT = "emailSent"
        const val BUNDLE_BEV_REPAIRERS_LIST = "repairersList"
        const val BUNDLE_BEV_REPAIRER = "repairer"
        const val WRITE_EXTERNAL_STORAGE_AVIS_ECHEANCE = 2
    }

    //TIMELINE
    class TimelineUrls {
        companion object {
            /**
             * A path template whose {identifiantPersonne} must be filled. Like the CGU paths
             * below, it has no leading slash.
             */
            const val timeline_cards_mock =
                "mobile/api/v1/timelines/{identifiantPersonne}"

            /**
             * Extends the template above with a card segment and _commands, so both
             * {identifiantPersonne} and {cardId} must be replaced.
             */
            const val timeline_card_post_update =
                "mobile/api/v1/timelines/{identifiantPersonne}/cards/{cardId}/_commands"
        }
    }

    //CGU VERSIONING
    class CGUVersioningUrls {
        companion object {
            /**
             * {appliCode} must be filled before use, and the trailing slash is part of the path.
             */
            const val URL_GET_CGU_VERSIONING = "cgu/api/v1/cgus/{appliCode}/"
            /**
             * Adds {cguCode} and {versionId} after the application code, so all three placeholders
             * must be substituted.
             */
            const val URL_UPDATE_CGU_VERSIONING =
                "cgu/api/v1/cgus/{appliCode}/{cguCode}/{versionId}/"
        }
    }

    //Sinistre API constant
    class SinistreApi {
        companion object {
            /**
             * Carries a fixed query string (canal, origine, size=100), so the caller only replaces
             * {referenceEvenement}. Any extra parameter would need '&'.
             */
            const val SINISTRE_LISTE_DOCUMENTS =
                "/socle-api/ged/documents/referenceEvenement/{referenceEvenement}/me?canal=INTERNET&origine=ENTRANT&size=100"
            /**
             * Ends at identifiantFichier=, so the file identifier is appended directly as the
             * value of that parameter.
             */
            const val SINISTRE_DOWNLOAD_DOCUMENTS =
                "/socle-api/ged/documents/files/file/search/me?identifiantFichier="
            const val SINISTRE_TITRE_PERSONNALISE =
                "/infosinistre/api/sinistres/{referenceEvenement}/renommer"
            /**
             * The common prefix of every /infosinistre template in this object. URL_SINISTRE_EVENT
             * in the outer companion is this same path plus a trailing slash.
             */
            const val SINISTRE_API = "/infosinistre/api/sinistres"
            const val SINISTRE_DETAIL_HIDE_SINISTRE =
                "/infosinistre/api/sinistres/{referenceEvenement}/cacher"
            const val SINISTRE_ME = "/infosinistre/api/sinistres/me?personnalise=true"
            const val SINISTRE_DETAILS_CONTRAT =
                "/socle-api/iard/suivis_sinistres/v1/sinistres/{referenceEvenement}/details/contrats"
            const val SINISTRE_DETAILS =
                "/socle-api/iard/suivis_sinistres/v1/sinistres/{referenceEvenement}/details"
            const val SINISTRE_ELEMENT_PREJUDICE =
                "/infosinistre/api/sinistres/{referenceEvenement}/element_prejudice/me"
            /**
             * Ends with '?', so query parameters are appended directly.
             */
            const val SINISTRE_TIMELINE = "/socle-api/iard/sinistres_timelines/notifications/me?"
            const val SINISTRE_FRANCHISE_RESPONSABILITES =
                "/socle-api/iard/suivis_sinistres/v1/sinistres/{referenceEvenement}/details/franchisesSupportees"
            const val SINISTRE_FRANCHISE_COTISATIONS =
                "/socle-api/iard/suivis_sinistres/v1/sinistres/{referenceEvenement}/details/impactsCotisations"
            const val SINISTRE_FICHES_SINISTRES =
                "/socle-api/iard/suivis_sinistres/v1/sinistres/{referenceEvenement}/details/fichesSinistres"
            /**
             * An absolute base ending in '/', so a page name is appended to it. Unlike the other
             * entries in this object, it is not a backend path.
             */
            const val SINISTRE_FICHE_SINISTRE_SITE_BASE_PROD =
                "https://content.exemplia.example/sites/site-content/public/fiche-sinistre/"
        }
    }

    //Tache Loti API constant
    class Tache {
        companion object {
            const val TACHE_API_URL =
                "/infosinistre/api/sinistres/bev/creation_activite_evenement"
            /**
             * The description texts are kept verbatim. The escaped quotes become literal quote
             * characters inside the string.
             */
            const val TACHE_DESCRIPTION_ACTIVITY =
                "Décla BEV par Mobile : éléments de préjudice \"Autre\" ou \"Multiples\" - vérifier application garantie BEV"
            const val TACHE_DESCRIPTION_ERROR415 =
                "Décla BEV par Mobile - Echec au règlement : Traitement de facture impossible - fichier non conforme ou corrompu"
            const val TACHE_DESCRIPTION_ERROR503 =
                "Décla BEV par Mobile - Echec au règlement : GED indisponible – facture non reçue"
        }
    }

    //Notation API constant
    class Notation {
        companion object {
            /**
             * NOTATION_EMAIL_URL shares this prefix and ends with '/', so a further segment is
             * appended to it.
             */
            const val NOTATION_API_URL = "/mobile/api/notation/config"
            const val NOTATION_EMAIL_URL = "/mobile/api/notation/"
        }
    }

    //ASSURANCE CLICK
    class AssuranceClick {
        companion object {
            const val ASSURANCE_CLICK_FILTER_TYPE = "assurance_click_contract_type"
            const val CONTRACT_ID_KEY = "id"
            const val PLANNING_CONTRACT_BYCLICK_URL =
                " /planificationsusages/api/plannings/me"

            /**
             * When joined as PLANNING_CONTRACT_ACTIVATE_DAY + id +
             * PLANNING_CONTRACT_ACTIVATE_DAY_PERIODES, an id of 42 gives
             * /planificationsusages/api/plannings/42/periodes/me. The trailing and leading slashes
             * supply both separators.
             */
            const val PLANNING_CONTRACT_ACTIVATE_DAY =
                "/planificationsusages/api/plannings/"

            const val PLANNING_CONTRACT_ACTIVATE_DAY_PERIODES = "/periodes/me"

            /**
             * Argument keys, read back under exactly these strings.
             */
            const val CONTRACTS_LIST_KEY = "assurance_click_contacts_list"

            const val HAS_ONE_CONTRACT_KEY = "has_one_contract_only"
        }
    }

    //CLIENT CALLBACK
    class ClientCallback {
        companion object {
            //TEST Callback
            const val CALLBACK_TEST_1 = "TEST01CAS1"
            const val CALLBACK_TEST_2 = "TEST01CAS2"
            const val CALLBACK_TEST_3 = "TEST01CAS3"
            const val CALLBACK_TEST_4 = "TEST01CAS4"
            const val CALLBACK_TEST_5 = "TEST01CAS5"
            const val CALLBACK_TEST_6 = "TEST01CAS6"
            const val CALLBACK_TEST_7 = "TEST01CAS7"
            const val CALLBACK_TEST_8 = "TEST01CAS8"
            const val CALLBACK_TEST_9 = "TEST01CAS9"
            const val CALLBACK_MOTIF_DCLAUT = "APPDIF01DCLAUT"
            const val CALLBACK_MOTIF_CTRAUTRE = "APPDIF01CTRAUTRE"

            /**
             * Both {motif} and {date} must be replaced. URL_CALL_CALLBACK_V2 is the same path
             * without the date, and the delete variant puts a waiting identifier in that position,
             * under the placeholder spelled {identitifiantAttente} as written.
             */
            const val CLIENT_CALLBACK_DATE = "/appeleznous/api/v2/webcallback/{motif}/{date}"
            const val URL_CALL_CALLBACK_V2 = "/appeleznous/api/v2/webcallback/{motif}"
            const val URL_CALL_CALLBACK_DELETE_V2 = "/appeleznous/api/v2/webcallback/{motif}/{identitifiantAttente}"
            /**
             * With NotificationManager, posting again under the same ID replaces the earlier
             * notification. These two IDs are distinct from each other and from
             * GLOBAL_PUSH_NOTIF_ID.
             */
            const val WAITING_NOTIF_AUTH_ID = 42798
            const val WAITING_NOTIF_ID = 5349

            /**
             * The single-letter fields (M, d, H, m, s) are not zero-padded, so the resulting
             * session string varies in length.
             */
            const val CALLBACK_SESSION_ID_DATE_FORMAT = "yyyyMdHms"
            const val CALLBACK_MOTIF_DEVIS_BOAT = "MAIF03CTRBAT"
            const val CALLBACK_MOTIF_DEVIS_HABITATION = "MAIF03CTRHAB"
            const val CALLBACK_MOTIF_DEVIS_OTHER = "MAIF03CTRAUTRE"
            const val CALLBACK_MOTIF_DEVIS_CAR = "MAIF03CTRAUT"
            const val CALLBACK_MOTIF_DEVIS_RASSURCAP = "MAIF01CTRAUTRE"
            const val CALLBACK_MOTIF_DCLVAM_BEV = "APP01DCLVAM"
            const val CALLBACK_MOTIF_DCLBEV_BEV = "APP01DCLBEV"
            const val CALLBACK_MOTIF_GST_BEV = "APP01DCLBEV"
            const val CALLBACK_MOTIF_DCLAUT_BEV = "APP01DCLAUT"
            const val ATTESTATION_SCOLAIRE_RC_LOGEMENT = "MAIF01CTRHAB" // Clientcallback attestation scolaire
            const val ATTESTATION_AUTO_MOTO_ENFANT_CONDUCTEUR = "MAIF01CTRAUT" //Clientcallback auto / moto + enfant conducteur
            const val ATTESTATION_BATEAU = "MAIF02CTRBAT" //Clientcallback attestation bateau
            const val CALLBACK_MOTIF_CHANGE_FORMULE_NAUTIS = "MAIF03CTRBAT"
            const val ATTESTATION_VOYAGE = "MAIF01CTRAUTRE"
        }
    }

    //Document command
    class DocumentCommandServices {
        companion object {
            const val COMMAND_DEGAT = "/commandedocument/api/constat_degat_eau/me"
            const val COMMAND_AUTO = "/commandedocument/api/constat_auto/me"
            /**
             * {numeroRisque} must be filled. The two pochette paths that follow have no leading
             * slash, unlike the other paths in this object.
             */
            const val URL_DUPLICATA_CARTE_VERTE =
                "/commandedocument/api/duplicata_carte_verte/{numeroRisque}"
            const val URL_POCHETTE_VIGNETTE_DEUX_ROUES =
                "commandedocument/api/pochette_deux_roues/me"
            const val URL_POCHETTE_VIGNETTE_VEHICULE =
                "commandedocument/api/pochette_vehicule/me"
        }
    }

    //Deeplink
    class DEEPLINK {
        companion object {
            /**
             * Deep-link action strings. Any intent filter or sender that writes the literal
             * instead of using the constant must change along with it.
             */
            const val ACTION_E_CONSTAT = "fr.gartania.open_e_constat"
            const val ACTION_SCREEN_LOGIN = "fr.gartania.open_screen_login"
            const val ACTION_SCREEN_CONTRACTS = "fr.gartania.open_screen_contracts"
            const val ACTION_SCREEN_CONTRACT = "fr.gartania.open_screen_contract"
            const val ACTION_SCREEN_CONTRACT_V2 = "fr.gartania.open_screen_contract_v2"
            /**
             * Same value as APPLINK.ACTION_APPLINK_NOUS_ECRIRE, so intents built from either
             * constant match the same filter.
             */
            const val ACTION_SERVICE_NOUS_ECRIRE = "fr.gartania.open_nous_ecrire"
            const val ACTION_WEBCALLBACK = "fr.gartania.open_webcallback"
            const val ACTION_SCREEN_CONTACT = "fr.gartania.open_screen_contact"
            const val ACTION_SERVICE_ASSISTANCE = "fr.gartania.open_service_assistance"
            const val ACTION_SERVICE_DOWNLOAD_DOC = "fr.gartania.open_service_download_doc"
            const val ACTION_SCREEN_TIMELINE = "fr.gartania.open_screen_timeline"
            const val ACTION_SERVICE_CONSTAT_AMIABLE = "fr.gartania.open_service_constat_amiable"
            const val ACTION_SERVICE_DEGATS_DES_EAUX = "fr.gartania.open_service_degats_des_eaux"
            const val ACTION_SERVICE_ACCIDENT = "fr.gartania.open_service_accident"
            const val ACTION_SCREEN_ACCOUNT = "fr.gartania.open_screen_myaccount"
            const val ACTION_SERVICE_ONDEMANDE_BOAT = "fr.gartania.open_service_ondemand_boat"
            const val ACTION_SERVICE_ONDEMANDE_MOTO = "fr.gartania.open_service_ondemand_moto"
            const val ACTION_SERVICE_DEVIS_SUBSCRIBE = "fr.gartania.open_service_devis_subscribe"
            const val ACTION_SERVICE_DEVIS_CONSULT = "fr.gartania.open_service_devis_consult"
            const val ACTION_SERVICE_DUPLICATA = "fr.gartania.open_service_duplicata_carte_verte"
            const val ACTION_SERVICE_POCHETTE_VIGNETTE = "fr.gartania.open_service_pochette_vignette"
            const val ACTION_SERVICE_LISTE_ATTESTATION = "fr.gartania.open_service_liste_attestation"
            const val ACTION_SCREEN_SERVICES = "fr.gartania.open_screen_services"
            const val ACTION_SERVICE_TOW_TRUCK = "fr.gartania.open_service_tow_truck"
            const val ACTION_SERVICE_MAIF_REPAIERS = "fr.gartania.open_service_maif_repaiers"
            const val ACTION_SERVICE_MAIF_DELEGATIONS = "fr.gartania.open_service_maif_delegations"
            const val ACTION_APP_PRIVACY_CONSENTEMENTS = "fr.gartania.open_app_privacy_consentements"
            const val ACTION_APP_PRIVACY_SECURITY_CODE = "fr.gartania.open_app_privacy_security_code"
            const val ACTION_APP_PARAMS_NOTIF = "fr.gartania.open_app_settings_notif"
            const val ACTION_APP_ASSISTANCE_CALL_US = "fr.gartania.open_app_assistance_call_us"
            const val ACTION_APP_ALERT_PROBLEM = "fr.gartania.open_app_alert_problem"
            const val TIMELINE_EDITO_CLIC = "timeline.edito.deeplink"
            const val MAIF_DEEPLINK = "applicationmobilemaif"
        }
    }

    //DEVIS UNIVERSES
    class DEVIS_UNIVERSE {
        companion object {
            /**
             * Unique integer codes, 0 to 7, read by both DEVIS_UNIVERSE_TRACKING_NAME overloads. A
             * new universe needs an unused number, plus a branch in the Int overload if it should
             * get its own label instead of "inconnu".
             */
            const val BOAT = 0
            const val VEHICLE = 1
            const val HABITATION = 2
            const val PERSONAL_PROTECTION = 3
            const val PROFESSIONAL_PROTECTION = 4
            const val CHILD_DRIVER = 5
            const val UNKNOW = 6
            const val RASSURCAP = 7
        }
    }

    class SnackBarBroadCast {
        companion object {
            const val EVENT_SNACKBAR_ID_DELEG_NULL = "EVENT_SNACKBAR_ID_DELEG_NULL"
            const val EVENT_SNACKBAR_ALL_MESSAGE = "EVENT_SNACKBAR_ID_DELEG_NULL"
            const val MESSAGE_SNACK = "MESSAGE_SNACK"
        }
    }


    class DEVIS_PRODUCT_CODE {
        companion object {
            const val PACS = "PACS"
            const val AHA = "AHA"
            const val APB = "APB"
            const val PJ = "PJ"
            const val VLO = "VLO"
            const val MHJ = "MHJ"
            const val AHJ = "AHJ"
            const val OME = "OME"
            const val NOR = "NOR"
            const val VAM = "VAM"
            const val SANTE = "SANTE"
            const val PRAXIS = "PRAXIS"
            const val NAVI = "NAVI"
            const val RASSURCAP = "RASSURCAP"
        }
    }

    //URL DYNAMIQUE
    class UrlDynamic {
        companion object {
            /**
             * Lookup codes for dynamic URLs. Quote keys mostly read CONSULTER_DEVIS_ followed by a
             * product code, but not all of them: the VLO key is REPRISE_DEVIS_VELO, the SANTE key
             * is DEVIS_SANTE, and the boat key ends in NAUTIS rather than NAVI. They therefore
             * cannot be built by concatenating DEVIS_PRODUCT_CODE values.
             */
            const val LISTE_ATTESTATION = "LISTE_ATTESTATION"
            const val CONSULTER_DEVIS_PACS = "CONSULTER_DEVIS_PACS"
            const val DEVIS_APB_CODE_URL = "CONSULTER_DEVIS_APB"
            const val DEVIS_AHA_CODE_URL = "CONSULTER_DEVIS_AHA"
            const val CONSULTER_DEVIS_AHJ = "CONSULTER_DEVIS_AHJ"
            const val CONSULTER_DEVIS_PJ = "CONSULTER_DEVIS_PJ"
            const val CONSULTER_DEVIS_OME = "CONSULTER_DEVIS_OME"
            const val CONSULTER_DEVIS_VLO = "REPRISE_DEVIS_VELO"
            const val CONSULTER_DEVIS_NOR = "CONSULTER_DEVIS_NOR"
            const val CONSULTER_DEVIS_SANTE = "DEVIS_SANTE"
            const val CONSULTER_DEVIS_VAM = "CONSULTER_DEVIS_VAM"
            const val CONSULTER_DEVIS_PRAXIS = "CONSULTER_DEVIS_PRAXIS"
            const val CONSULTER_DEVIS_NAUTIS = "CONSULTER_DEVIS_NAUTIS"


            const val URL_CONTRACTS_ADHERENT = "ACCUEIL_ESPACE_PERSONNEL"
            const val URL_INFOS_PERSO_ADHERENT = "INFOSPERSO_ESPACE_PERSONNEL"
            const val FAQ_MINALEA = "FAQ_MINALEA"
            const val FAQ_MINALEA_PROTECTION_PERSONNE = "FAQ_MINALEA_PROTECTION_PERSONNE"
            const val FAQ_MINALEA_VEHICULE = "FAQ_MINALEA_VEHICULE"
            const val DECLA_ACCESSIBILITE_ANDROID = "DECLA_ACCESSIBILITE_ANDROID"
        }
    }

    //LOGIN WEBVIEW
    class UrlLoginWebview {
        companion object {
            /**
             * A path rather than a full URL, so the caller supplies the host.
             */
            const val FULL_WEBVIEW_LOGIN_URL = "/api/authenticate"
        }
    }

    //EXTERNAL APP
    class EXTERNALAPP {
        companion object {
            const val NESTOR = "NESTOR"
            const val ECONSTAT = "ECONSTAT"
        }
    }

    class PushNotifications {
        companion object {
            /**
             * A scheme prefix that already includes '://', so the target is appended directly. The
             * next two values are the action names distinguished in this group.
             */
            const val MAIF_SITE = "maif://"
            const val PAGE_ACTION = "page"
            const val PHONE_CALL_ACTION = "phone"
        }
    }

    class APPLINK {
        companion object {
            /**
             * URL_APPLINK_ values are path segments and ACTION_APPLINK_ values are intent actions.
             * The two sets are separate strings, so a new link needs an entry in each.
             * ACTION_APPLINK_VIDES is a bare word, unlike the dotted actions.
             */
            const val URL_APPLINK_AVIS_ECHEANCE = "avis-echeance"
            const val URL_APPLINK_INFOS_PERSO = "infos-persos"
            const val URL_APPLINK_LISTE_CONTRATS_EP = "liste-contrats"
            const val URL_APPLINK_ATTESTATION_EP = "attestation-liste"
            const val URL_APPLINK_SINISTRE_EP = "liste-sinistres"
            const val URL_APPLINK_NOUS_ECRIRE = "nous-ecrire"
            const val URL_APPLINK_GEOLOC_IMA = "assistance"
            const val URL_APPLINK_DECLARER_BEV = "declarer-sinistre"
            const val URL_APPLINK_CONSULTATION_DEVIS = "consultation-devis"
            const val URL_APPLINK_SINISTRE_DETAIL = "suivi-sinistre"
            const val URL_APPLINK_REPAR_PART = "carte-reparateurs-partenaires"
            const val ACTION_APPLINK_SINISTRE_DETAIL = "fr.gartania.openadetailsinistre"
            const val ACTION_APPLINK_AVIS_ECHEANCE = "fr.gartania.openavisecheance"
            const val ACTION_APPLINK_INFOS_PERSO = "fr.gartania.openinfosperso"
            const val ACTION_APPLINK_VIDES = "vides"
            const val ACTION_APPLINK_GEOLOC_IMA = "fr.gartania.opengeolocima"
            const val ACTION_APPLINK_LISTE_CONTRATS = "fr.gartania.open_liste_contrats"
            const val ACTION_APPLINK_NOUS_ECRIRE = "fr.gartania.open_nous_ecrire"
            const val ACTION_APPLINK_OPEN_REPAR_PART = "fr.gartania.open_reparateur_partenaire"
            const val ACTION_APPLINK_OPEN_BEV = "fr.gartania.open_bev"
            const val ACTION_APPLINK_CONSULTATION_DEVIS = "fr.gartania.open_consultation_devis"

            /**
             * If these shortcut actions are repeated as literals in a resource or manifest file,
             * those copies must change with them.
             */
            const val ACTION_SHORTCUT_SINISTRE = "fr.gartania.opensinistres"
            const val ACTION_SHORTCUT_ASSISTANCE = "fr.gartania.openassistance"
            const val ACTION_SHORTCUT_ATTESTATION = "fr.gartania.openattestations"
        }
    }

    class MapsParameters {
        companion object {
            /**
             * Argument keys for the map screens. DETAIL_TYPE, TRACKING_CHAPTER and
             * TRACKING_SUBCHAPTER share their values with the MAPS_ keys in the outer companion.
             */
            const val TRACKING_CHAPTER = "TRACKING_CHAPTER"
            const val TRACKING_SUBCHAPTER = "TRACKING_SUBCHAPTER"
            const val CONTENT_TYPE = "CONTENT_TYPE"
            const val DETAIL_TYPE = "TYPE"
            const val ANIMATED = "ANIMATED"
            const val WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE = "WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE"
            const val VISIBILITY = "VISIBILITY"
            const val ANIMATING = "ANIMATING"
            const val FRANCHISE_VALUE = "FRANCHISE_VALUE"
            const val SHOW_DISTANCE = "SHOW_DISTANCE"
            const val FILTER_ID = "FILTER_ID"
            const val LISTENER = "LISTENER"
            const val GESTURE_HANDLING_STATE = "GESTURE_HANDLING_STATE"
        }

        /**
         * If a MarkerType is passed or stored by name or by ordinal, renaming or reordering these
         * three values changes what is read back.
         */
        enum class MarkerType {
            MY_DETAILS, DETAILS, LIST
        }
    }

    class ACTIVITY_FLAGS {
        companion object {
            /**
             * Each flag string equals its own name. The ONLINE and OFFLINE variants extend the
             * base flag's text, so a startsWith check on the base flag also matches both of them.
             */
            const val ACTIVITY_FLAG_MAPS_DEPANNEUSE = "ACTIVITY_FLAG_MAPS_DEPANNEUSE"
            const val ACTIVITY_FLAG_MAPS_DEPANNEUSE_OFFLINE = "ACTIVITY_FLAG_MAPS_DEPANNEUSE_OFFLINE"
            const val ACTIVITY_FLAG_MAPS_DEPANNEUSE_ONLINE = "ACTIVITY_FLAG_MAPS_DEPANNEUSE_ONLINE"
        }
    }
}
