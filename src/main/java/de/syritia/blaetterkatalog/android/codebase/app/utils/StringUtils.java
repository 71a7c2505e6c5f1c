/*
 * Null-tolerant emptiness checks; a string of spaces has a length above zero, so it is not empty.
 */
package de.syritia.blaetterkatalog.android.codebase.app.utils;

/**
 * null counts as empty.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
}
