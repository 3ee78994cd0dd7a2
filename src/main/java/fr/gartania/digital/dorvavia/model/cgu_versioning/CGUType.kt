/*
 * The two document kinds. With no SerializedName, Gson matches the constant names exactly.
 */
package fr.gartania.digital.dorvavia.model.cgu_versioning

enum class CGUType {
    CGU,
    DONNEES_PERSONNELLES
}
