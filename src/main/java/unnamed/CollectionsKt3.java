/*
 * Collection helpers: one merges two collections into a de-duplicating, order-keeping set, and one
 * filters scopes down to the non-null, non-root ones.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CollectionsKt3 {
    public static final <T> Collection<T> addAll(Collection<? extends T> collection, Collection<? extends T> collection2) {
        Object obj2;
        Collection<T> linkedHashSet;
        ParameterChecks.checkNotNull(collection2, "collection");
        // When nothing is added, the first collection comes back as is, so the result can be null
        // if it was null.
        if (collection2.isEmpty()) {
            obj2 = collection;
        } else if (collection == null) {
            // With no first collection, the second collection itself is returned, not a copy, and
            // duplicates in it are kept.
            obj2 = collection2;
        } else {
            // a LinkedHashSet is extended in place, anything else is copied first
            if (collection instanceof LinkedHashSet) {
                linkedHashSet = (Collection<T>) collection;
                // This changes the caller's set in place, so callers holding that set see the
                // added elements.
                linkedHashSet.addAll(collection2);
                return linkedHashSet;
            }
            // The copy keeps the first collection's order. Duplicates are dropped, so a list [a,
            // a, b] plus [b, c] gives the set [a, b, c].
            linkedHashSet = new LinkedHashSet<>(collection);
            linkedHashSet.addAll(collection2);
            return linkedHashSet;
        }
        return (Collection<T>) obj2;
    }

    public static final ScopeList<Scope2> nonEmptyScopes(Iterable<? extends Scope2> iterable) {
        ParameterChecks.checkNotNull(iterable, "scopes");
        ScopeList<Scope2> scopeList = new ScopeList<>();
        Iterator<? extends Scope2> it = iterable.iterator();
        while (it.hasNext()) {
            Scope2 next = it.next();
            // Null entries and the shared root scope are both left out, so an input holding only
            // these gives an empty ScopeList.
            if (next != null && next != Scope2.Companion.root) {
                scopeList.add(next);
            }
        }
        return scopeList;
    }
}
