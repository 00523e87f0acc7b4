package app.utils;

/** A count as the draw pages show it. */
public class NumberFormatter {
    public static String format(int count, int digits) {
        return String.valueOf(Math.max(count, 0));
    }
}
