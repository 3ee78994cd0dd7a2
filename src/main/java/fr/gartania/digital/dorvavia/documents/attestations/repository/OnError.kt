/*
 * Argument-free callback the fetchers invoke when a request fails.
 */
package fr.gartania.digital.dorvavia.documents.attestations.repository

internal fun interface OnError {
  fun callback()
}
