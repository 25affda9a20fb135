// Stand-in for the Kotlin standard library's collection helpers under their machine names:
// c0 = firstOrNull, d0 = getOrNull, j0 = lastOrNull, l0 = plus(element), q0 = take, t0 = toList,
// x0 = toSet.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class l_2 {
    private l_2() {}

    public static <T> T c0(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The element at [index], or null when the index is outside the list. */
    public static <T> T d0(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T j0(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** A new list with the elements of [collection] and then [element]. */
    public static <T> List<T> l0(Collection<? extends T> collection, T element) {
        ArrayList<T> result = new ArrayList<>(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** The first [n] elements (all of them when there are fewer). */
    public static <T> List<T> q0(Iterable<? extends T> iterable, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        ArrayList<T> result = new ArrayList<>();
        for (T element : iterable) {
            if (result.size() == n) break;
            result.add(element);
        }
        return result;
    }

    public static <T> List<T> t0(Iterable<? extends T> iterable) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : iterable) result.add(element);
        return result;
    }

    /** The distinct elements in their first order. */
    public static <T> Set<T> x0(Iterable<? extends T> iterable) {
        LinkedHashSet<T> result = new LinkedHashSet<>();
        for (T element : iterable) result.add(element);
        return result;
    }
}
