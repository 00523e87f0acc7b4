/*
 * Each constant takes its value from the R.id entry of the same name, so it always equals that id.
 * There are no instances, because the constructor is private.
 */
package app.ui.preview.camera;

import app.R;

/** The view ids of the camera page, the loading-result dialog and the photo list that their bindings map. */
public final class ResourceIds {
    public static final int layout_camera_preview = R.id.layout_camera_preview;
    public static final int rl_title_bar = R.id.rl_title_bar;
    public static final int btn_back = R.id.btn_back;
    public static final int title = R.id.title;
    public static final int splash_light = R.id.splash_light;
    public static final int camera_switch_button = R.id.camera_switch_button;
    public static final int face_iv = R.id.face_iv;
    public static final int rl_beauty_tools = R.id.rl_beauty_tools;
    public static final int beauty_seek = R.id.beauty_seek;
    public static final int gallery_button = R.id.gallery_button;
    public static final int camera_capture_button = R.id.camera_capture_button;
    public static final int face_beauty_button = R.id.face_beauty_button;
    /**
     * The loadingResult group keeps the camel-case names of its R.id entries. Each line compiles
     * only while R.id still has an entry with that exact name, so renaming an id in a layout means
     * renaming it here too.
     */
    public static final int loadingResultToolbar = R.id.loadingResultToolbar;
    public static final int loadingResultBackIv = R.id.loadingResultBackIv;
    public static final int loadingResultTitle = R.id.loadingResultTitle;
    public static final int loadingResultFirstScanIv = R.id.loadingResultFirstScanIv;
    public static final int loadingResultTwoScanIv = R.id.loadingResultTwoScanIv;
    public static final int loadingResultScanFaceIv = R.id.loadingResultScanFaceIv;
    public static final int loadingResultScanFaceIcon = R.id.loadingResultScanFaceIcon;
    public static final int loadingResultScanProgressTv = R.id.loadingResultScanProgressTv;
    public static final int loadingResultScanProgress = R.id.loadingResultScanProgress;
    public static final int loadingResultScanProgressStateTv = R.id.loadingResultScanProgressStateTv;
    public static final int loadingResultAd = R.id.loadingResultAd;
    public static final int photo_list = R.id.photo_list;

    /**
     * Private so the class serves only as a holder of constants.
     */
    private ResourceIds() {
    }
}
