package text;

public class TextUtils2 {

    /**
     * <p>Checks if the String contains any character in the given
     * set of characters.</p>
     * <p>
     * <p>A {@code null} String will return {@code false}.
     * A {@code null} or zero length search array will return {@code false}.</p>
     * <p>
     * <pre>
     * NULL.containsAny(*)                = false
     * *.containsAny((char[]) null)       = false
     * EMPTY.containsAny(*)               = false
     * String.containsAny([])             = false
     * "zzabyycdxx".containsAny(['z','a']) = true
     * "zzabyycdxx".containsAny(['b','y']) = true
     * "zzabyycdxx".containsAny(['z','y']) = true
     * "aba".containsAny(['z'])           = false
     * </pre>
     *
     * @param cs          the String to check, may be null
     * @param searchChars the chars to search for, may be null
     * @return the {@code true} if any of the chars are found,
     * {@code false} if no match or null input
     */
    public static boolean containsAny(final CharSequence cs, final char... searchChars) {
        // Null or empty text, or a null or empty search array, gives false.
        if (isEmpty(cs) || ArrayUtils.isEmpty(searchChars)) {
            return false;
        }
        final int csLength = cs.length();
        final int searchLength = searchChars.length;
        final int csLast = csLength - 1;
        final int searchLast = searchLength - 1;
        for (int i = 0; i < csLength; i++) {
            final char ch = cs.charAt(i);
            for (int j = 0; j < searchLength; j++) {
                if (searchChars[j] == ch) {
                    // A high surrogate only counts when the next char in the text equals the next
                    // entry in searchChars. A high surrogate that is the last search entry matches
                    // on its own.
                    if (!Character.isHighSurrogate(ch)) {
                        return true;
                    } else if (j == searchLast) {
                        // missing low surrogate, fine, like String.indexOf(String)
                        return true;
                    } else if (i < csLast && searchChars[j + 1] == cs.charAt(i + 1)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * <p>
     * Checks that the CharSequence does not contain certain characters.
     * </p>
     * <p>
     * <p>
     * A {@code null} CharSequence will return {@code true}.
     * A {@code null} invalid character array will return {@code true}.
     * An empty CharSequence (length()=0) always returns true.
     * </p>
     * <p>
     * <pre>
     * StringUtils.containsNone(null, *)       = true
     * StringUtils.containsNone(*, null)       = true
     * StringUtils.containsNone("", *)         = true
     * StringUtils.containsNone("ab", '')      = true
     * StringUtils.containsNone("abab", 'xyz') = true
     * StringUtils.containsNone("ab1", 'xyz')  = true
     * StringUtils.containsNone("abz", 'xyz')  = false
     * </pre>
     *
     * @param cs    the CharSequence to check, may be null
     * @param valid an array of invalid chars, may be null
     * @return true if it contains none of the invalid chars, or is null
     */
    public static boolean containsOnly(final CharSequence cs, final char... valid) {
        // Returns false as soon as any char of valid occurs in cs, so true means none of them
        // occur. A null on either side gives true.
        if (valid == null || cs == null) {
            return true;
        }
        if (cs.length() == 0) {
            return true;
        }
        final int csLen = cs.length();
        final int csLast = csLen - 1;
        final int vsLen = valid.length;
        final int vsLast = vsLen - 1;
        for (int i = 0; i < csLen; i++) {
            final char ch = cs.charAt(i);
            for (int j = 0; j < vsLen; j++) {
                if (valid[j] == cs.charAt(i)) {
                    // Same surrogate rule as containsAny. A high surrogate whose following char
                    // differs does not count, and the scan goes on.
                    if (Character.isHighSurrogate(ch)) {
                        if (j == vsLast) {
                            // valid contains high surrogate without low surrogate
                            return false;
                        }
                        if (i < csLast && valid[j + 1] == cs.charAt(i + 1)) {
                            // matching surrogate pair
                            return false;
                        }
                    } else {
                        // ch is in the Basic Multilingual Plane
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean isEmpty(final CharSequence cs) {
        // Only null and length 0 count as empty. Whitespace does not.
        return cs == null || cs.length() == 0;
    }

    /**
     * <p>
     * Replaces a String with another String inside a larger String, for the first {@code max} values of the search String, case sensitively/insensisitively based on {@code ignoreCase} value.
     * </p>
     * <p>
     * <p>
     * A {@code null} reference passed to this method is a no-op.
     * </p>
     * <p>
     * <pre>
     * StringUtils.replace(null, *, *, *, *)         = null
     * StringUtils.replace("", *, *, *, *)           = ""
     * StringUtils.replace("aba", null, null, 1, *)  = "aba"
     * StringUtils.replace("aba", null, null, 1, *)  = "aba"
     * StringUtils.replace("aba", "a", null, 1, *)   = "aba"
     * StringUtils.replace("aba", "a", "", 1, *)     = "ba"
     * StringUtils.replace("aba", "a", "z", 0, *)    = "aba"
     * StringUtils.replace("A", "a", "z", 1, true)  = "z"
     * StringUtils.replace("abA", "ab", "", 1, true)  = "A"
     * StringUtils.replace("abA", "ab", "", 46, true) = "A"
     * StringUtils.replace("aba", "a", "z", 2, *)    = "zbz"
     * </pre>
     *
     * @param text       text to search and replace in, may be null
     * @param searchList the Strings to search for, no-op if null
     * @param replacement the String to replace it with, no-op if null
     * @param ordinal    how many occurrences of the String to replace, -1 for all
     * @param ignoreCase boolean to determine if the method is case sensitive or not
     * @return the text with any replacements processed, {@code null} if null String input
     */
    public static String replaceUpToWithCase(final String text, final String searchList, final String replacement, final int ordinal,
                                              final boolean ignoreCase) {
        // The text comes back unchanged for empty text, an empty search, a null replacement or
        // ordinal 0. A negative ordinal means replace all.
        if (isEmpty(text) || isEmpty(searchList) || replacement == null || ordinal == 0) {
            return text;
        }
        String searchText = text;
        String searchFor = searchList;

        // Only the copies used for searching are lowercased. Output is built from the original
        // text, so unmatched parts keep their case. Indexes found in searchText are applied to text,
        // which relies on toLowerCase keeping the length.
        if (ignoreCase) {
            searchText = searchText.toLowerCase();
            searchFor = searchList.toLowerCase();
        }
        int start = 0;
        int end = searchText.indexOf(searchFor, start);
        if (end == -1) {
            return text;
        }
        final int replLength = searchFor.length();
        int increase = replacement.length() - replLength;
        increase = increase < 0 ? 0 : increase;
        // Reserves room for the extra length of each replacement, counting at most 64 replacements
        // and 16 for a negative ordinal. For example, "a" to "xyz" with ordinal 3 adds 2×3 = 6
        // chars, and with ordinal -1 adds 2×16 = 32.
        increase *= ordinal > 64 ? 64 : ordinal < 0 ? 16 : ordinal;
        final StringBuilder buf = new StringBuilder(text.length() + increase);
        int localOrdinal = ordinal;
        while (end != -1) {
            buf.append(text, start, end).append(replacement);
            // The search resumes after the whole match, so matches never overlap. "aaa" with
            // search "aa" has one replacement.
            start = end + replLength;

            // A negative ordinal only moves further from 0 here, so every match is replaced.
            --localOrdinal;
            if (localOrdinal == 0) {
                break;
            }
            end = searchText.indexOf(searchFor, start);
        }
        // Copies the text after the last replaced match.
        buf.append(text, start, text.length());
        return buf.toString();
    }


    /**
     * <p>Replaces all occurrences of a String within another String.</p>
     * <p>
     * <p>A {@code null} reference passed to this method is a no-op.</p>
     * <p>
     * <pre>
     * StringUtils.replace(null, *, *)        = null
     * StringUtils.replace("", *, *)          = ""
     * StringUtils.replace("aba", null, null) = "aba"
     * StringUtils.replace("aba", null, null) = "aba"
     * StringUtils.replace("aba", "a", null)  = "aba"
     * StringUtils.replace("aba", "a", "")    = "b"
     * StringUtils.replace("aba", "a", "z")   = "zbz"
     * </pre>
     *
     * @param text       text to search and replace in, may be null
     * @param searchList the String to search for, may be null
     * @return the text with any replacements processed, {@code null} if null String input
     */
    public static String replaceAll(final String text, final String searchList, final String replacement) {
        // -1 means every occurrence.
        return replaceUpTo(text, searchList, replacement, -1);
    }

    /**
     * <p>Replaces a String with another String inside a larger String, for the first {@code ordinal} values of the search String.</p>
     * <p>
     * <p>A {@code null} reference passed to this method is a no-op.</p>
     * <p>
     * <pre>
     * StringUtilsEditor.replace(null, *, *, *)         = null
     * StringUtilsEditor.replace("", *, *, *)           = ""
     * StringUtilsEditor.replace("aba", null, null, 1)  = "aba"
     * StringUtilsEditor.replace("aba", null, null, 1)  = "aba"
     * StringUtilsEditor.replace("aba", "a", null, 1)   = "aba"
     * StringUtilsEditor.replace("aba", "a", "", 1)     = "ba"
     * StringUtilsEditor.replace("aba", "a", "z", 0)    = "aba"
     * StringUtilsEditor.replace("aba", "a", "z", 1)    = "zba"
     * </pre>
     *
     * @param text       text to search and replace in, may be null
     * @param searchList the String to search for, may be null
     * @param replacement the String to replace it with, may be null
     * @param ordinal    the maximum number of times searchString to replace
     * @return the text with any replacements processed, {@code null} if null String input
     */
    public static String replaceUpTo(final String text, final String searchList, final String replacement, final int ordinal) {
        // The search is case-sensitive.
        return replaceUpToWithCase(text, searchList, replacement, ordinal, false);
    }
}
