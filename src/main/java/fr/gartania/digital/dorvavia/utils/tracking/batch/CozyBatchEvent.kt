/*
 * Holds an event name and label, with optional tags and a data map that both default to null.
 */
package fr.gartania.digital.dorvavia.utils.tracking.batch

data class CozyBatchEvent(val event : String,
                          val label : String,
                          val tags : ArrayList<String>? = null,
                          val data : Map<String, Any>? = null)
