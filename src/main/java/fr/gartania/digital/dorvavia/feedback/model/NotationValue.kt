/*
 * Ties each of five satisfaction levels to an integer score from 1 to 5.
 */
package fr.gartania.digital.dorvavia.feedback.model

enum class NotationValue (val value:Int){
    TRES_INSATISFAIT(1),
    INSATISFAIT(2),
    INDIFFERENT(3),
    SATISFAIT(4),
    TRES_SATISFAIT(5)
}
