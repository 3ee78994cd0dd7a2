/*
 * Groups list wrappers whose toString joins the parameters with a format-specific separator;
 * CSVParams holds the list and each subclass overrides only the separator, so ("a","b") gives a,b,
 * a b, a<tab>b or a|b.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.infrastructure

class CollectionFormats {

    open class CSVParams(var params: List<String>) {

        constructor(vararg params: String): this(listOf(*params))

        override fun toString() : String {
            return params.joinToString(",")
        }
    }

    open class SSVParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String): this(listOf(*params))

        override fun toString() : String {
            return params.joinToString(" ")
        }
    }

    class TSVParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String): this(listOf(*params))

        override fun toString() : String {
            return params.joinToString("\t")
        }
    }

    class PIPESParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String): this(listOf(*params))

        override fun toString() : String {
            return params.joinToString("|")
        }
    }

    /**
     * Calls SSVParams' vararg constructor with no arguments, so it starts with an empty list and
     * joins with spaces.
     */
    class SPACEParams() : SSVParams(){

    }
}
