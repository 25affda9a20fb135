// Stand-in for the Kotlin standard library's String.startsWith(prefix, ignoreCase) under its
// machine name (l_2.V).
package kotlin.text;

public final class l_2 {
    private l_2() {}

    public static boolean V(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
