package fr.gartania.digital.dorvavia.econstat.model

/**
 * Error reported by the e-constat service when encoding or decoding fails, naming the source
 * application.
 */
data class Error(
        /**
         * Code de l'erreur survenue lors de l'encodage/décodage
         */
        val errorCode: String,
        /**
         * Libelle court décrivant l'erreur
         */
        val errorMessage: String,
        /**
         * Identifiant du constat e-constat
         */
        val identifiantEConstat: Double,
        /**
         * Code de l'application e-Constat source
         */
        val libelleApplicationSource: String
)
