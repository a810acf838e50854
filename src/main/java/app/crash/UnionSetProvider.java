/*
 * Factory that merges single elements and element collections from two lists of providers into one
 * unmodifiable set. Collection providers are called first so that their sizes can be added to the
 * number of single providers when sizing the hash set. Singles are then added, followed by every
 * element of each collection.
 */
package app.crash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class UnionSetProvider implements InstanceFactory {
    public final List singleProviders;
    public final List collectionProviders;

    static {
        // ZERO is assigned here even though it is declared further down, which Java allows for an
        // assignment.
        ZERO = 0;
        ConstantFactory.of(Collections.emptySet());
    }

    public static final IntPair create(int first, int second) {
        // Wraps the two ints in a new IntPair with no validation.
        return new IntPair(first, second);
    }

    @Override
    public final Set get() {
        // Starts from one slot per single provider, then adds each collection's size, giving an
        // upper bound on the distinct elements.
        int expectedSize = this.singleProviders.size();
        ArrayList collections = new ArrayList(this.collectionProviders.size());
        int collectionCount = this.collectionProviders.size();
        for (int i = 0; i < collectionCount; i++) {
            // Each collection is fetched once and kept, so no provider's get runs twice per call.
            Collection collection = (Collection) ((ElementProvider) this.collectionProviders.get(i)).get();
            expectedSize += collection.size();
            collections.add(collection);
        }
        // The capacity comes from Capacities.forSize of the expected count.
        HashSet hashSet = new HashSet(Capacities.forSize(expectedSize));
        int singleCount = this.singleProviders.size();
        for (int i = 0;  i < singleCount; i++) {
            Object obj = ((ElementProvider) this.singleProviders.get(i)).get();
            // A null element fails the whole call, and duplicates collapse into one entry.
            Objects.requireNonNull(obj);
            hashSet.add(obj);
        }
        int gatheredCount = collections.size();
        for (int j = 0; j < gatheredCount; j++) {
            for (Iterator it = ((Collection) collections.get(j)).iterator(); it.hasNext(); ) {
                Object obj = it.next();
                Objects.requireNonNull(obj);
                hashSet.add(obj);
            }
        }
        // Callers get a read-only view, so they cannot change the merged set.
        return Collections.unmodifiableSet(hashSet);
    }

    public static final int ZERO;

    public UnionSetProvider(List singleProviders, List collectionProviders) {
        this.singleProviders = singleProviders;
        this.collectionProviders = collectionProviders;
    }
}
