// Stand-in for the Kotlin standard library's String.trim() under its machine name (k_2.S), as the
// contact mapper tidies phone numbers with it.
package kotlin.text;

public final class k_2 {
    private k_2() {}

    public static String S(String text) {
        return text.trim();
    }
}
