/*
 * Groups the fixed strings used for tracking into four nested holders: deep link URIs, step
 * events, view events and click events, plus one integer code. Each value is a constant read
 * through its nested class name, as BatchTracker does with BatchViews.VIEW_EMAIL_EXISTANT, so the
 * outer class need not be instantiated. Callers use the text itself, so editing a value changes
 * what they send or match, while renaming a constant only changes the source.
 */
package fr.gartania.digital.dorvavia.utils.tracking.batch

class TrackingConstantBatch {


    /**
     * Deep link URIs all share one custom scheme and are grouped by their first path segment:
     * screen, service, view, assistance, system, settings and pfm.
     */
    class BatchDeeplink {
        companion object {
            const val SCREEN_CONTACTS = "applicationmobilemaif://screen/contact"
            const val SCREEN_ACCOUNT = "applicationmobilemaif://screen/account"
            const val SCREEN_TIMELINE = "applicationmobilemaif://screen/timeline"
            const val SCREEN_SERVICES = "applicationmobilemaif://screen/services"
            const val SCREEN_CONTRACTS = "applicationmobilemaif://screen/contracts"
            /**
             * This value ends with a slash, ready for a suffix to be appended. Any prefix test
             * against it also accepts SCREEN_CONTRACT_V2 URIs, so a check for the v2 form has to
             * run first to tell them apart.
             */
            const val SCREEN_CONTRACT = "applicationmobilemaif://screen/contract/"
            const val SCREEN_CONTRACT_V2 = "applicationmobilemaif://screen/contract/v2/"
            const val SCREEN_LOGIN = "applicationmobilemaif://screen/login"
            const val SERVICE_ASSISTANCE = "applicationmobilemaif://service/maif-assistance"
            const val SERVICE_E_CONSTAT = "applicationmobilemaif://service/e-report"
            const val SERVICE_ONDEMANDE_MOTO = "applicationmobilemaif://service/ondemand/moto"
            const val SERVICE_ONDEMANDE_BOAT = "applicationmobilemaif://service/ondemand/boat"
            const val SERVICE_ACCIDENT = "applicationmobilemaif://service/accident"
            const val SERVICE_DEPANNAGE = "applicationmobilemaif://service/tow-truck"
            const val SERVICE_DEVIS_CONSULT = "applicationmobilemaif://service/estimate/consult"
            const val SERVICE_DEVIS_SUBSCRIBE = "applicationmobilemaif://service/estimate/subscribe"
            /**
             * Unlike the other service entries, this one uses the view path segment, so a test for
             * the service prefix does not match it.
             */
            const val SERVICE_DEVIS_CREATE = "applicationmobilemaif://view/FAIRE_UN_DEVIS"
            const val SERVICE_MAIF_DELEGATION = "applicationmobilemaif://service/maif-delegations"
            const val SERVICE_MAIF_REPAIERS = "applicationmobilemaif://service/maif-repairers"
            /**
             * This is the prefix of the five document URIs that follow, each of which adds one or
             * two path segments, so prefix matching on it catches all of them.
             */
            const val SERVICE_DOWNLOAD_DOCUMENTS = "applicationmobilemaif://service/download/documents"
            const val SERVICE_CONSTAT_AMIABLE = "applicationmobilemaif://service/download/documents/report/accident"
            const val SERVICE_DUPLICATA_CARTE_VERTE = "applicationmobilemaif://service/download/documents/InsuranceCard"
            const val SERVICE_POCHETTE_VIGNETTE = "applicationmobilemaif://service/download/documents/pocket"
            const val SERVICE_DEGATS_DES_EAUX = "applicationmobilemaif://service/download/documents/report/waterDamage"
            const val SERVICE_LISTE_ATTESTATION= "applicationmobilemaif://service/download/documents/certificates"
            const val SERVICE_NOUS_ECRIRE = "applicationmobilemaif://service/write-us"
            /**
             * Like SCREEN_CONTRACT, this value ends with a slash so a suffix can follow.
             */
            const val WEBCALLBACK = "applicationmobilemaif://assistance/webcallback/"
            /**
             * This and the next constant are separate problem-report links that differ only in
             * their final segment.
             */
            const val ALERT_PROBLEM_APP = "applicationmobilemaif://assistance/report-problem"
            const val ALERT_PROBLEM_PFM = "applicationmobilemaif://assistance/signaler-un-probleme"
            const val CALL_US = "applicationmobilemaif://assistance/call-us"
            const val PARAMS_NOTIF = "applicationmobilemaif://system/requestNotificationAccess"
            const val PRIVACY_SECURITY_CODE = "applicationmobilemaif://settings/security"
            const val PRIVACY_CONSENTEMENT = "applicationmobilemaif://settings/privacy/consentments"
            const val PFM_HOME = "applicationmobilemaif://pfm/home"


            /**
             * This is the only non-string constant in the file.
             */
            const val BATCH_REQUEST_CODE_TRACKER = 89
        }
    }

