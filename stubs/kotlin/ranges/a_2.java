// Stand-in for the Kotlin standard library's range helpers under their machine name (Java, since
// Kotlin code cannot declare in package kotlin): O = Float.coerceIn(min, max).
package kotlin.ranges;

public final class a_2 {
    private a_2() {}

    public static float O(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }
}
