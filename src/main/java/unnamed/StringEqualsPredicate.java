/*
 * Predicate that matches objects equal to one fixed string, held in value; and, negate and or hand
 * this instance to PredicateDefaults.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate {
    public final String value;

    public StringEqualsPredicate(String str) {
        this.value = str;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test( Object obj) {
        // Non-String input throws ClassCastException, null input gives false, and a null stored
        // value throws NullPointerException.
        return this.value.equals((String) obj);
    }
}
