/*
 * Maps one-letter mandate status codes to constants, with a fallback constant.
 */
package fr.gartania.digital.dorvavia.model

enum class StatutMandaType(val code: String) {

    ABANDONEE("A"),

    CADUC("C"),

    EN_INSTANCE("I"),

    REVOQUE("R"),

    VALIDE("V"),

    UNKNOWN(" ");

    companion object {
        /**
         * Any code that matches no constant yields UNKNOWN, never null.
         */
        fun getStatusMandatFromCode(value: String): StatutMandaType =
            StatutMandaType.values().firstOrNull { it.code == value } ?: StatutMandaType.UNKNOWN
    }

}
