/*
 * Lists migration states, each carrying its string code.
 */
package jalnelix.maif.com.models.maif_models

enum class NESTOR_STATUS(val status: String) {
    /**
     * Only UNKNOWN and NOT_MIGRATED have codes unlike their constant names; the others repeat
     * their names exactly.
     */
    UNKNOWN("unknown"),

    NOT_MIGRATED("non_migre"),

    ACCEPTED("ACCEPTED"),

    REJECTED("REJECTED"),

    AUTHENTICATION_IN_PROGRESS("AUTHENTICATION_IN_PROGRESS"),

    IMPORT_IN_PROGRESS("IMPORT_IN_PROGRESS"),

    IMPORT_SUCCESSFUL("IMPORT_SUCCESSFUL"),

    LOGIN_FAILED("LOGIN_FAILED"),

    IMPORT_FAILED("IMPORT_FAILED"),

    ACCOUNT_LOCKED("ACCOUNT_LOCKED");

}
