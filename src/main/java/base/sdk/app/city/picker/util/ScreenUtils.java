package base.sdk.app.city.picker.util;

/** Screen sizes read once and kept. */
public final class ScreenUtils {
    public static int statusBarHeight;
    public static int screenWidth;
}
