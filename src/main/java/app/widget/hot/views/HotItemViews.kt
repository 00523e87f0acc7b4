/*
 * RemoteViews for the news_item_hot layout in this app's package; it adds no members.
 */
package app.widget.hot.views

import android.widget.RemoteViews
import app.fragment.util.AppContextHolder
import app.appwidget.WidgetLayouts

class HotItemViews
        : RemoteViews(
        AppContextHolder.context.packageName,
        WidgetLayouts.news_item_hot
) {   

}
