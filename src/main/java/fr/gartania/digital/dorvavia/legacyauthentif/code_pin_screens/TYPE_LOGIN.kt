package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

/**
 * Biometric method a login uses.
 */
enum class TYPE_LOGIN {
    FINGERPRINT_LOGIN, //authentification via fingerprint
    FACEUNLOCK_LOGIN, //authentification via faceunlock

}
