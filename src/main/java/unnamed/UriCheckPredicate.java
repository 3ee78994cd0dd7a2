/*
 * Predicate over Uri values whose test passes the stored string and the tested Uri to
 * IntentSanitizer.Builder.n and returns its answer; and, negate and or delegate to
 * PredicateDefaults with this instance.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriCheckPredicate implements Predicate {
    public final String value;

    public UriCheckPredicate(String str) {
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
        // Input that is not a Uri throws ClassCastException before the call is made.
        return IntentSanitizer.Builder.n(this.value, (Uri) obj);
    }
}
