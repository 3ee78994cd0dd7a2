/*
 * Lists the feedback rating codes as enum constants, each holding the string code used in intents
 * and comparisons. The companion turns a BrokenGlassForm end screen into its code and parses a
 * string back into a constant, and both fall back to UNKNOWN when nothing matches. toString
 * returns the raw code.
 */
package fr.gartania.digital.dorvavia.feedback.model

import fr.gartania.digital.dorvavia.bev.BrokenGlassForm

enum class NotationCode(var code: String) {
    UNKNOWN(""),
    BEV_3_2("BEV_3.2"),
    BEV_4_2("BEV_4.2"),
    BEV_4_3("BEV_4.3"),
    BEV_4_4("BEV_4.4"),
    BEV_4_5("BEV_4.5"),
    BEV_7_2("BEV_7.2"),
    BEV_7_3("BEV_7.3"),
    BEV_9_2("BEV_9.2"),
    BEV_10_1("BEV_10.1"),
    BEV_10_2("BEV_10.2"),
    BEV_10_3("BEV_10.3"),
    BEV_10_4("BEV_10.4"),
    BEV_10_5("BEV_10.5"),
    QUATREPLUSDEUX_1_1("4+2_1.1"),
    NAVI_1_1("NAVI_1.1"),
    GENERAL ("GENERAL");

    companion object {
        /**
         * Each listed end-screen form maps to exactly one BEV code; every other form gets UNKNOWN.
         */
        fun getIdCodeFor(type: BrokenGlassForm): NotationCode {
            return when (type) {
                BrokenGlassForm.END_SCREEN_CAT_NAT -> BEV_3_2
                BrokenGlassForm.END_SCREEN_CONSTAT -> BEV_4_2
                BrokenGlassForm.END_SCREEN_NOT_COVERED_REPAIRED -> BEV_4_3
                BrokenGlassForm.END_SCREEN_NOT_COVERED_NOT_REPAIRED -> BEV_4_4
                BrokenGlassForm.END_SCREEN_ERROR_RPC -> BEV_4_5
                BrokenGlassForm.END_SCREEN_REPAIRER -> BEV_7_2
                BrokenGlassForm.END_SCREEN_ERROR_CONFLICT -> BEV_7_3
                BrokenGlassForm.END_SCREEN_INVOICE -> BEV_9_2
                BrokenGlassForm.END_SCREEN_REFUND -> BEV_10_1
                BrokenGlassForm.END_SCREEN_OTHER_BEV -> BEV_10_2
                BrokenGlassForm.END_SCREEN_INVOICE_PROBLEM -> BEV_10_3
                BrokenGlassForm.END_SCREEN_ERROR -> BEV_10_4
                BrokenGlassForm.END_SCREEN_INVOICE_DOCUMENT_PROBLEM -> BEV_10_5
                else -> UNKNOWN
            }
        }

        /**
         * Scans every constant for an exact, case-sensitive match, so "BEV_4.2" gives BEV_4_2
         * while "bev_4.2" or "BEV_4_2" give UNKNOWN.
         */
        fun getNotationCodeFromString(string: String) = NotationCode.values().firstOrNull { it.code == string } ?: UNKNOWN
    }

    override fun toString(): String {
        return code
    }
}
