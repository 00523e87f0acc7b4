/*
 * Constant integer IDs under asset-style names.
 */
package app.image.glide;

public final class AdDrawables {
    public static final int api_bg_full_native = 2131689472;
    public static final int api_icon_close_gray = 2131689473;
    public static final int api_icon_image_empty;
    public static final int api_icon_progress = 2131689476;
    public static final int ic_launcher = 2131689482;

    static {
        // Assigned in the static block, so this field is not a compile-time constant and other
        // classes read it at run time instead of inlining it.
        api_icon_image_empty = 2131689475;
    }
}
