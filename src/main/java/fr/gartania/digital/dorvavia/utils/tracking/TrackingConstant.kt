/*
 * Produces the fixed tag strings that the app reports for screen views and user actions. Most tags
 * are compile-time constants built by nesting short fragments such as MON_ESPACE, DOCUMENTS,
 * CONFIRMATION and ERREUR inside longer paths, so editing one fragment changes every tag that
 * includes it. Some tags depend on an attestation type, a rating code, a delivery channel or the
 * signed-in profile, and these are assembled by functions from the same fragments when they are
 * called. The attestation functions share one private prefix builder and one exhaustive type
 * mapping. The double-authentication functions and ContactTracker read profile state when they
 * run, so two calls can return different strings.
 */
package fr.gartania.digital.dorvavia.utils.tracking

import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

/**
 * Holds the tag strings for screens and clicks. Screen paths join their levels with
 * SCREEN_CONSTANT_SEPARATOR, and click tags put "|" between a screen part and the action.
 */
object TrackingConstant {

    /**
     * Every multi-level path below is joined with this value, including the const ones, which are
     * resolved at compile time. Changing it changes all of them at once, but not the "|" action
     * marker or the many literals that spell "::" out directly.
     */
    const val SCREEN_CONSTANT_SEPARATOR = "::"

