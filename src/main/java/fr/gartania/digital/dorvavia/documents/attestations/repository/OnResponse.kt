/*
 * Callback receiving the fetched or cached result, possibly null, on success.
 */
package fr.gartania.digital.dorvavia.documents.attestations.repository

internal fun interface OnResponse<T> {
  fun callback(result: T?)
}
