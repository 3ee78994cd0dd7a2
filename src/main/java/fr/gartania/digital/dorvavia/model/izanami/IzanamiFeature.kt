/*
 * Lists the feature flags the app refers to, each constant holding its flag key: asteria:, then a
 * scope (societaire, mobile or personne), then a name.
 */
package fr.gartania.digital.dorvavia.model.izanami

enum class IzanamiFeature (val key: String){

    MANDAT_SEPA("asteria:societaire:mandatsepa"),
    PRENDRE_RDV("asteria:mobile:prendrerendezvous"),
    MODE_CONSULTATION("asteria:mobile:modeconsultation"),
    ASSISTANCE_DIGITALE("asteria:mobile:eassistance"),
    LOGIN_WEBVIEW("asteria:mobile:loginWebview"),
    /**
     * This key and the next use camel-case names, like LOGIN_WEBVIEW's; the other keys are all
     * lower case.
     */
    MODIFY_BANK("asteria:societaire:modificationCoordonneesBancaires"),
    MODIFY_CONTACT("asteria:personne:modificationInfosPersonnelles"),
    MAINTENANCE("asteria:mobile:modemaintenance"),
    MIGRATION_NESTOR("asteria:mobile:migrationnestor"),
    PFM_CESTPARTI("asteria:mobile:budgetcestparti"),
    OSMOSE("asteria:mobile:osmose"),
    MODIFY_ADRESS("asteria:mobile:modifieradressenonsocietaire"),
    FAQ_MINALEA("asteria:mobile:faq-minalea"),
    RESILIATION_CONTRAT("asteria:mobile:resiliation"),
    TIMELINE_V3("asteria:mobile:timelinev3"),

}
