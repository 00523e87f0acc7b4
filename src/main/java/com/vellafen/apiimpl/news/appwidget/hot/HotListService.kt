/*
 * Supplies rows for an app widget list. The service hands out a HotListFactory, which copies the
 * item list and empty-state code from HotWidgetProvider.state on creation and on every data
 * change. getViewAt builds each row from that snapshot, showing either a ranked item with a click
 * fill-in intent carrying its category or an empty-state message. The list always reports eight
 * rows, however many items exist.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.fragment.host.FragmentTag
import app.media.MediaItem
import lib.base.core.log.ext.log
import app.appwidget.WidgetIds
import app.widget.hot.views.HotItemViews
import app.util.text.codec.strings.StringDecoder
import textkit.tables.StringTables

/**
 * 定义远程数据的视图服务。
 * <p>
 * 远程适配器视图需要使用RemoteViewsServive来填充数据。
 */
class HotListService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        //这里创建了ViewsFactory
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory {

        companion object {
            /**
             * Selects the first empty-row message. Code 2 selects another, and any other code
             * shows blank text.
             */
            const val DATA_EMPTY_NO_DATA = 1

            // Runs the string decoder once when the class is loaded
            init {
                StringDecoder.decode(byteArrayOf(), 62)
            }
        }

        var hotItems: List<MediaItem>? = null
        /**
         * Copied from state.page and matched against DATA_EMPTY_NO_DATA and 2 when a row has no
         * item.
         */
        var emptyState = 0

        // 初始化数据源，耗时操作放这边执行
        override fun onCreate() {
            FragmentTag.log(StringDecoder.decode(byteArrayOf(), 105), StringTables.decode(byteArrayOf(), 13))
            val state = HotWidgetProvider.state
            emptyState = state.page
            hotItems = state.items
        }

        // 代表有数据更新，耗时操作放这边执行
        override fun onDataSetChanged() {
            FragmentTag.log(StringTables.decode(byteArrayOf(), 143), StringTables.decode(byteArrayOf(), 87))
            // Re-reads the shared provider state so rows rebuilt after a change reflect it.
            // Without this, rows would keep the onCreate snapshot.
            val state = HotWidgetProvider.state
            emptyState = state.page
            hotItems = state.items
        }

        override fun onDestroy() {
            FragmentTag.log(StringDecoder.decode(byteArrayOf(), 98), StringDecoder.decode(byteArrayOf(), 135))
        }

        // 列表的个数
        override fun getCount(): Int {
            // Fixed count: with three items, positions 3 to 7 get null models and render the
            // empty-state text.
            return 8
        }

        // 获取每一个item 的view
        override fun getViewAt(position: Int): RemoteViews {

            // getOrNull turns positions beyond the list into null instead of throwing.
            val model = if (hotItems.isNullOrEmpty()) {
                null
            } else {
                hotItems!!.getOrNull(position)
            }

            FragmentTag.log(StringTables.decode(byteArrayOf(), 159), StringTables.decode(byteArrayOf(), 171) + model)

            val rv = HotItemViews()
            // A null model and a model with an empty category both take the empty-row branch.
            if (model?.category.isNullOrEmpty()) {
                rv.setViewVisibility(WidgetIds.item_hot_layout, View.GONE)
                rv.setViewVisibility(WidgetIds.item_empty_tv, View.VISIBLE)
                rv.setTextViewText(WidgetIds.item_empty_tv, when (emptyState) {
                    DATA_EMPTY_NO_DATA -> StringTables.decode(byteArrayOf(), 222)
                    2 -> StringDecoder.decode(byteArrayOf(), 240)
                    else -> ""
                })
            } else {
                rv.setViewVisibility(WidgetIds.item_hot_layout, View.VISIBLE)
                rv.setViewVisibility(WidgetIds.item_empty_tv, View.GONE)
                rv.setTextViewText(
                    WidgetIds.item_hot_text_tv,
                    "${position + 1}${StringDecoder.decode(byteArrayOf(), 239)}${model?.category}"
                )
                rv.setViewVisibility(WidgetIds.item_hot_keyword_tv, if (position == 0) View.VISIBLE else View.GONE)

                val fillInIntent = Intent()
                //Bundle是为了来装载item的数据，为下一步点击事件服务。
                val bundle = Bundle()
                // The category is the row's only extra. setOnClickFillInIntent merges it into the
                // widget's click template intent.
                bundle.putString(StringDecoder.decode(byteArrayOf(), 77), model?.category)
                fillInIntent.putExtras(bundle)
                //这里根据item_id 添加数据。为了添加监听时好判断
                rv.setOnClickFillInIntent(WidgetIds.item_hot_layout, fillInIntent)
            }

            //返回一个远程的视图对象。
            return rv
        }

        // 可以同时定义多少种不同类型的视图
        override fun getViewTypeCount(): Int {
            return 1
        }

        // 返回你position处的项目的ID。
        override fun getItemId(position: Int): Long {
            // IDs are just positions, and hasStableIds returns false, so they do not track items
            // across data changes.
            return position.toLong()
        }

        override fun getLoadingView(): RemoteViews? {
            // 这里如果返回了自定义布局，那么加载中布局就是这个，如果返回空，那么会有一个默认的加载中布局
            return null
        }

        // 视图列表中的项目是否有稳定的ID。
        override fun hasStableIds(): Boolean {
            return false
        }
    }
}
