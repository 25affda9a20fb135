// Stand-in for the Kotlin standard library's mapCapacity under its machine name (K): the hash map
// capacity that holds [expectedSize] entries without growing.
package kotlin.collections;

public final class o_2 {
    private o_2() {}

    public static int K(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
