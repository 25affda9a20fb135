// Stand-in for the Kotlin standard library's CharSequence.contains(other, ignoreCase) (p_2.c0)
// and CharSequence.trim() (p_2.D0) under their machine names.
package kotlin.text;

public final class p_2 {
    private p_2() {}

    public static boolean c0(CharSequence text, CharSequence other, boolean ignoreCase) {
        String s = text.toString();
        String o = other.toString();
        if (!ignoreCase) return s.contains(o);
        for (int i = 0; i + o.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, o, 0, o.length())) return true;
        }
        return false;
    }

    /**
     * Keeps no-break spaces such as U+00A0 at the ends, unlike Kotlin's trim, which strips them.
     */
    public static CharSequence D0(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }
}
