package jalnelix.maif.com.utils.kt

/**
 * Drops null-valued pairs; a repeated key keeps its last non-null value.
 */
public fun <T: Any, U:Any> mapOfValuesNotNull(vararg elements: Pair<T, U?>): Map<T, U> {
    return elements.filterValuesNotNull()
}
