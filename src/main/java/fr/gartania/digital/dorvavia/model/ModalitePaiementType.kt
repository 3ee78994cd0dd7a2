package fr.gartania.digital.dorvavia.model

enum class ModalitePaiementType(var code: Int) {
    UNKNOWN(100), // fallback when no code matches
    NO_INFO(0),
    TIP(1),
    ONE_TIME_PAYMENT(2), // 1 fois
    TWO_TIME_PAYMENT(3), // 2 fois
    TEN_TIME_PAYMENT(4), // 10 fois
    TWELVE_TIME_PAYMENT(5); // 12 fois

    companion object {
        /**
         * Codes are unique, so at most one entry matches; any other value yields UNKNOWN.
         */
        fun getModaliteFromInt(value: Int) =
            values().firstOrNull { modalite -> modalite.code == value }
                ?: UNKNOWN
    }
}
