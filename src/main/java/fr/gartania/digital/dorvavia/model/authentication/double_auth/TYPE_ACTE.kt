/*
 * Declares an enum without any constants, so it has no values.
 */
package fr.gartania.digital.dorvavia.model.authentication.double_auth

enum class TYPE_ACTE
