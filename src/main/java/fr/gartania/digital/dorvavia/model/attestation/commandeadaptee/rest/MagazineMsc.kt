/*
 * Pairs two required non-null codes into one immutable, comparable value.
 */
package fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest

data class MagazineMsc(val codeChoixExemplaire: String, val codeFormat: String)
