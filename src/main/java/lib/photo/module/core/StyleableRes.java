/*
 * Republishes the RotateLoading styleable array and its six attribute indexes from the app's R
 * class as constants in this package, so widgets here can read those attributes from a TypedArray.
 */
package lib.photo.module.core;

import app.R;

/** The styleable attributes of the photo module's widgets (RotateLoading). */
public final class StyleableRes {
    public static final int[] RotateLoading = R.styleable.RotateLoading;
    public static final int RotateLoading_loading_color = R.styleable.RotateLoading_loading_color;
    public static final int RotateLoading_loading_width = R.styleable.RotateLoading_loading_width;
    public static final int RotateLoading_shadow_offset = R.styleable.RotateLoading_shadow_offset;
    public static final int RotateLoading_loading_visible = R.styleable.RotateLoading_loading_visible;
    public static final int RotateLoading_loading_top_degree = R.styleable.RotateLoading_loading_top_degree;
    public static final int RotateLoading_loading_bottom_degree = R.styleable.RotateLoading_loading_bottom_degree;

    /**
     * The private constructor keeps the class from being created outside itself, because it only
     * holds constants.
     */
    private StyleableRes() {
    }
}
