/*
 * Tells whether a string is null or has no characters.
 */
package app.utils;

public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
