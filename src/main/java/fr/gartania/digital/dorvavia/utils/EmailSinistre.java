/*
 * Declares four constants with no fields or methods, each naming one email kind.
 */
package fr.gartania.digital.dorvavia.utils;

public enum EmailSinistre {
    EMAIL_NON_REPARE,
    EMAIL_RAPPEL,
    EMAIL_REGLEMENT,
    EMAIL_REPARATEUR_PARTENAIRE;

}
