package fr.gartania.digital.dorvavia.my_account_screens.bank

/**
 * Mode labels and holder type codes are kept private to this file.
 */
private const val FRAGMENT_MODE_OTHER = "Autre"
private const val FRAGMENT_MODE_YOURS = "Sociétaire"
/**
 * Holder type code 1 is the user and 2 is another holder.
 */
private const val TITULAIRE_DOMICILIATION_TYPE_USER = 1
private const val TITULAIRE_DOMICILIATION_TYPE_OTHER = 2

const val ERROR_MAX_TENTATIVE = "max tentative"
/**
 * Expected postal code length in characters.
 */
const val POSTAL_CODE_SIZE = 5
const val ERROR_TYPE_IBAN = "codeIBAN"
const val ERROR_TYPE_EMAIL = "email"
const val ERROR_TYPE_BIC = "codeBIC"
const val ERROR_TYPE_MOBILE_PHONE = "numeroTelephonePortable"
const val ERROR_TYPE_ADDRESS_1 = "addresse1TitulaireCompteAutre"
const val ERROR_TYPE_ADDRESS_2 = "addresse2TitlaireCompteAutre"
const val ERROR_TYPE_POSTAL_CODE = "codePostalTitulaireCompteAutre"
const val ERROR_TYPE_CITY = "communeTitulaireCompteAutre"
const val ERROR_TYPE_OWNER_DOMICILIATION_NAME = "nomTitulaireDomiciliation"