    /**
     * Step event names each start with STEP_, and the rest keeps mixed case, so exact-text
     * comparisons must use the value as written.
     */
    class BatchSteps {
        companion object {
            const val STEP_42_SUCCES = "STEP_42_succes"
            const val STEP_42_FAIL = "STEP_42_fail"
            const val STEP_PFM_CGU_REUSSI = "STEP_PFM_CGUok"
            const val STEP_CGU_MAIF_OK = "STEP_cgumaif_ok"
            const val STEP_INSCRIPTION_REUSSIE = "STEP_inscription_success"
            const val STEP_PFM_NESTOR_HISTORIQUE_REUSSI = "STEP_PFM_Historic"
            const val STEP_DOC_CONSTAT_REUSSI = "STEP_DOC_constat"
            const val STEP_DOC_ATTESTATION = "STEP_DOC_attestationemail"
            const val STEP_INSCRIPTION_MAIL = "STEP_inscription_email"
            const val STEP_CONNEXION_REUSSIE = "STEP_connexion_success"
        }

    }

    /**
     * View event names begin with VIEW_. VIEW_EMAIL_EXISTANT is the one BatchTracker sends when it
     * receives the known e-mail error event.
     */
    class BatchViews {
        companion object {

            const val VIEW_PFM_CGU = "VIEW_PFM_cgu"
            const val VIEW_42_JAUGE = "VIEW_42_jauge"
            const val VIEW_PFM_NESTOR_CONNEXION = "VIEW_PFM_emailaddress"
            const val VIEW_MONCOMPTE_PREFCONTACT = "VIEW_MonCompte_prefcontact"
            const val VIEW_MONCOMPTE_DONNES_UTILISATION = "VIEW_MonCompte_utilisationdata"
            const val VIEW_PFM_ONBOARDING = "VIEW_PFM_onboard"
            const val VIEW_ACTUALITE = "VIEW_Actualites"
            const val VIEW_BUDGET = "VIEW_Budget"
            const val VIEW_MON_COMPTE = "VIEW_Mon_Compte"
            const val VIEW_SERVICES = "VIEW_Services"
            const val VIEW_CONTRATS = "VIEW_Contrats"
            const val VIEW_EMAIL_EXISTANT = "VIEW_email_existant"
            const val VIEW_CONNEXION_INSCRIPTION = "VIEW_connexion_inscription"
            const val VIEW_CONTACT = "VIEW_Contact"
            const val VIEW_MYACCOUNT_CONTACT = "VIEW_MonCompte_contact"
            const val VIEW_MYACCOUNT_BANK = "VIEW_MonCompte_bank"
        }

    }

