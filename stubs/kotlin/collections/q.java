// Stand-in for the Kotlin standard library's set helpers under their machine name: N = plus(set, element).
package kotlin.collections;

import java.util.LinkedHashSet;
import java.util.Set;

public final class q {
    private q() {}

    /** A new set with the elements of [set] and then [element], in that order. */
    public static <T> LinkedHashSet<T> N(Set<? extends T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(o_2.K(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }
}
