// Stand-in for the draw-video content SDK's loaded ad (none is ever loaded here): the members the pages call.
package app.ad;

import android.app.Activity;
import android.view.View;

import java.util.Map;

import app.model.FeedItem;

public interface DrawAdHolder {
    FeedItem getFeedItem();

    Map<String, Object> getAdExtra();

    View getAdView();

    void setInteractionListener(InteractionListener listener);

    void show(Activity activity);

    void onHide();

    void destroy();

    interface InteractionListener {
        void onAdShow();
    }
}
