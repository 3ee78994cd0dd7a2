/*
 * Holds housing contribution details for the end screen; being Serializable, it travels in the
 * Bundle through putSerializable, with two fields optional.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class CotisationLogementBodyInfos(
  val houseType: String, // TRA03FR : Propriétaire
  val address: String,
  val libelleNatureLieuAssure: String? = null, // Domicile
  val identifiantTechniquePP: String,
  val anneeExercice: Int? = null // 2021
) : Serializable
