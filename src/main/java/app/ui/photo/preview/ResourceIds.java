package app.ui.photo.preview;

import app.R;

/** The view ids of the photo preview, gallery and picture-list layouts that their bindings map. */
public final class ResourceIds {
    public static final int title = R.id.title;
    public static final int image_show = R.id.image_show;
    public static final int bg2 = R.id.bg2;
    public static final int model_picture_list = R.id.model_picture_list;
    public static final int btn_back = R.id.btn_back;
    public static final int photo_text = R.id.photo_text;
    public static final int tabs = R.id.tabs;
    public static final int view_pager = R.id.view_pager;
    public static final int view_fragment = R.id.view_fragment;

    private ResourceIds() {
    }
}
