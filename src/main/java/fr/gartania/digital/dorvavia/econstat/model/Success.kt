package fr.gartania.digital.dorvavia.econstat.model

/**
 * Result of a successful e-constat exchange; the report's state and type arrive as integer codes.
 */
data class Success(
        /**
         * État du constat
         */
        val codeEtatConstat: Int,
        /**
         * Identifiant du Constat e-Constat
         */
        val identifiantEConstat: String,
        /**
         * Code de l'application e-Constat source
         */
        val libelleApplicationSource: String,
        /**
         * Type de constat
         */
        val typeConstat: Int

)
