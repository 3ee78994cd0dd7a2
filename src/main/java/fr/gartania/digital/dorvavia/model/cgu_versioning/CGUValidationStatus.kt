/*
 * Acceptance states of a document. UNKNOWN is the state that is neither accepted nor refused.
 */
package fr.gartania.digital.dorvavia.model.cgu_versioning

enum class CGUValidationStatus {
    ACCEPTED,
    REFUSED,
    UNKNOWN
}
