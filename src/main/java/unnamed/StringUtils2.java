/*
 * Null-tolerant string helpers. containsAny and containsNone scan for given chars and treat a high
 * surrogate in the search array as the start of a pair. The replace methods all end in
 * replaceIgnoreCase, which rebuilds the text with up to max replacements. isEmpty treats null and
 * zero length alike.
 */
package unnamed;

public class StringUtils2 {
    public StringUtils2() {
    }

    public static boolean containsAny(CharSequence cs, char... searchChars) {
        // Null or empty text, or an empty search array, gives false.
        if (!isEmpty(cs) && !ArrayUtils2.isEmpty(searchChars)) {
            int csLength = cs.length();
            int searchLength = searchChars.length;
            int csLast = csLength - 1;
            int searchLast = searchLength - 1;

            for(int i = 0; i < csLength; ++i) {
                char ch = cs.charAt(i);

                for(int j = 0; j < searchLength; ++j) {
                    if (searchChars[j] == ch) {
                        // A matched high surrogate counts only if the next search char equals the
                        // next text char, as one pair; as the last search char it matches alone.
                        // Searching for a surrogate pair thus matches only where both halves
                        // appear together.
                        if (Character.isHighSurrogate(ch)) {
                            if (j == searchLast) {
                                return true;
                            }

                            if (i < csLast && searchChars[j + 1] == cs.charAt(i + 1)) {
                                return true;
                            }
                        } else {
                            return true;
                        }
                    }
                }
            }

            return false;
        } else {
            return false;
        }
    }

    public static boolean containsNone(CharSequence cs, char... invalidChars) {
        // Null text or a null array gives true; empty text also gives true because the loop never
        // runs.
        if (cs != null && invalidChars != null) {
            int csLength = cs.length();
            int searchLength = invalidChars.length;
            int csLast = csLength - 1;
            int searchLast = searchLength - 1;

            for(int i = 0; i < csLength; ++i) {
                char ch = cs.charAt(i);

                for(int j = 0; j < searchLength; ++j) {
                    if (invalidChars[j] == ch) {
                        if (Character.isHighSurrogate(ch)) {
                            if (j == searchLast) {
                                return false;
                            }

                            if (i < csLast && invalidChars[j + 1] == cs.charAt(i + 1)) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            }

            return true;
        } else {
            return true;
        }
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    public static String replace(String text, String searchString, String replacement) {
        // max -1 means no limit.
        return replaceLimited(text, searchString, replacement, -1);
    }


    public static String replaceLimited(String text, String searchString, String replacement, int max) {
        return replaceIgnoreCase(text, searchString, replacement, max, false);
    }

    public static String replaceIgnoreCase(String text, String searchString, String replacement, int max, boolean ignoreCase) {
        // Empty text or search string, a null replacement, or max 0 return the text unchanged.
        if (!isEmpty(text) && !isEmpty(searchString) && replacement != null && max != 0) {
            String searchText = text;
            // Only the search copy is lowercased; slices are still copied from the original text,
            // so case is kept outside the matches.
            if (ignoreCase) {
                searchText = text.toLowerCase();
                searchString = searchString.toLowerCase();
            }

            int start = 0;
            int end = searchText.indexOf(searchString, 0);
            if (end == -1) {
                return text;
            } else {
                int replLength = searchString.length();
                int increase = replacement.length() - replLength;
                increase = increase < 0 ? 0 : increase;
                // Initial capacity allows room for growth: 16 replacements when unlimited, max
                // when it is up to 64, 64 otherwise, each adding the length gained per replacement
                // (0 if the replacement is shorter).
                byte capacity = 64;
                if (max < 0) {
                    capacity = 16;
                } else if (max <= 64) {
                    capacity = (byte)max;
                }

                StringBuilder buf;
                for(buf = new StringBuilder(text.length() + increase * capacity); end != -1; end = searchText.indexOf(searchString, start)) {
                    buf.append(text, start, end).append(replacement);
                    // Search resumes after the match, so replaced text is not rescanned and
                    // matches don't overlap: replacing "aa" in "aaa" happens once. A negative max
                    // keeps falling and never reaches 0, so "-" to "--" in "a-b-c" gives
                    // "a--b--c", or "a--b-c" with max 1.
                    start = end + replLength;
                    --max;
                    if (max == 0) {
                        break;
                    }
                }

                buf.append(text, start, text.length());
                return buf.toString();
            }
        } else {
            return text;
        }
    }
}
