/*
 * Mutable, Java-serializable value object pairing a QualityCode with three nullable strings.
 */
package maif.module.commondatamodule.fr.models

import jalnelix.maif.com.models.maif_models.QualityCode

import java.io.Serializable

/**
 * Every property may be null.
 */
data class PersonneSituationFamiliale
    (var codeQualitePersonne: QualityCode?, var codeSituationFamiliale: String?,
     var libelleQualitePersonne: String?, var libelleSituationFamiliale: String?) : Serializable
