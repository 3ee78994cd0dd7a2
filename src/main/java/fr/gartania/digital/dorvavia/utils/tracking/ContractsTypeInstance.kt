/*
 * Holds one process-wide nullable string, null until some caller assigns it.
 */
package fr.gartania.digital.dorvavia.utils.tracking

object ContractsTypeInstance {
    var typeDeProduit: String? = null
}
