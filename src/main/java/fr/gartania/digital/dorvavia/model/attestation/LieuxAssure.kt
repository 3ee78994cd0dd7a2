/*
 * Holds one insured place listed in an attestation, with its address, beneficiaries, product,
 * legal situation, coverage identifiers and eligible years, and can be passed through either a
 * Parcel or Java serialization.
 */
package fr.gartania.digital.dorvavia.model.attestation

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so Beneficiaire must itself be a type
 * it can write. Because numeroIdentifiantCvt is a var, changing it also changes equals and
 * hashCode.
 */
@Parcelize
data class LieuxAssure(
    val adresse: String,
    val beneficiaires: List<Beneficiaire>,
    val codeComplementSituationJuridique: Int?,
    val codeNatureLieuAssure: Int?,
    val cleProduit: String,
    val codeProduitReference: Int?,
    val libelleProduit: String?,
    val codeSituationJuridiqueLieu: Int?,
    val identifiantContrat: String?,
    val identifiantCouvertureAnneeCourante: String?,
    val identifiantCouvertureAnneePrecedente: String?,
    val libelleSituationJuridiqueLieu: String?,
    val codeTypeLieu: String?,
    val libelleTypeLieu: String?,
    var numeroIdentifiantCvt: String?,
    val libelleNatureLieuAssure: String?,
    val typeAttestation: String,
    val anneesEligibles: List<Int>?,
    val numeroRisque: Int?
) : Serializable, Parcelable {

    /**
     * Zero declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0
}
