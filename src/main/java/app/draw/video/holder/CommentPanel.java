package app.draw.video.holder;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.Map;

import app.model.FeedItem;

/**
 * The comment panel of a draw page, as a support or a platform fragment. The comments are the content SDK's:
 * the panel shows none.
 */
public class CommentPanel {
    public final Map extraMap;
    public Fragment supportFragment;
    public android.app.Fragment fragment;
    public FeedItem feedItem;
    public DPWidgetDrawParams widgetParams;
    public String category;
    public String enterFrom;
    public Map<String, Object> commonParams;
    public CommentListener listener;

    public CommentPanel(Map extraMap) {
        this.extraMap = extraMap;
    }

    public Fragment getFragment() {
        if (supportFragment == null) {
            supportFragment = new Fragment();
        }
        return supportFragment;
    }

    public android.app.Fragment getFragment2() {
        if (fragment == null) {
            fragment = new android.app.Fragment();
        }
        return fragment;
    }
}
