// Stand-in for the Kotlin standard library's array helpers under their machine name: L = listOf(vararg).
package kotlin.collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class h_2 {
    private h_2() {}

    /** The elements as a list (empty for an empty array). */
    @SafeVarargs
    public static <T> List<T> L(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }
}
