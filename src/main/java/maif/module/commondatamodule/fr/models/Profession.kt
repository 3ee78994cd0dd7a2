package maif.module.commondatamodule.fr.models

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a Profession can be built with no arguments
 * and filled in later. No serialVersionUID is declared, so adding, removing or retyping a property
 * changes the computed one and breaks reading previously serialized instances. A non-null
 * codeActif must itself be Serializable. Equality and hashCode cover all twenty mutable
 * properties.
 */
data class Profession(
        /**
         * Code de l’emploi
         */
        var codeEmploi: String? = null,
        /**
         * Libellé de l’emploi
         */
        var libelleEmploi: String? = null,
        /**
         * Code du lien de la personne
         */
        var codeLienPersonneMaif: String? = null,
        /**
         * Libellé du lien de la personne
         */
        var libelleLienPersonneMaif: String? = null,
        /**
         * Code de l’origine
         */
        var codeOrigine: String? = null,
        /**
         * Libellé de l’origine
         */
        var libelleOrigine: String? = null,
        /**
         * Code du domaine d’activité
         */
        var codeDomaineActivite: String? = null,
        /**
         * Libellé du domaine d’activité
         */
        var libelleDomaineActivite: String? = null,
        /**
         * Code du secteur d’activité
         */
        var codeSecteurActivite: String? = null,
        /**
         * Libellé du secteur d’activité
         */
        var libelleSecteurActivite: String? = null,
        /**
         * Code de la tranche du nombre de salariés
         */
        var codeTrancheNbSalaries: String? = null,
        /**
         * Libellé de la tranche du nombre de salariés
         */
        var libelleTrancheNbSalaries: String? = null,
        /**
         * Code de l’employeur
         */
        var codeEmployeur: String? = null,
        /**
         * Libellé de l’employeur
         */
        var libelleEmployeur: String? = null,
        /**
         * Code de la profession
         */
        var codeProfession: String? = null,
        /**
         * Libellé de la profession
         */
        var libelleProfession: String? = null,
        /**
         * Code de la provenance
         */
        var codeProvenance: String? = null,
        /**
         * Libellé de la provenance
         */
        var libelleProvenance: String? = null,
        var codeActif: CodeActif? = null,
        var libelleActif: String? = null
) : Serializable
