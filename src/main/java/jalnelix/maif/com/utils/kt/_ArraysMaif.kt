package jalnelix.maif.com.utils.kt

import java.util.HashMap

public fun <T : Any, U: Any> Array<out Pair<T, U?>>.filterValuesNotNull(): Map<T, U> {
    // HashMap gives no iteration order.
    return filterValuesNotNullTo(HashMap<T, U>())
}

public fun <C : MutableMap<in T, in U>, T: Any, U:Any> Array<out Pair<T, U?>>.filterValuesNotNullTo(destination: C): C {
    for (element in this) {
        val second = element.second
        // A null value skips the pair, keeping any earlier value.
        if (second != null) destination.put(element.first, second)
    }
    return destination
}
