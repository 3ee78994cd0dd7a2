/*
 * Joins a list of strings into one parameter value; each subclass only changes the separator to
 * comma, space, tab or pipe, so ["a","b"] gives "a|b" in PIPESParams.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.infrastructure

typealias JsonMap = Map<String, Any>

class CollectionFormats {
    @Suppress("UNCHECKED_CAST")
    open class CSVParams(var params: List<String>) {

        constructor(vararg params: String) : this(params.toList())

        override fun toString(): String {
            return params.joinToString(",")
        }
    }

    @Suppress("UNCHECKED_CAST")
    open class SSVParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String) : this(params.toList())

        override fun toString(): String {
            return params.joinToString(" ")
        }
    }

    @Suppress("UNCHECKED_CAST")
    class TSVParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String) : this(params.toList())

        override fun toString(): String {
            return params.joinToString("\t")
        }
    }

    @Suppress("UNCHECKED_CAST")
    class PIPESParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String) : this(params.toList())

        override fun toString(): String {
            return params.joinToString("|")
        }
    }

    // Built through the vararg constructor with no arguments, so it starts with an empty params
    // list.
    class SPACEParams : SSVParams()

}
