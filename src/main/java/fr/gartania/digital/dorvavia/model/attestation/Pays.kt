/*
 * Pairs a country code with the label shown for that country.
 */
package fr.gartania.digital.dorvavia.model.attestation

data class Pays(val codePays: String, val libellePays: String)
