/*
 * Keeps the wallpaper detail fragment in step with its pager: each selected page updates the
 * current position, the action bar, the user name and the player. onPageSelected stores
 * currentPosition, and onPageDragStart reads it back later to scroll the list, so a selection must
 * come before a drag.
 */
package app.wallpaper.detail.lambda

import android.view.View
import android.view.ViewTreeObserver
import app.data.parcel.ParcelableRecord
import app.download.cache.DownloadLogger
import app.text.decoder.StringDecoder
import app.wallpaper.view.pager.listener.PageChangeListener
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/**
 * lambda表达式优化类型 - 壁纸详情页面回调接口实现
 * 处理壁纸详情页面的滑动事件
 */
class WallpaperDetailCallback(private val fragment: WallpaperDetailFragment) : PageChangeListener {
    
    override fun onPageSelected(pos: Int, byWallpaper: Boolean) {
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 44) + pos)
        fragment.currentPosition = pos
        // dataList is indexed directly, so pos must be in range; items that are not
        // ParcelableRecord hide the action layout and pause the player.
        val item = fragment.dataList[pos]
        if (item is ParcelableRecord) {
            fragment.binding.actionLayout.setVisibility(View.VISIBLE)
            fragment.updateSelectedItem(pos)
            fragment.binding.userNameText.setText(item.username)
            // Enabled records show a fixed action text with the play icon hidden; any other record
            // has its play state recomputed by the fragment.
            if (item.enabled) {
                fragment.binding.actionLayout.setActionText(StringDecoder.decode(byteArrayOf(), 252))
                fragment.binding.actionLayout.setPlayImgVisible(false)
            } else {
                fragment.updatePlayState()
            }
        } else {
            fragment.binding.actionLayout.setVisibility(View.INVISIBLE)
            fragment.getPlayer().pause()
        }
    }

    override fun onPageScrolled(isScrolled: Boolean, position: Int) {
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 2) + position)
    }

    override fun onPageDragStart() {
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 212))
        // Only a ParcelableRecord page registers the layout listener; any other page returns
        // without scrolling.
        if (fragment.dataList[fragment.currentPosition] !is ParcelableRecord) {
            return
        }
        // 布局完成后滚动到当前位置，并只执行一次
        fragment.binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fragment.binding.recyclerView.scrollToPosition(fragment.currentPosition)
                    DownloadLogger.getLogger()
                        .log(StringDecoder.decode(byteArrayOf(), 211) + fragment.currentPosition)
                    fragment.updateSelectedItem(fragment.currentPosition)
                    // The listener removes itself inside its own callback, so the scroll and
                    // selection update run on the first layout pass only, not on every later
                    // layout.
                    fragment.binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
            })
    }
}