    /**
     * Most click values begin with CLIC_, even where the constant name says CLICK.
     * STEP_SERVICES_BEV_SORTIE carries a STEP_ value and CLICK_SERVICE_SOCIAL_CLUB is all
     * lowercase, so do not assume one prefix or case when matching these.
     */
    class BatchClick {
        companion object {
            const val CLICK_BUDGET = "CLIC_Budget"
            const val CLICK_BUDGET_START = "CLIC_BudgetStart"
            const val CLICK_CONNECTER = "CLIC_connecter"
            const val CLICK_CREATION_COMPTE = "CLIC_creationdecompte"
            const val CLICK_MDP_OUBLIE = "CLIC_mdp_oublie"
            const val CLICK_CONTACTEZ_NOUS = "CLIC_contacteznous"
            const val CLICK_SERVICES = "CLIC_Services"
            const val CLICK_CONTRATS = "CLIC_Contrats"
            const val CLICK_SERVICE_FAIRE_DEVIS = "CLIC_Services_fairedevis"
            const val CLICK_SERVICE_ASSISTANCE = "CLIC_Services_assistance"
            const val CLICK_SERVICES_CONTRACTS_SELECT = "CLIC_Contrats_contrat"
            const val CLICK_SERVICE_DECLARER_SINISTRE = "CLIC_Services_sinistre"
            const val CLICK_SERVICE_CONSULTER_DEVIS = "CLIC_Services_consultdevis"
            const val CLICK_SERVICES_ASSISTANCE_CHOIX = "CLIC_Services_assistance_choix"
            const val CLICK_SERVICES_SINISTRE_CONSULT = "CLIC_Services_sinistre_consult"
            const val CLICK_DOC_AVIS_ECHEANCE = "CLIC_DOC_avisecheance"
            const val CLICK_DOWNLOAD_ATTESTATION = "CLIC_DOC_attestationdownload"
            const val CLIC_DRIVE_SERVICE_EXPRESS = "CLIC_Services_Drive"
            const val CLICK_SERVICE_DOCUMENT = "CLIC_Services_document"
            const val CLICK_SERVICE_REPARATEURS = "CLIC_Services_reparateurs"
            const val CLICK_SERVICE_ASSURANCE = "CLIC_Services_assurance"
            const val CLICK_SERVICE_DELEGATION = "CLIC_Services_delegation"
            const val CLICK_TIMELINE_CARD = "CLIC_Timeline_carte"
            const val CLICK_SERVICES_JAUGE42 = "CLIC_Services_jauge42"
            const val CLICK_SERVICES_JAUGEBATEAU = "CLIC_Services_jaugebat"
            const val CLICK_ACTUALITE = "CLIC_Actualites"
            const val CLICK_MON_COMPTE = "CLIC_Mon_Compte"
            const val CLICK_CONTACT = "CLIC_Contact"
            const val CLICK_SERVICE_ACTIVE_42 = "CLIC_Services_active42"
            const val CLICK_SERVICE_ACTIVE_BATEAU = "CLIC_Services_activebat"
            const val CLIC_42_PLANNIF = "CLIC_42_plannif"
            const val CLICK_SERVICE_DEPANNAGE = "CLIC_Services_depannage"
            const val STEP_SERVICES_BEV_SORTIE= "STEP_Services_BEV_Sortie"
            const val CLICK_MONCOMPTE_PREFCONTACT= "CLIC_MonCompte_prefcontact"
            const val CLICK_SERVICE_SOCIAL_CLUB= "clic_services_msc"
            const val CLICK_PFM_NESTOR_NO= "CLIC_PFM_nestorno"
            const val CLICK_PFM_NESTOR_YES= "CLIC_PFM_nestoryes"
            const val CLICK_PFM_NESTOR_CONNEXION= "CLIC_PFM_nestorconnexion"
            /**
             * This value matches VIEW_MONCOMPTE_DONNES_UTILISATION apart from the prefix, and
             * CLICK_MONCOMPTE_PREFCONTACT pairs with VIEW_MONCOMPTE_PREFCONTACT the same way.
             */
            const val CLICK__MONCOMPTE_DONNES_UTILISATION= "CLIC_MonCompte_utilisationdata"
        }
    }
}