    /**
     * Builds the shared prefix for the attestation tags. It ends with the separator so that
     * callers only append a leaf. For LOGEMENT it yields
     * "mon-espace::mes-attestations::logement::". The body refers to MONESPACE_MESATTESTATIONS,
     * which is declared further down; that works because it is a const and is inlined.
     */
    private fun monEspaceAttestations(codeAttestation: CodeAttestation)
            : String = "$MONESPACE_MESATTESTATIONS$SCREEN_CONSTANT_SEPARATOR${getTypeAttestation(
                codeAttestation)}$SCREEN_CONSTANT_SEPARATOR"

    /**
     * This is the public screen tag for one attestation type. Unlike the private prefix above, it
     * has no trailing separator: for LOGEMENT the result is
     * "mon-espace::mes-attestations::logement".
     */
    fun attestationPage(codeAttestation: CodeAttestation)
            : String = "$MONESPACE_MESATTESTATIONS${SCREEN_CONSTANT_SEPARATOR}${getTypeAttestation(
                codeAttestation)}"

    /**
     * The leaf joins two fragments with "-" rather than with the separator, so the two words form
     * a single level. For CIVILE the result is
     * "mon-espace::mes-attestations::civile::courrier-confirmation".
     */
    fun courrierConfirmation(codeAttestation: CodeAttestation)
            : String = "${monEspaceAttestations(
            codeAttestation)}$COURRIER-$CONFIRMATION"

    /**
     * This builds the same shape as the mail variant but with the DOCUMENT_ADAPTE fragment. For
     * SCOLAIRE it gives "mon-espace::mes-attestations::scolaire::document_adapte-confirmation".
     */
    fun documentAdapteeConfirmation(codeAttestation: CodeAttestation)
            : String = "${monEspaceAttestations(
            codeAttestation)}$DOCUMENT_ADAPTE-$CONFIRMATION"

    /**
     * The error counterparts swap CONFIRMATION for ERREUR and keep the same prefix and "-" join.
     * For CHASSE it gives "mon-espace::mes-attestations::chasse::courrier-erreur".
     */
    fun courrierErreur(codeAttestation: CodeAttestation)
            : String = "${monEspaceAttestations(
            codeAttestation)}$COURRIER-$ERREUR"

    fun documentAdapteeErreur(codeAttestation: CodeAttestation)
            : String = "${monEspaceAttestations(
            codeAttestation)}$DOCUMENT_ADAPTE-$ERREUR"

    /**
     * The download leaf is a single fragment with no suffix. The error variant below appends
     * "-erreur", so for BATEAU the two tags differ only in that ending.
     */
    fun telechargerPdf(codeAttestation: CodeAttestation)
            : String = "${monEspaceAttestations(
            codeAttestation)}$TELECHARGER_PDF"

    fun telechargerPdfErreur(codeAttestation: CodeAttestation)
            : String = "${monEspaceAttestations(
            codeAttestation)}$TELECHARGER_PDF-$ERREUR"

    /**
     * These are the email-channel pair, following the same pattern as the mail pair. For
     * COTISATION they give "...::cotisation::email-confirmation" and
     * "...::cotisation::email-erreur".
     */
    fun emailConfirmation(codeAttestation: CodeAttestation)
            : String = "${monEspaceAttestations(codeAttestation)}$EMAIL-$CONFIRMATION"

    fun emailErreur(codeAttestation: CodeAttestation)
            : String = "${monEspaceAttestations(codeAttestation)}$EMAIL-$ERREUR"

    /**
     * RECAP holds an upper-case value, and it is inserted as it stands. For AUTO_MOTO the leaf is
     * therefore "document_adapte-RECAP", unlike the lower-case leaves around it.
     */
    fun documentAdapteeRecap(codeAttestation: CodeAttestation): String = "${monEspaceAttestations(codeAttestation)}$DOCUMENT_ADAPTE-$RECAP"

    /**
     * Each of the following step tags appends one fragment straight after the prefix with no
     * joining "-". For ASSISTANCE, periode yields
     * "mon-espace::mes-attestations::assistance::periode".
     */
    fun periode(codeAttestation: CodeAttestation): String = "${monEspaceAttestations(codeAttestation)}$PERIODE"

    fun modeDeReception(codeAttestation: CodeAttestation): String = "${monEspaceAttestations(codeAttestation)}$MODE_DE_RECEPTION"

    fun selectionBeneficiaire(codeAttestation: CodeAttestation): String = "${monEspaceAttestations(codeAttestation)}$SELECTION_BENEFICIAIRE"

    fun selectionElement(codeAttestation: CodeAttestation): String = "${monEspaceAttestations(codeAttestation)}$SELECTION_ELEMENT"

    /**
     * The address step joins DOCUMENT_ADAPTE and ADRESSE with "-", giving for example
     * "...::logement::document_adapte-adresse". The next function uses DOCUMENT_ADAPTE alone as
     * the leaf.
     */
    fun documentAdapteeAdresse(codeAttestation: CodeAttestation): String = "${monEspaceAttestations(codeAttestation)}$DOCUMENT_ADAPTE-$ADRESSE"

    fun documentAdaptee(codeAttestation: CodeAttestation): String = "${monEspaceAttestations(codeAttestation)}$DOCUMENT_ADAPTE"

    /**
     * This appends the RENVOI_IMA fragment as the leaf after the prefix.
     */
    fun renvoiIma(codeAttestation: CodeAttestation): String = "${monEspaceAttestations(codeAttestation)}$RENVOI_IMA"

    /**
     * The mapping is a `when` used as an expression over the enum with no else branch, so the
     * compiler requires every constant to be listed. Adding a new CodeAttestation value will not
     * compile until a label is added here. Every attestation tag above passes through this
     * mapping.
     */
    private fun getTypeAttestation(codeAttestation: CodeAttestation) : String
            = when (codeAttestation) {
                // Most labels are the lower-case form of the constant name, and AUTO_MOTO keeps
                // its underscore.
                CodeAttestation.LOGEMENT -> "logement"
                CodeAttestation.CIVILE -> "civile"
                CodeAttestation.SCOLAIRE -> "scolaire"
                CodeAttestation.CHASSE -> "chasse"
                CodeAttestation.AUTO_MOTO -> "auto_moto"
                CodeAttestation.BATEAU -> "bateau"
                CodeAttestation.COTISATION -> "cotisation"
                CodeAttestation.ASSISTANCE -> "assistance"
                // This label is not derived from the constant name. Report entries for
                // LOCATION_SAISONNIERE appear as "villegiature", and UNKNOWN appears as "inconnu"
                // just below.
                CodeAttestation.LOCATION_SAISONNIERE -> "villegiature"
                CodeAttestation.UNKNOWN -> "inconnu"
            }

    /**
     * A const may embed another const through a template because both are known at compile time.
     * This one resolves to "dispositif-covid-19::consulter".
     */
    const val COVID_19_WEBVIEW_CLICK = "dispositif-covid-19${SCREEN_CONSTANT_SEPARATOR}consulter"

    // Creation Compte NSOC MAIF
    const val CREATION_COMPTE_ASK_DEVIS = "creation-compte${SCREEN_CONSTANT_SEPARATOR}avez-vous-un-devis"
    /**
     * The account-creation tags all repeat the "creation-compte" literal instead of referring to a
     * shared fragment. Renaming that level means editing each line.
     */
    const val CREATION_COMPTE_DEVIS_YES = "creation-compte${SCREEN_CONSTANT_SEPARATOR}deja-un-devis"
    const val CREATION_COMPTE_DEVIS_NO = "creation-compte${SCREEN_CONSTANT_SEPARATOR}nouvel-utilisateur-creation-compte"
    const val CREATION_COMPTE_ASK_CONTRAT = "creation-compte${SCREEN_CONSTANT_SEPARATOR}avez-vous-un-contrat-maif"
    const val CREATION_COMPTE_CONTRAT_YES = "creation-compte${SCREEN_CONSTANT_SEPARATOR}deja-un-contrat"

    // PFM NSOC MAIF
    const val PFM_CGU_SCREEN = "pfm::cgu"
    /**
     * Only this tag and PFM_ACCESS are derived from a screen constant. The other cgu actions below
     * spell "pfm::cgu" out literally, so changing PFM_CGU_SCREEN would leave them on the old path.
     */
    const val PFM_CGU_ACCEPTED = "${PFM_CGU_SCREEN}|confirmer"
    const val PFM_ACCESS_SCREEN = "pfm::visualiser_vos_comptes"
    const val PFM_ACCESS = "${PFM_ACCESS_SCREEN}|suivant"
    const val PFM_CGU_ACCEPTED_CHECK = "pfm::cgu|accepter"
    const val PFM_CGU_CLOSE = "pfm::cgu|fermer"
    const val PFM_CGU_DATA_PROTECTION_DISCOVER = "pfm::cgu|donnees_personnelles-decouvrir"
    const val PFM_CGU_DISCOVER = "pfm::cgu|cgu-decouvrir"
    const val PFM_ERROR_SCREEN = "pfm::connexion-erreur"
    /**
     * These activation tags nest three or four levels deep under "pfm::activation". Each action
     * tag repeats its full screen path before the "|".
     */
    const val PFM_NESTOR_ACCOUNT_SCREEN = "pfm::activation::compte_nestor"
    const val PFM_NESTOR_CLOSE = "pfm::activation::compte_nestor|fermer"
    const val PFM_NESTOR_LOADING_DATA_SCREEN = "pfm::activation::compte_nestor::chargement_informations"
    const val PFM_NESTOR_LOGIN_CLOSE = "pfm::activation::compte_nestor::connexion|fermer"
    const val PFM_NESTOR_LOGIN_CONNEXION = "pfm::activation::compte_nestor::connexion|se_connecter"
    const val PFM_NESTOR_LOGIN_ERROR_SCREEN = "pfm::activation::compte_nestor::connexion-erreur"
    const val PFM_NESTOR_LOGIN_SCREEN = "pfm::activation::compte_nestor::connexion"
    const val PFM_NESTOR_LOST_PSWD = "pfm::activation::compte_nestor::connexion|identifiants_perdus"
    const val PFM_NESTOR_POPIN_PAS_COMPTE = "pfm::activation::compte_nestor::pas_de_compte"
    /**
     * These two carry only the last screen level before "|", so reports show them under
     * "pas_de_compte" and not under the full activation path.
     */
    const val PFM_NESTOR_POPIN_PAS_COMPTE_CONTINUER = "pas_de_compte|continuer"
    const val PFM_NESTOR_POPIN_PAS_COMPTE_RETOUR = "pas_de_compte|retour"
    const val PFM_NESTOR_USER = "pfm::activation::compte_nestor|oui"
    const val PFM_NOT_NESTOR_USER = "pfm::activation::compte_nestor|non"


    //------------------------------------------ TIMELINE  ----------------------------------------
    const val MONESPACE_TIMELINE = "timeline"

    /**
     * These root fragments are reused further down, for example in HOME_SERVICE_EXPRESS_* and
     * MY_ACCOUNT_*.
     */
    const val HOME = "home"
    const val MON_COMPTE = "mon-compte"

    /**
     * CONFIRMATION is shared by the attestation functions, the claim-tracking paths,
     * ContactTracker and the double-authentication confirmations, so changing it affects all of
     * them.
     */
    const val CONFIRMATION = "confirmation"
    const val CONSTATACCIDENTAUTO_CONFIRMATION = "constat-accident-auto$SCREEN_CONSTANT_SEPARATOR$CONFIRMATION"
    const val CONSTATACCIDENTAUTO_DEMANDE = "constat-accident-auto${SCREEN_CONSTANT_SEPARATOR}demande"
    const val CONSTATACCIDENTAUTO_ERREURTECHNIQUE = "constat-accident-auto${SCREEN_CONSTANT_SEPARATOR}erreur-technique"
    const val CONSTATACCIDENTAUTO_ERREURCONSTATDEJADEMANDE = "constat-accident-auto${SCREEN_CONSTANT_SEPARATOR}erreur-constat-deja-demande"

    const val CONSTATDEGATSEAUX_CONFIRMATION = "constat-degats-eaux::confirmation"
    const val CONSTATDEGATSEAUX_DEMANDE = "constat-degats-eaux::demande"
    const val CONSTATDEGATSEAUX_ERREURCONSTATDEJADEMANDE = "constat-degats-eaux::erreur-constat-deja-demande"
    const val CONSTATDEGATSEAUX_ERREURTECHNIQUE = "constat-degats-eaux::erreur-technique"

    const val MON_ESPACE = "mon-espace"
    /**
     * In each request group, screens live under "mon-espace::mes-contrats::type::" with a
     * "-confirmation", "-erreur" or "-limite" suffix. The matching clicks live under "documents|".
     */
    const val CONSTAT_DDE_CONFIRMATION_SCREEN = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}mes-contrats::type::constat_degats_des_eaux-confirmation"
    const val DOCUMENTS = "documents"
    const val CONSTAT_DDE_FERMER = "$DOCUMENTS|constat_degats_des_eaux_fermer"
    const val CONSTAT_DDE_VALIDER_DEMANDE = "$DOCUMENTS|constat_degats_des_eaux_valider"
    const val CONSTAT_DDE_CALL_CONSEILLER = "$DOCUMENTS|constat_degats_des_eaux_call_conseiller"
    const val CONSTAT_DDE_ERREUR_SCREEN = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}mes-contrats::type::constat_degats_des_eaux-erreur"
    const val CONSTAT_DDE_MAX_DEMANDE_SCREEN = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}mes-contrats::type::constat_degats_des_eaux-limite"

    /**
     * This group follows the same screen and click split as the water-damage group above, with
     * "constat_amiable" as the leaf.
     */
    const val CONSTAT_AMIABLE_CONFIRMATON_SCREEN = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}mes-contrats::type::constat_amiable-confirmation"
    const val CONSTAT_AMIABLE_FERMER = "$DOCUMENTS|constat_amiable_fermer"
    const val CONSTAT_AMIABLE_VALIDER_DEMANDE = "$DOCUMENTS|constat_amiable_valider"
    const val CONSTAT_AMIABLE_CALL_CONSEILLER = "$DOCUMENTS|constat_amiable_call_conseiller"
    const val CONSTAT_AMIABLE_ERREUR_SCREEN = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}mes-contrats::type::constat_amiable-erreur"
    const val CONSTAT_AMIABLE_MAX_DEMANDE_SCREEN = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}mes-contrats::type::constat_amiable-limite"

    /**
     * The boat and motorbike groups are parallel. Each boat tag has a motorbike twin that differs
     * only in its first level.
     */
    const val ASSURANCEBATEAUALADEMANDE_ACTIVERJOURNEE_CONFIRMATION = "assurancebateaualademande::activer-journee::confirmation"
    const val ASSURANCEBATEAUALADEMANDE_ACTIVERJOURNEE_POPIN = "assurancebateaualademande::activer-journee::popin"
    const val ASSURANCEBATEAUALADEMANDE_HOME = "assurancebateaualademande::home"
    const val ASSURANCEBATEAUALADEMANDE_PLANIFIERSORTIES_CALENDRIER = "assurancebateaualademande::planifier-sorties::calendrier"
    const val ASSURANCEBATEAUALADEMANDE_PLANIFIERSORTIES_CALENDRIERDEPLANIFIER = "assurancebateaualademande::planifier-sorties::calendrier-deplanifier"
    const val ASSURANCEBATEAUALADEMANDE_PLANIFIERSORTIES_CALENDRIERPLANIFIER = "assurancebateaualademande::planifier-sorties::calendrier-planfifier"
    const val ASSURANCEBATEAUALADEMANDE_PLANIFIERSORTIES_CONFIRMATION = "assurancebateaualademande::planifier-sorties::confirmation"
    const val ASSURANCEBATEAUALADEMANDE_PLANIFIERSORTIES_POPIN = "assurancebateaualademande::planifier-sorties::popin"
    const val ASSURANCEMOTOALADEMANDE_ACTIVERJOURNEE_CONFIRMATION = "assurancemotoalademande::activer-journee::confirmation"
    const val ASSURANCEMOTOALADEMANDE_ACTIVERJOURNEE_POPIN = "assurancemotoalademande::activer-journee::popin"
    const val ASSURANCEMOTOALADEMANDE_HOME = "assurancemotoalademande::home"
    const val ASSURANCEMOTOALADEMANDE_PLANIFIERSORTIES_CALENDRIER = "assurancemotoalademande::planifier-sorties::calendrier"
    const val ASSURANCEMOTOALADEMANDE_PLANIFIERSORTIES_CALENDRIERDEPLANIFIER = "assurancemotoalademande::planifier-sorties::calendrier-deplanifier"
    const val ASSURANCEMOTOALADEMANDE_PLANIFIERSORTIES_CALENDRIERPLANIFIER = "assurancemotoalademande::planifier-sorties::calendrier-planfifier"
    const val ASSURANCEMOTOALADEMANDE_PLANIFIERSORTIES_CONFIRMATION = "assurancemotoalademande::planifier-sorties::confirmation"
    const val ASSURANCEMOTOALADEMANDE_PLANIFIERSORTIES_POPIN = "assurancemotoalademande::planifier-sorties::popin"

    const val MY_ACCOUNT_TIMELINE = "$MON_COMPTE${SCREEN_CONSTANT_SEPARATOR}timelime"

    const val ERREUR_SINISTRE_DEJA_DECLARE_NOUS_CONTACTER =
        "erreur-sinistre-deja-declare|nous-contacter"

    const val DECLARATION_DE_SINISTRE =
        "declarationdesinistre"

    const val MES_CONTRATS = "mes-contrats"
    /**
     * This prefix is reused by every vehicle, duplicata and pochette screen below. It resolves to
     * "mon-espace::mes-contrats".
     */
    const val MONESPACE_MESCONTRATS = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}$MES_CONTRATS"
    const val MONESPACE_MESDEVIS = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}mes-devis"
    const val MES_ATTESTATIONS = "mes-attestations"
    /**
     * This is the prefix that the attestation functions at the top build on. Changing it moves
     * every attestation tag.
     */
    const val MONESPACE_MESATTESTATIONS = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}$MES_ATTESTATIONS"
    const val MES_INFOS = "mes-infos"
    const val MONESPACE_MESINFOS_COORDONNEESBANCAIRES = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}$MES_INFOS${SCREEN_CONSTANT_SEPARATOR}coordonnees-bancaires"
    const val MONESPACE_MESINFOS_COORDONNESCONTACT = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}$MES_INFOS${SCREEN_CONSTANT_SEPARATOR}coordonnees-contact"
    const val MONESPACE_MESINFOS_POPINDONNEESCONSENTEMENTS = "$MON_ESPACE${SCREEN_CONSTANT_SEPARATOR}$MES_INFOS${SCREEN_CONSTANT_SEPARATOR}popin-donnees-consentements"
    const val REGLAGES = "reglages"
    const val REGLAGES_POPINDONNEESUTILISATION = "$REGLAGES${SCREEN_CONSTANT_SEPARATOR}popin-donnees-utilisation"

    const val MONESPACE_MESCONTRATS_VEHICULE_GARANTIES = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::garanties"
    const val MONESPACE_MESCONTRATS_VEHICULE_DETAILS = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::details"

    /**
     * This tag mixes both markers: a screen path ending in "vehicule::detail" is followed by "|"
     * and an action that contains an accented character.
     */
    const val MONESPACE_MESCONTRATS_MOTO_ACTIVERJOURNEE = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::detail|activer-journée"
    const val MONESPACE_MESCONTRATS_BATEAU_ACTIVERJOURNEE = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}bateau::detail|activer-journée"

    const val MONESPACE_MESCONTRATS_VEHICULE_RAPPELATTENTESAISIE = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::rappel-attente-saisie"
    const val MONESPACE_MESCONTRATS_VEHICULE_RAPPELATTENTEVALIDE = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::rappel-attente-valide"
    const val MONESPACE_MESCONTRATS_VEHICULE_RAPPELDIFFERESAISIE = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::rappel-differe-saisie"
    const val MONESPACE_MESCONTRATS_VEHICULE_RAPPELDIFFEREVALIDE = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::rappel-differe-valide"
    /**
     * This resolves to "mon-espace::mes-devis::home".
     */
    const val MONESPACE_MESDEVIS_HOME = "$MONESPACE_MESDEVIS${SCREEN_CONSTANT_SEPARATOR}$HOME"

    /**
     * These click tags use only the last screen level as their screen part and not the full path.
     */
    const val RAPPEL_DIFFERE_VALIDE_OK = "rappel-differe-valide|ok"
    const val COORDONNEES_CONTACT_TELMOBILE = "coordonnees-contact|telmobile"
    const val COORDONNEES_CONTACT_EMAIL = "coordonnees-contact|email"
    const val COORDONNEES_CONTACT_OK = "coordonnees-contact|ok"
    const val COORDONNEES_BANCAIRES_OK = "coordonnees-bancaires|ok"
    const val COORDONNEES_BANCAIRES_CLOSE = "coordonnees-bancaires|close"
    const val CONSENTEMENTS = "consentements"
    const val CONSENTEMENTS_TOUT_ACCEPTER = "consentements|tout-accepter"
    const val CONSENTEMENTS_TOUT_REFUSER = "consentements|tout-refuser"
    const val CONSENTEMENTS_PERSO_CHOIX = "consentements|personnaliser-ses-choix"

    //------------------------------- HOME --------------------------------------------------------------

    const val HOME_SERVICE_EXPRESS = "$HOME|service-express"
    /**
     * Each home shortcut click is HOME followed by "|" and an action name. For example, the
     * motorbike entry resolves to "home|service-express-assurance-demande-moto".
     */
    const val HOME_SERVICE_EXPRESS_ASSURANCE_DEMANDE_MOTO = "$HOME|service-express-assurance-demande-moto"
    const val HOME_SERVICE_EXPRESS_ASSURANCE_DEMANDE_BATEAU = "$HOME|service-express-assurance-demande-bateau"
    const val HOME_SERVICE_EXPRESS_MAIF_ASSISTANCE = "$HOME|service-express-maif-assistance"
    const val HOME_SERVICE_EXPRESS_SUIVI_DEPANNEUSE = "$HOME|service-express-suivi-depanneuse"
    const val HOME_SERVICE_EXPRESS_CONSULTER_MES_DEVIS = "$HOME|service-express-consulter-mes-devis"
    const val HOME_SERVICE_EXPRESS_FAIRE_UN_DEVIS_OU_UNE_SIMULATION = "$HOME|service-express-faire-un-devis-ou-une-simulation"
    const val HOME_SERVICE_EXPRESS_DECLARER_SUIVRE_SINISTRE = "$HOME|service-express-declarer-suivre-sinistre"
    const val HOME_SERVICE_EXPRESS_BRIS_DE_GLACE_AUTO = "$HOME|service-express-bris-de-glace-auto"
    const val HOME_SERVICE_EXPRESS_E_CONSTAT = "$HOME|service-express-e-constat"
    const val HOME_SERVICE_EXPRESS_OBTENIR_UN_DOCUMENT = "$HOME|service-express-obtenir-un-document"
    const val HOME_SERVICE_EXPRESS_TELECHARGER_MES_ATTESTATIONS = "$HOME|service-express-telecharger-mes-attestations"
    const val HOME_SERVICE_EXPRESS_TELECHARGER_AVIS_DECHEANCE = "$HOME|service-express-telecharger-avis-d-echeance"
    const val HOME_SERVICE_EXPRESS_TROUVER_UNE_DELEGATION = "$HOME|service-express-trouver-une-delegation"
    const val HOME_SERVICE_EXPRESS_REPARATEURS_PARTENAIRES = "$HOME|service-express-reparateurs-partenaires"
    const val HOME_SERVICE_EXPRESS_NESTOR_PAR_MAIF = "$HOME|service-express-nestor-par-maif"
    const val HOME_SERVICE_EXPRESS_MAIF_SOCIAL_CLUB = "$HOME|service-express-maif-social-club"

    /**
     * The four slider tags differ only in their trailing number.
     */
    const val HOME_SLIDER_VIGNETTE_1 = "$HOME|slider-vignette1"
    const val HOME_SLIDER_VIGNETTE_2 = "$HOME|slider-vignette2"
    const val HOME_SLIDER_VIGNETTE_3 = "$HOME|slider-vignette3"
    const val HOME_SLIDER_VIGNETTE_4 = "$HOME|slider-vignette4"

    /**
     * The two consent toggles each come as an optin/optout pair on the home screen.
     */
    const val HOME_UTILISATION_NSOC_OPTOUT = "$HOME|utilisation-nsoc-optout"
    const val HOME_UTILISATION_NSOC_OPTIN = "$HOME|utilisation-nsoc-optin"

    const val HOME_ANALYSE_NAVIGATION_OPTOUT = "$HOME|analyse-navigation-optout"
    const val HOME_ANALYSE_NAVIGATION_OPTIN = "$HOME|analyse-navigation-optin"

    const val HOME_FOLLOW_FACEBOOK = "$HOME|follow-facebook"
    const val HOME_FOLLOW_YOUTUBE = "$HOME|follow-youtube"
    const val HOME_FOLLOW_TWITTER = "$HOME|follow-twitter"

    /**
     * The screen paths below are built from this fragment plus the separator.
     */
    const val DEPANNAGE_GEOLOCALISE = "depannagegeolocalise"
    const val DEPANNAGEGEOLOCALISE_SELECTIONVEHICULE = "$DEPANNAGE_GEOLOCALISE${SCREEN_CONSTANT_SEPARATOR}selection-vehicule"
    const val DEPANNAGEGEOLOCALISE_MAPS = "$DEPANNAGE_GEOLOCALISE${SCREEN_CONSTANT_SEPARATOR}maps"
    /**
     * The three popup actions share this screen part before "|".
     */
    const val POPUPNOTEAPPLI = "popup-note-appli"
    const val POPUP_NOTE_APPLI_DONNEZ_NOTE = "$POPUPNOTEAPPLI|donnez-note"
    const val POPUP_NOTE_APPLI_ECRIVEZ_NOUS = "$POPUPNOTEAPPLI|ecrivez-nous"
    const val POPUP_NOTE_APPLI_NE_PLUS_DEMANDER = "$POPUPNOTEAPPLI|ne-plus-demander"
    const val POPIN_NOTATION_CLOSE = "popin-notation-close"
    const val INTRO = "intro"
    /**
     * Here "expand-services" is the action on the intro screen. The next three tags then use
     * "expand-services" as their own screen part.
     */
    const val LOGIN_BOTTOM_SHEET = "intro|expand-services"
    const val LOGIN_SIGNAL_PROBLEM = "expand-services|signaler-probleme"
    const val LOGIN_MAIF_ASSISTANCE = "expand-services|maif-assistance"
    const val LOGIN_JOINDRE_CONSEILLER = "expand-services|joindre-conseiller"

    //------------------ AUTO MOTO ---------------------------------------------------

    const val MONESPACE_MESCONTRATS_VEHICULE_DOCUMENTS = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::documents"

    // Duplicate Carte Verte
    const val DUPLICATA = "duplicata_carte_verte"
    /**
     * The duplicata screens sit under the vehicle contract path, while the clicks sit under
     * "documents|". For example, the error screen resolves to
     * "mon-espace::mes-contrats::vehicule::duplicata_carte_verte-erreur".
     */
    const val CLICK_DUPLICATA = "$DOCUMENTS|$DUPLICATA"
    const val DUPLICATA_CONFIRMATON_SCREEN = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::$DUPLICATA-confirmation"
    const val DUPLICATA_ERROR_SCREEN = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::$DUPLICATA-erreur"
    const val DUPLICATA_CALL_CONSEILLER = "$DOCUMENTS|$DUPLICATA-call-conseiller"
    const val DUPLICATA_FERMER = "$DOCUMENTS|$DUPLICATA-fermer"
    const val DUPLICATA_VALIDER_DEMANDE = "$DOCUMENTS|$DUPLICATA-valider"
    const val DUPLICATA_CHOIX_VEHICULE_SCREEN = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::$DUPLICATA-choix_vehicule"
    const val DUPLICATA_LIMITE_SCREEN = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::$DUPLICATA-limite"
    const val DUPLICATA_SCREEN = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::$DUPLICATA"

    // Pochette
    const val POCHETTE = "pochette_vignette"
    /**
     * The pochette group repeats the duplicata pattern with POCHETTE as the shared fragment.
     */
    const val CLICK_POCHETTE = "$DOCUMENTS|$POCHETTE"

    const val POCHETTE_CONFIRMATON_SCREEN = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::$POCHETTE-confirmation"
    const val POCHETTE_ERROR_SCREEN = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::$POCHETTE-erreur"
    const val POCHETTE_CALL_CONSEILLER = "$DOCUMENTS|$POCHETTE-call-conseiller"
    const val POCHETTE_FERMER = "$DOCUMENTS|$POCHETTE-fermer"
    const val POCHETTE_VALIDER_DEMANDE = "$DOCUMENTS|$POCHETTE-valider"
    const val POCHETTE_CHOIX_VEHICULE_SCREEN = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::$POCHETTE-choix_vehicule"
    const val POCHETTE_LIMITE_SCREEN = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::$POCHETTE-limite"
    const val POCHETTE_SCREEN = "$MONESPACE_MESCONTRATS${SCREEN_CONSTANT_SEPARATOR}vehicule::$POCHETTE"

    /**
     * This request click has no matching screen constants in this group. The constat_amiable
     * screens are declared higher up.
     */
    const val CLIC_CONSTAT_AMIABLE = "$DOCUMENTS|constat_amiable"

    //------------------ MY ACCOUNT ---------------------------------------------------

    const val MY_ACCOUNT_INFOS_INFOS_PERSO = "$MON_COMPTE${SCREEN_CONSTANT_SEPARATOR}$MES_INFOS${SCREEN_CONSTANT_SEPARATOR}infos-persos"
    /**
     * This extends the personal-info screen by one more level:
     * "mon-compte::mes-infos::infos-persos::modifier".
     */
    const val MY_ACCOUNT_INFOS_INFOS_MODIFIER = "$MY_ACCOUNT_INFOS_INFOS_PERSO${SCREEN_CONSTANT_SEPARATOR}modifier"

    const val EMAIL = "email"
    /**
     * The clicks below append "|" and an action to this screen. The delete-account tag instead
     * appends the separator, which makes it a sub-screen.
     */
    const val MY_ACCOUNT_HOME = "$MON_COMPTE${SCREEN_CONSTANT_SEPARATOR}home"
    const val MY_ACCOUNT_EXERCER_DROITS = "$MY_ACCOUNT_HOME|recuperation-donnees-personnelles"
    const val MY_ACCOUNT_NOUS_CONTACTER = "$MY_ACCOUNT_HOME|nous-contacter"
    const val MY_ACCOUNT_CONSULTER_FAQ = "$MY_ACCOUNT_HOME|consulter-faq"
    const val MY_ACCOUNT_ADDRESS_EDIT = "donnees_persos|adresse_postale-modifier"
    const val MY_ACCOUNT_PROFESSION_EDIT = "donnees_persos|profession-modifier"
    /**
     * This screen and MY_ACCOUNT_SPOUSE are written as literals under "mon-espace", not under
     * MON_COMPTE like their neighbours.
     */
    const val MY_ACCOUNT_PROFESSION = "mon-espace::mes-infos::profession"
    const val MY_ACCOUNT_INFOS_MENTIONS_LEGALES = "mon-compte::parametres::informations-legales"

    const val MY_ACCOUNT_INFOS_INFOS_CONTACT = "$MON_COMPTE${SCREEN_CONSTANT_SEPARATOR}$MES_INFOS${SCREEN_CONSTANT_SEPARATOR}coordonnees"
    const val MY_ACCOUNT_INFOS_INFOS_BANK = "$MON_COMPTE${SCREEN_CONSTANT_SEPARATOR}$MES_INFOS${SCREEN_CONSTANT_SEPARATOR}coordonnees-bancaires"
    const val MY_ACCOUNT_SPOUSE = "mon-espace::mes-infos::conjoint"

    const val MY_ACCOUNT_MENTIONS_LEGALES = "$MY_ACCOUNT_HOME|mentions-legales"
    const val MY_ACCOUNT_CGU_MAIF = "$MY_ACCOUNT_HOME|cgu-maif"
    const val MY_ACCOUNT_CGU_PFM = "$MY_ACCOUNT_HOME|cgu-maif_paiements"
    const val MY_ACCOUNT_INFOS_DATA_USE = "mon-compte::parametres::donnees"
    const val MY_ACCOUNT_MOBILE_DATA = "mon-compte::parametres::donnees-mobiles"
    const val MY_ACCOUNT_DATA_PROTECTION_MAIF = "$MY_ACCOUNT_HOME|donnees_persos-maif"
    const val MY_ACCOUNT_DATA_PROTECTION_PFM = "$MY_ACCOUNT_HOME|donnees_persos-maif_paiements"
    const val MY_ACCOUNT_DEPOSER_AVIS = "$MY_ACCOUNT_HOME|deposer-avis"
    /**
     * This resolves to "mon-compte::home::supprimer_mon_compte", which is a screen path and not a
     * click.
     */
    const val MY_ACCOUNT_INFOS_INFOS_DELETE_ACCOUNT = "$MY_ACCOUNT_HOME${SCREEN_CONSTANT_SEPARATOR}supprimer_mon_compte"
    const val MY_ACCOUNT_INFOS_PERSO_CONTACT_US = "infos-persos|call-contacter-conseiller"
    const val MY_ACCOUNT_INFOS_ACCES_CODE = "$MON_COMPTE${SCREEN_CONSTANT_SEPARATOR}parametres::securite"
    const val MY_ACCOUNT_INFOS_DATA_PERSONAL = "$MON_COMPTE${SCREEN_CONSTANT_SEPARATOR}parametres::vie-privee"
    const val MY_ACCOUNT_INFOS_PREFERENCES_CONTACT = "$MON_COMPTE${SCREEN_CONSTANT_SEPARATOR}$MES_INFOS${SCREEN_CONSTANT_SEPARATOR}preferences-contact"
    const val DONNEES_PERSO = "donnees_persos"

    //------------------ PROFESSION ---------------------------------------------------
    const val MY_ACCOUNT_PROFESSION_CHOICE = "profession|choix"
    /**
     * The profession step actions all use "profession|" as their screen part.
     */
    const val MY_ACCOUNT_PROFESSION_PRECESION = "profession|choix-precision"
    const val MY_ACCOUNT_PROFESSION_SECTEUR = "profession|choix-secteur"
    const val MY_ACCOUNT_PROFESSION_CONTACT_US = "profession|nous_contacter"
    const val MY_ACCOUNT_PROFESSION_CONFIRMATION = "profession|confirmation"
    const val MY_ACCOUNT_PROFESSION_ACTIF_RETRAITE = "profession|actif_retraite"

    //------------------ AUTHENTIFICATION ---------------------------------------------------

    const val AUTHENTIFICATION_CONNEXION = "authentification|connexion"
    /**
     * These are login clicks under "authentification|". The screen paths further down use the
     * separator.
     */
    const val AUTHENTIFICATION_IDENTIFIANTS_PERDUS = "authentification|identifiants-perdus"
    const val AUTHENTIFICATION_NOUS_CONTACTER = "authentification|nous-contacter"
    const val AUTHENTIFICATION_FACE_ID = "authentification|face_id"
    const val AUTHENTIFICATION_TOUCH_ID = "authentification|touch_id"
    const val AUTHENTIFICATION_CGU_ACCEPTED = "authentification::cgv|confirmer"
    const val AUTHENTIFICATION_CGU_REFUSED = "authentification::cgv|refuser"
    /**
     * The tags from here down to IDENTIFICATION are screen paths under "authentification", with
     * the failed-check path going one level deeper for its validation step.
     */
    const val AUTHENTIFICATION_CONNEXION_FIRST_TIME_SUCCES = "authentification::premiereauthentification"
    const val AUTHENTIFICATION_CONNEXION_QUESTIONNAIRE = "authentification::connexion::echec-aco"
    const val AUTHENTIFICATION_CONNEXION_QUESTIONNAIRE_VALID = "authentification::connexion::echec-aco::valider"
    const val AUTHENTIFICATION_CONNEXION_SAISIE = "authentification::connexion::saisie"
    const val AUTHENTIFICATION_CONNEXION_SUCCESS = "authentification::connexion::success"
    const val AUTHENTIFICATION_INFORMATIONS = "authentification::connexion::saisie-informations"
    const val IDENTIFICATION = "identification"

    const val AUTHENTIFICATION_FEEDBACK_CLICK_MAIF = "authentification::echec-aco::valider|lien_maif"

    const val MAIF_CGU_SCREEN = "authentification::cgv"
    /**
     * These two tags append their actions to the cgv screen constant declared just above, so they
     * move with it.
     */
    const val MAIF_CGU_DATA_PROTECTION_DISCOVER = "$MAIF_CGU_SCREEN|donnees_personnelles-decouvrir"
    const val MAIF_CGU_DISCOVER = "$MAIF_CGU_SCREEN|condition_utilisation-decouvrir"

    /**
     * The access-code tags are single-level names. The two "plus-tard" clicks below are built from
     * the transition screen names.
     */
    const val CODEACCESACTIVE = "codeacces-active"
    const val CODEACCESDESACTIVE = "codeacces-desactive"
    const val CODEACCESECRANTRANSITION = "codeacces-ecran-transition"
    const val CODEACCESOUBLIE = "codeacces-oublie"
    const val CODEACCESPOPINTRANSITION = "codeacces-popin-transition"
    const val CODEACCESSAISIE = "codeacces-saisie"
    const val CODEACCESSCREATION = "codeacces-creation"
    const val CODEACCESSCREATIONCONFIRMATION = "codeacces-creation-confirmation"
    /**
     * A template holding a single const yields the same string, so this tag and CODEACCESSAISIE
     * cannot be told apart in reports.
     */
    const val CODE_ACCES_SAISIE = "$CODEACCESSAISIE"
    const val CODE_ACCES_ECRAN_TRANSITION_PLUS_TARD = "$CODEACCESECRANTRANSITION|plus-tard"
    const val CODEACCESS_POPIN_TRANSITION_PLUS_TARD = "$CODEACCESPOPINTRANSITION|plus-tard"

    /**
     * This resolves to "mes-infos|se_deconnecter". The cancel and confirm variants append
     * "-annuler" and "-confirmer" to the action part.
     */
    const val CLICK_DISCONNECT = "$MES_INFOS|se_deconnecter"
    const val DISCONNECT_ANNULER = "$CLICK_DISCONNECT-annuler"
    const val DISCONNECT_CONFIRMER = "$CLICK_DISCONNECT-confirmer"
    const val OPTIONAJOUTTOUCHID = "option-ajout-touchid"
    const val CONNEXIONFACEID = "connexion-faceid"
    const val CONNEXIONTOUCHID = "connexion-touchid"
    /**
     * These are yes/no answers on the fingerprint connection screen.
     */
    const val CONNEXION_TOUCHID_OUI = "$CONNEXIONTOUCHID|oui"
    const val CONNEXION_TOUCHID_NON = "$CONNEXIONTOUCHID|non"

    /**
     * These product fragments are plain single-level names.
     */
    const val ATTESTATION = "attestation"
    const val ASSURANCE_CORPORELLE = "assurance-corporelle"
    const val ASSURANCE_CORPORELLE_AUTO = "assurance-corporelle-auto"
    const val ASSURANCE_AUTO_MOTO = "assurance-automoto"
    const val ASSURANCE_HABITATION = "assurance-habitation"
    const val ASSURANCE_HABITATION_LOCATION = "assurance-habitation-location"
    const val BEV = "bev"
    const val EPARGNE = "epargne"
    const val CREDIT_AUTO = "credit-auto"
    const val ACHETER_AUTO = "acheter-auto"
    const val AUTO_MOTO = "auto-moto"
    const val DEMENAGEMENT = "demenagement"
    const val PROTECTION_JURIDIQUE = "protection-juridique"


    /**
     * This is the root fragment for the claim-tracking paths below.
     */
    const val SUIVI_DE_SINISTRE = "suividesinistre"

    // Generic screen and action fragments
    const val ADRESSE = "adresse"
    /**
     * These generic fragments are the building blocks for the attestation functions, the
     * FICHE-based tags and the claim-tracking paths. Their values must not contain the separator,
     * or the level count of every derived tag would change.
     */
    const val CONSTAT = "constat"
    const val COURRIER = "courrier"
    const val COUVERTURERESEAUINDISPONIBLE = "couverture-reseau-indisponible"
    const val DOCUMENT_ADAPTE = "document_adapte"
    const val ERREUR = "erreur"
    const val FICHE = "fiche"
    const val MAINTENANCE = "maintenance"
    const val MODE_DE_RECEPTION = "modedereception"
    const val PERIODE = "periode"
    const val PRESENTATION = "presentation"
    /**
     * This value is upper case, unlike the other fragments.
     */
    const val RECAP = "RECAP"
    const val RENVOI_IMA = "renvoi-ima"
    const val SELECTION_BENEFICIAIRE = "selectionbeneficiaire"
    const val SELECTION_ELEMENT = "selectionelement"
    const val TELECHARGER = "telecharger"
    const val TELECHARGER_PDF = "telecharger_pdf"
    const val TRANSFERT = "transfert"

    // Attestations
    const val MES_ATTESTATIONS_LIEU_DE_RISQUE = "$MES_ATTESTATIONS|lieu-de-risque"
    /**
     * These are clicks on the attestation list, all with "mes-attestations" as the screen part.
     */
    const val MES_ATTESTATIONS_SCOLAIRE = "$MES_ATTESTATIONS|scolaire"
    const val MES_ATTESTATIONS_TYPE_ATTESTATION = "$MES_ATTESTATIONS|type-attestation"
    const val MES_ATTESTATIONS_VOIR_TOUTES_MES_ATTESTATIONS = "$MES_ATTESTATIONS|voir-toutes-mes-attestations"

    // Devis
    const val DEVIS_SIMULATION = "devis-simulation"
    /**
     * This resolves to "devis-simulation::liste-produits". The quote actions below use
     * "mes-devis|" as their screen part.
     */
    const val DEVIS_SIMULATION_LISTE_PRODUITS = "$DEVIS_SIMULATION${SCREEN_CONSTANT_SEPARATOR}liste-produits"
    const val MES_DEVIS_DEVIS_CONSULTER = "mes-devis|devis-consulter"
    const val MES_DEVIS_DEVIS_DOWNLOAD = "mes-devis|devis-telecharger"
    const val MES_DEVIS_DEVIS_ETRE_RAPPELE = "mes-devis|devis-etre-rappele"
    const val MES_DEVIS_DEVIS_SOUSCRIRE = "mes-devis|devis-souscrire"
    const val MES_DEVIS_DEVIS_SUPPRIMER = "mes-devis|devis-supprimer"

    // Details
    const val DETAILS_CALL_CONSEILLER = "details|call-conseiller"
    const val DETAILS_DOWNLOAD_CONDITIONS_GENERALES = "details|download-conditions-generales"
    const val DETAILS_DOWNLOAD_FICHE = "details|download-fiche"
    const val DETAILS_DOWNLOAD_NOTICE_DESCRIPTIVE = "details|download-notice-descriptive"
    const val DETAILS_EVALUER_COTISATION = "details|evaluer-cotisation"
    const val DETAILS_EXPAND_COMMENTCASEPASSE = "details|expand-commentcasepasse"
    const val DETAILS_EXPAND_FRANCHISE_RESPONSABILITE = "details|expand-franchise-responsabilite"
    const val DETAILS_EXPAND_INDEMNISATION = "details|expand-indemnisation"
    const val DETAILS_EXPAND_QUEDITMONCONTRAT = "details|expand-queditmoncontrat"
    const val DETAILS_EXPAND_QUIINTERVIENT = "details|expand-quiintervient"
    const val DETAILS_MASQUER_SINITRE = "details|masquer-sinistre"
    const val DETAILS_RESILIATION = "details|resiliation"

    // Declaration de sinistre bris de glace
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_CAUSEDESDEGATS = "declarationdesinistre::auto-moto::bev::causedesdegats"
    /**
     * Every glass-damage declaration screen repeats the literal prefix
     * "declarationdesinistre::auto-moto::bev::". The last level names the step or outcome.
     */
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_CHOIXDUREPARATEUR = "declarationdesinistre::auto-moto::bev::choixdureparateur"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_CHOIXDUVEHICULE = "declarationdesinistre::auto-moto::bev::choixduvehicule"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_CIRCONSTANCES = "declarationdesinistre::auto-moto::bev::circonstances"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_CONFIRMATIONREPARATEURPARTENAIRE = "declarationdesinistre::auto-moto::bev::confirmation-reparateurpartenaire"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_CONFIRMATIONREPARATEURPERSOVEHNONREPARESANSFACTURE = "declarationdesinistre::auto-moto::bev::confirmation-reparateurperso-vehnonrepare-sansfacture"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_CONFIRMATIONREPARATEURPERSOVEHREPARE = "declarationdesinistre::auto-moto::bev::confirmation-reparateurperso-vehrepare"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_ELEMENTSIMPACTES = "declarationdesinistre::auto-moto::bev::elementsimpactes"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_ERREURREFUSPRISEENCHARGEDEJADECLARE = "declarationdesinistre::auto-moto::bev::erreur-refus-priseencharge-deja-declare"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_ETATDUVEHICULE = "declarationdesinistre::auto-moto::bev::etatduvehicule"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_FACTURE = "declarationdesinistre::auto-moto::bev::facture"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_FACTUREDETAILSREMPLIS = "declarationdesinistre::auto-moto::bev::facture-details-remplis"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_FACTUREPOPUPSELECTIONDOCUMENT = "declarationdesinistre::auto-moto::bev::facture-popup-selection-document"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_FACTUREPOPUPSUPPRESSION = "declarationdesinistre::auto-moto::bev::facture-popup-suppression"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_FACTUREZOOM = "declarationdesinistre::auto-moto::bev::facture-zoom"
    /**
     * These six strings equal what feedbackNotationScreen and feedbackNotationScreenSendNote
     * return when the notation code's value is "bev". For example, a note of 2 gives
     * "declarationdesinistre::auto-moto::bev::popin-notation-note2".
     */
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_POPINNOTATIONAFFICHAGE = "declarationdesinistre::auto-moto::bev::popin-notation-affichage"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_POPINNOTATIONNOTE1 = "declarationdesinistre::auto-moto::bev::popin-notation-note1"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_POPINNOTATIONNOTE2 = "declarationdesinistre::auto-moto::bev::popin-notation-note2"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_POPINNOTATIONNOTE3 = "declarationdesinistre::auto-moto::bev::popin-notation-note3"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_POPINNOTATIONNOTE4 = "declarationdesinistre::auto-moto::bev::popin-notation-note4"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_POPINNOTATIONNOTE5 = "declarationdesinistre::auto-moto::bev::popin-notation-note5"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_REFUSCATNAT = "declarationdesinistre::auto-moto::bev::refus-catnat"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_REFUSPRISEENCHARGEVEHHNONREPARE = "declarationdesinistre::auto-moto::bev::refus-priseencharge-vehnonrepare"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_REFUSPRISEENCHARGEVEHREPARE = "declarationdesinistre::auto-moto::bev::refus-priseencharge-vehrepare"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_REFUSREPARATEURPERSOFACTUREKO = "declarationdesinistre::auto-moto::bev::refus-reparateurperso-factureko"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_REFUSREPARATEURPERSONONBEV = "declarationdesinistre::auto-moto::bev::refus-reparateurperso-nonbev"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_REPARATEURPERSO = "declarationdesinistre::auto-moto::bev::reparateurperso"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_REPARATEURPERSOMULTI = "declarationdesinistre::auto-moto::bev::reparateurpersomulti"
    const val DECLARATIONDESINISTRE_AUTOMOTO_BEV_TIERSIMPLIQUES = "declarationdesinistre::auto-moto::bev::refus-tiersimpliques"

    // SUIVI DE SINISTRE
    const val SUIVIDESINISTRE_DETAILS = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + "details"
    /**
     * Joining with + is also allowed in a const initializer because every operand is a const
     * String. For example, the transfer confirmation resolves to
     * "suividesinistre::documents::transfert::confirmation".
     */
    const val SUIVIDESINISTRE_MODIFIERTITRE_EDITION = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + "modifier-titre" + SCREEN_CONSTANT_SEPARATOR + "edition"
    const val SUIVIDESINISTRE_DOCUMENTS_LISTE = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + DOCUMENTS + SCREEN_CONSTANT_SEPARATOR + "liste"
    const val SUIVIDESINISTRE_DOCUMENTS_TRANSFERT_SELECTIONDOCUMENT = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + DOCUMENTS + SCREEN_CONSTANT_SEPARATOR + TRANSFERT + SCREEN_CONSTANT_SEPARATOR + "selection-document"
    const val SUIVIDESINISTRE_MODIFIERTITRE_CONFIRMATION = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + "modifier-titre" + SCREEN_CONSTANT_SEPARATOR + CONFIRMATION
    const val SUIVIDESINISTRE_DOCUMENTS_TRANSFERT_CONFIRMATION = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + DOCUMENTS + SCREEN_CONSTANT_SEPARATOR + TRANSFERT + SCREEN_CONSTANT_SEPARATOR + CONFIRMATION
    const val SUIVIDESINISTRE_DOCUMENTS_TRANSFERT_AFFICHAGEDOCUMENT = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + DOCUMENTS + SCREEN_CONSTANT_SEPARATOR + TRANSFERT + SCREEN_CONSTANT_SEPARATOR + "affichage-document"
    const val SUIVIDESINISTRE_SUIVI = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + "suivi"
    const val SUIVIDESINISTRE_AUCUNSINISTRE = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + "aucun-sinistre"
    const val SUIVIDESINISTRE_HISTORIQUE = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + "historique"
    const val SUIVIDESINISTRE_LISTE = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + "liste"
    const val SUIVIDESINISTRE_DOCUMENTS_TRANSFERT_ENVOIDOCUMENT = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + DOCUMENTS + SCREEN_CONSTANT_SEPARATOR + TRANSFERT + SCREEN_CONSTANT_SEPARATOR + "envoi-document"
    const val SUIVIDESINISTRE_DOCUMENTS_SERVICEINDISPONIBLE = SUIVI_DE_SINISTRE + SCREEN_CONSTANT_SEPARATOR + DOCUMENTS + SCREEN_CONSTANT_SEPARATOR + "service-indisponible"

    /**
     * These claim-tracking clicks use only "suivi" as the screen part.
     */
    const val SUIVI_COMPLETER_DECLARATION = "suivi|completer-declaration"
    const val SUIVI_CONSULTATION_DOCUMENT = "suivi|consultation-document"
    const val SUIVI_ENTREPRISE_INFOS = "suivi|entreprise-infos"
    const val SUIVI_EXPERT_INFOS = "suivi|expert-infos"
    const val SUIVI_INDEMNISATION_INFOS = "suivi|indemnisation-infos"
    const val SUIVI_REPARATEUR_INFOS = "suivi|reparateur-infos"

    // SUIVI DE SINISTRE (PAR NOUVELLE DECLARATION)
    const val DECLARATION_SUIVI_DE_SINISTRE_SUIVRE_SINISTRE = "declarationsuividesinistre|suivre-sinistre"
    /**
     * These are actions on the combined declaration and tracking screen. Its home screen tag
     * follows below.
     */
    const val DECLARATION_SUIVI_DE_SINISTRE_DECLARER_AUTRE_SINISTRE = "declarationsuividesinistre|declarer-autresinistre"
    const val DECLARATION_SUIVI_DE_SINISTRE_DECLARER_BRIS_DE_GLACE_AUTOMOTO = "declarationsuividesinistre|declarer-bris-de-glace-automoto"
    const val DECLARATION_SUIVI_DE_SINISTRE_HISTORIQUE_SINISTRES = "declarationsuividesinistre|historique-sinistres"

    /**
     * This resolves to "declarationsuividesinistre::accueil".
     */
    const val DECLARATIONSUIVIDESINISTRE_ACCUEIL = "declarationsuividesinistre" + SCREEN_CONSTANT_SEPARATOR + "accueil"

    /**
     * This is the delete action on the document viewer.
     */
    const val AFFICHAGE_DOCUMENT_SUPPRIMER = "affichage-document|supprimer"

    /**
     * This is a single-level tag with no separator or action marker.
     */
    const val APP_TOAST_MAJ = "toast_maj_store"
    
    //Depannage geolocalise
    const val CONFIRMATION_REPARATEUR_PARTENAIRE_GO_REPARATEUR = "confirmation-reparateurpartenaire|go-reparateur"
    /**
     * These are clicks on the partner repairer confirmation screen. The map clicks below use
     * "maps" as their screen part.
     */
    const val CONFIRMATION_REPARATEUR_PARTENAIRE_CALL_REPARATEUR = "confirmation-reparateurpartenaire|call-reparateur"
    const val MAPS_POSITION_DEPANNEUR = "maps|position-depanneur"
    const val MAPS_POSITION_VEHICULE = "maps|position-vehicule"
    /**
     * FICHE-based clicks resolve to "fiche|" followed by the action name.
     */
    const val FICHE_GO_DELEGATION = "$FICHE|go-delegation"

    const val BESOIN_ASSISTANCE = "besoin-assistance"
    /**
     * The three assistance choices share BESOIN_ASSISTANCE as the screen part.
     */
    const val BESOIN_ASSISTANCE_ASSISTANCE_DIGITALE_IMA = "$BESOIN_ASSISTANCE|assistance-digitale-ima"
    const val BESOIN_ASSISTANCE_CALL_ASSISTANCE_PANNE_ACCIDENT = "$BESOIN_ASSISTANCE|call-assistance-panne-accident"
    const val BESOIN_ASSISTANCE_CALL_ASSISTANCE_FUITE_VOL_INCENDIE = "$BESOIN_ASSISTANCE|call-assistance-fuite-vol-incendie"

    //Nos numero d'urgence
    const val NUMEROS_URGENCES_CALL_POLICE = "numeros-urgences|call-police"
    /**
     * The emergency call clicks all use "numeros-urgences|" as their screen part.
     */
    const val NUMEROS_URGENCES_CALL_POMPIERS = "numeros-urgences|call-pompiers"
    const val NUMEROS_URGENCES_CALL_SOSMEDECINS = "numeros-urgences|call-sosmedecins"
    const val NUMEROS_URGENCES_CALL_SAMU = "numeros-urgences|call-samu"
    const val NUMEROS_URGENCES_CALL_URGENCES = "numeros-urgences|call-urgences"

    /**
     * These answer pairs cover the location prompt, the mobile number prompt and the retry prompt
     * when no position was obtained.
     */
    const val GEOLOCALISATION_OUI = "geolocalisation|oui"
    const val GEOLOCALISATION_NON = "geolocalisation|non"
    const val NUMERO_PORTABLE_CONFIRMER = "numero-portable|confirmer"
    const val NUMERO_PORTABLE_ANNULER = "numero-portable|annuler"
    const val POSITION_PAS_RECUPEREE_APPEL_STANDARD = "position-pas-recuperee|appel-standard"
    const val POSITION_PAS_RECUPEREE_REESSAYER = "position-pas-recuperee|reessayer"

    /**
     * This is a click on a FICHE screen. The next tag is an action on the glass-damage refusal
     * screen.
     */
    const val FICHE_RDV_DELEGATION = "$FICHE|rdv-delegation"
    const val REFUS_PRISENCHARGE_VEHNONREPARE_TROUVER_REPARATEUR = "refus-priseencharge-vehnonrepare|trouver-reparateur"

    /**
     * Both tags are actions on a list screen.
     */
    const val LISTE_TRANSMETTRE_DOCUMENT = "liste|transmettre-document"
    const val LISTE_DOWNLOAD_DOCUMENT = "liste|download-document"

    // Navigation bar
    const val NOUS_APPELER = "nous-appeler"
    /**
     * These clicks hang off NOUS_APPELER. NOUS_RENDRE_VISITE is also used as a path level inside
     * ContactTracker.
     */
    const val NOUS_APPELER_CALL_CONTACTER_CONSEILLER = "$NOUS_APPELER|call-contacter-conseiller"
    const val NOUS_APPELER_ETRE_RAPPELE = "$NOUS_APPELER|etre-rappele"
    const val NOUS_APPELER_NOS_HORAIRES = "$NOUS_APPELER|nos-horaires"
    const val NOUS_RENDRE_VISITE = "nous-rendre-visite"

    // Contact
    const val CONTACT = "contact"
    /**
     * Of the contact tags, CONTACT_NOUS_ECRIRE is the one joined with "|", which makes it a click.
     * The others are separator-joined screens.
     */
    const val CONTACT_HOME = "$CONTACT${SCREEN_CONSTANT_SEPARATOR}home"
    const val CONTACT_NOUSAPPELER = "$CONTACT${SCREEN_CONSTANT_SEPARATOR}nous-appeler"
    const val CONTACT_NOUS_ECRIRE = "$CONTACT|nous-ecrire"
    const val CONTACT_NUMEROSURGENCES = "$CONTACT${SCREEN_CONSTANT_SEPARATOR}numeros-urgences"

    const val OBTENIR_DOCUMENT = "obtenirdocument"
    /**
     * OBTENIR_DOCUMENT is not a prefix of these tags: they start with the hyphenated
     * "obtenir-document".
     */
    const val OBTENIR_DOCUMENT_LISTE = "obtenir-document::liste"
    const val OBTENIR_DOCUMENT_CONSTAT_CONFIGURATION = "obtenir-document::constat::configuration"
    const val OBTENIR_DOCUMENT_CONSTAT_AMIABLE_CONFIRMATION = "obtenir-document::constat::amiable::confirmation"
    const val OBTENIR_DOCUMENT_CONSTAT_DEGATS_DES_EAUX_CONFIRMATION = "obtenir-document::constat::degats-des-eaux::confirmation"

    /**
     * This inserts the `code` value of the given NotationCode as the third level. A code of "bev"
     * reproduces DECLARATIONDESINISTRE_AUTOMOTO_BEV_POPINNOTATIONAFFICHAGE exactly.
     */
    fun feedbackNotationScreen(notationCode: NotationCode)
            = "$DECLARATION_DE_SINISTRE$SCREEN_CONSTANT_SEPARATOR$AUTO_MOTO$SCREEN_CONSTANT_SEPARATOR${notationCode.code}${SCREEN_CONSTANT_SEPARATOR}popin-notation-affichage"

    /**
     * The note is appended as written with no range check, so 3 gives "...::popin-notation-note3"
     * and 0 or a negative value are appended just the same.
     */
    fun feedbackNotationScreenSendNote(notationCode: NotationCode, note: Int)
            = "$DECLARATION_DE_SINISTRE$SCREEN_CONSTANT_SEPARATOR$AUTO_MOTO$SCREEN_CONSTANT_SEPARATOR${notationCode.code}${SCREEN_CONSTANT_SEPARATOR}popin-notation-note$note"

    /**
     * Each instance builds its paths once, in its property initializers, with typeDeProduit as the
     * second level. The default argument is evaluated at every construction, so the level reflects
     * the profile at that moment and not later changes. If null is passed explicitly, string
     * concatenation inserts the text "null" as that level.
     */
    class ContactTracker(typeDeProduit: String? = getProductAdherentOUMaif()) {
        /**
         * These properties are reassignable vars. Changing one after construction does not update
         * any tag derived from it.
         */
        var CONTACT_SIGNALER_PROB = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + "signaler-probleme"
        var CONTACT_NOUS_APPELER_CHOIX = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + NOUS_APPELER + SCREEN_CONSTANT_SEPARATOR + "choix"
        var CONTACT_NOUS_APPELER_CONSEILS_EPARGNE_PREVOYANCE = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + NOUS_APPELER + SCREEN_CONSTANT_SEPARATOR + "conseils-epargne-prevoyance"
        var CONTACT_NOUS_APPELER_FAIRE_RECLAMATION = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + NOUS_APPELER + SCREEN_CONSTANT_SEPARATOR + "faire-reclamation"
        var CONTACT_NOUS_APPELER_QUESTION_PATRIOMONIAL = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + NOUS_APPELER + SCREEN_CONSTANT_SEPARATOR + "question-patrimoniale"
        var CONTACT_NOUS_APPELER_NUMEROSURGENCES = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + NOUS_APPELER + SCREEN_CONSTANT_SEPARATOR + "numeros-urgences"
        var CONTACT_NOUSAPPELER_RAPPELDIFFERESAISIE = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + NOUS_APPELER + SCREEN_CONSTANT_SEPARATOR + "rappel-differe-saisie"
        var CONTACT_NOUSAPPELER_RAPPELDIFFEREVALIDE = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + NOUS_APPELER + SCREEN_CONSTANT_SEPARATOR + "rappel-differe-valide"
        var CONTACT_NOUS_ECRIRE_CHOIX = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + "nous-ecrire" + SCREEN_CONSTANT_SEPARATOR + "choix"
        var CONTACT_NOUS_ECRIRE_ENVOI_DOCUMENT = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + "nous-ecrire" + SCREEN_CONSTANT_SEPARATOR + "envoi-document"
        var CONTACT_NOUS_ECRIRE_FAIRE_RECLAMATION = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + "nous-ecrire" + SCREEN_CONSTANT_SEPARATOR + "faire-reclamation"
        var CONTACT_NOUS_ECRIRE_QUESTION_PATRIOMONIAL = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + "nous-ecrire" + SCREEN_CONSTANT_SEPARATOR + "question-patrimoniale"
        var CONTACT_NOUSRENDREVISITE_FICHE = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + NOUS_RENDRE_VISITE + SCREEN_CONSTANT_SEPARATOR + FICHE
        var CONTACT_NOUSRENDREVISITE_MAPS = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + NOUS_RENDRE_VISITE + SCREEN_CONSTANT_SEPARATOR + "maps"
        /**
         * This path has NOUS_RENDRE_VISITE as its third level. The four derived tags below copy
         * its value during initialization, so it must stay declared above them, and later
         * reassigning it leaves them unchanged.
         */
        var CONTACT_BESOINASSISTANCE = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit +SCREEN_CONSTANT_SEPARATOR + NOUS_RENDRE_VISITE + SCREEN_CONSTANT_SEPARATOR + BESOIN_ASSISTANCE
        @JvmField
        val CONTACT_NOUSRENDREVISITE_BESOINASSISTANCE_GEOLOCALISATION = CONTACT_BESOINASSISTANCE + SCREEN_CONSTANT_SEPARATOR+ "geolocalisation"
        @JvmField
        val CONTACT_NOUSRENDREVISITE_BESOINASSISTANCE_NUMEROPORTABLE = CONTACT_BESOINASSISTANCE+ SCREEN_CONSTANT_SEPARATOR+ "numero-portable"
        @JvmField
        val CONTACT_NOUSRENDREVISITE_BESOINASSISTANCE_CONFIRMATION = CONTACT_BESOINASSISTANCE+ SCREEN_CONSTANT_SEPARATOR+ CONFIRMATION
        @JvmField
        val CONTACT_NOUSRENDREVISITE_BESOINASSISTANCE_POSITIONPASRECUPEREE = CONTACT_BESOINASSISTANCE+ SCREEN_CONSTANT_SEPARATOR+ "position-pas-recuperee"

        /**
         * These two tags use a "sinistre-nous-appeler" level in place of NOUS_APPELER, with the
         * same two deferred callback leaves as the NOUS_APPELER pair above.
         */
        @JvmField
        var CONTACT_SINISTRENOUSAPPELER_RAPPELDIFFERESAISIE = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + "sinistre-nous-appeler" + SCREEN_CONSTANT_SEPARATOR + "rappel-differe-saisie"
        var CONTACT_SINISTRENOUSAPPELER_RAPPELDIFFEREVALIDE = CONTACT + SCREEN_CONSTANT_SEPARATOR + typeDeProduit + SCREEN_CONSTANT_SEPARATOR + "sinistre-nous-appeler" + SCREEN_CONSTANT_SEPARATOR + "rappel-differe-valide"
    }

    /**
     * These are "nous-contacter" clicks on the glass-damage refusal screens, each using the
     * refusal screen's last level as the screen part.
     */
    const val REFUS_REPARATEURPERSO_FACTURE_KO_NOUS_CONTACTER = "refus-reparateurperso-factureko|nous-contacter"
    const val REFUS_REPARATEURPERSO_NONBEV_NOUS_CONTACTER = "refus-reparateurperso-nonbev|nous-contacter"

    const val REFUS_TIERSIMPLIQUES_NOUS_CONTACTER = "refus-tiersimpliques|nous-contacter"
    const val REFUS_CATNAT_NOUS_CONTACTER = "refus-catnat|nous-contacter"

    /**
     * This is the contact click for the screen reached when the claim was already declared.
     */
    const val REFUS_CONFLICT_RPC_NOUS_CONTACTER = "erreur-refus-priseencharge-deja-declare|nous-contacter"

    /**
     * This supplies the default product level for ContactTracker. The profile helper is checked at
     * every call, so the returned label follows the current profile.
     */
    fun getProductAdherentOUMaif(): String {
       // The first label is returned if either profile check is true, and the second one
       // otherwise, including when neither check matches.
       return if (MaifProfileUtils.ifOnlyAdherent() || MaifProfileUtils.ifSocietaireAndAdherent()) {
            "Maif-vie"
        } else {
            "Maif"
        }
    }

    // Trouver une delegation
    const val TROUVER_UNE_DELEGATION = "trouver-une-delegation"
    /**
     * The delegation and repairer tags each have a "maps" and a FICHE screen, built from their own
     * root fragment.
     */
    const val TROUVERUNEDELEGATION_MAPS = "${TROUVER_UNE_DELEGATION}${SCREEN_CONSTANT_SEPARATOR}maps"
    const val TROUVERUNEDELEGATION_FICHE = "${TROUVER_UNE_DELEGATION}$SCREEN_CONSTANT_SEPARATOR${FICHE}"

    const val REPARATEURS_PARTENAIRES = "reparateurs-partenaires"
    const val REPARATEURSPARTENAIRES_MAPS = "${REPARATEURS_PARTENAIRES}${SCREEN_CONSTANT_SEPARATOR}maps"
    const val REPARATEURSPARTENAIRES_FICHE = "${REPARATEURS_PARTENAIRES}$SCREEN_CONSTANT_SEPARATOR${FICHE}"

    /**
     * This resolves to "bris-de-glace-auto::fiche".
     */
    const val BRISDEGLACEAUTO_FICHE = "bris-de-glace-auto$SCREEN_CONSTANT_SEPARATOR$FICHE"

    /**
     * Each double-authentication tag starts with getProfil(), which is evaluated on every call.
     * The same step can therefore report under different prefixes before and after the profile
     * changes.
     */
    fun getTrackingDoubleAuthChoixReception(): String = "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification${SCREEN_CONSTANT_SEPARATOR}choix-reception"
    fun getTrackingDoubleAuthChoixcode(typeParcours: String) : String {
        // The channel test is an exact, case-sensitive match on "MAIL". Any other value, including
        // "mail" or an empty string, takes the telephone branch. For an only-societaire profile,
        // "MAIL" gives "iard::double-authentification::email::code".
        if (typeParcours == "MAIL") return "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification$SCREEN_CONSTANT_SEPARATOR$EMAIL${SCREEN_CONSTANT_SEPARATOR}code"
        return "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification${SCREEN_CONSTANT_SEPARATOR}telephone${SCREEN_CONSTANT_SEPARATOR}code"
    }
    fun getTrackingDoubleAuthCodeInvalide(typeParcours: String): String{
        // This follows the same two branches as the code step, with "code-erreur" as the leaf.
        if (typeParcours == "MAIL") return "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification$SCREEN_CONSTANT_SEPARATOR$EMAIL${SCREEN_CONSTANT_SEPARATOR}code-erreur"
        return "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification${SCREEN_CONSTANT_SEPARATOR}telephone${SCREEN_CONSTANT_SEPARATOR}code-erreur"
    }
    /**
     * The expired case ends in "code-invalide", which differs from the "code-erreur" leaf returned
     * for an invalid code above.
     */
    fun getTrackingDoubleAuthCodeExpiré(typeParcours: String): String{
        if (typeParcours == "MAIL") return "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification$SCREEN_CONSTANT_SEPARATOR$EMAIL${SCREEN_CONSTANT_SEPARATOR}code-invalide"
        return "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification${SCREEN_CONSTANT_SEPARATOR}telephone${SCREEN_CONSTANT_SEPARATOR}code-invalide"
    }
    /**
     * This tag and the next one carry no channel level and end directly after
     * "double-authentification".
     */
    fun getTrackingDoubleAuthCodeTentativesMax(): String = "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification${SCREEN_CONSTANT_SEPARATOR}code-limite"
    fun getTrackingDoubleAuthCodeErrorApi(): String = "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification${SCREEN_CONSTANT_SEPARATOR}erreur-technique"
    fun getTrackingDoubleAuthCodeEchec(typeParcours: String): String{
        // This follows the same "MAIL" test as the other channel-dependent tags, with "code-echec"
        // as the leaf.
        if (typeParcours == "MAIL") return "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification$SCREEN_CONSTANT_SEPARATOR$EMAIL${SCREEN_CONSTANT_SEPARATOR}code-echec"
        return "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification${SCREEN_CONSTANT_SEPARATOR}telephone${SCREEN_CONSTANT_SEPARATOR}code-echec"
    }
    /**
     * This path carries no channel level, like the attempt-limit and technical-error paths above.
     */
    fun getTrackingDoubleAuthCodeNoSmsNoEmail(): String = "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification${SCREEN_CONSTANT_SEPARATOR}indisponible"
    fun getTrackingDoubleAuthCodeConfirm(typeParcours: String): String {
        // The confirmation leaf reuses the shared CONFIRMATION fragment, so for a non-"MAIL"
        // channel the tag ends in "telephone::confirmation".
        if (typeParcours == "MAIL") return "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification$SCREEN_CONSTANT_SEPARATOR$EMAIL$SCREEN_CONSTANT_SEPARATOR$CONFIRMATION"
        return "${getProfil()}${SCREEN_CONSTANT_SEPARATOR}double-authentification${SCREEN_CONSTANT_SEPARATOR}telephone$SCREEN_CONSTANT_SEPARATOR$CONFIRMATION"
    }

    /**
     * This returns the first level of every double-authentication tag. Only a profile for which
     * the only-societaire check holds gets "iard", and every other profile gets the second label.
     */
    fun getProfil() : String {
       return if (MaifProfileUtils.ifOnlySocietaire()){
            "iard"
        }else{
            "maif_vie"
        }
    }
}
