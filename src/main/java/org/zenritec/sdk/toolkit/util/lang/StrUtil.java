package org.zenritec.sdk.toolkit.util.lang;

/**
 * String helpers.
 */
public final class StrUtil {

    private StrUtil() {}

    /**
     * The trimmed text, or null for null and for text that is empty once trimmed.
     */
    public static String trimToNull(String str) {
        if (str == null) {
            return null;
        }
        String trimmed = str.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
