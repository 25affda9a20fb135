// Stand-in for the Kotlin standard library's collectionSizeOrDefault under its machine name (P).
package kotlin.collections;

import java.util.Collection;

public final class i {
    private i() {}

    /** The size of a collection, else [defaultSize]. */
    public static int P(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
