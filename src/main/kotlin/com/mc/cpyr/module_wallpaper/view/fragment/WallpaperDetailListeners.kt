package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.BitmapFactory
import app.debug.AppLogger
import app.download.cache.DownloadLogger
import app.support.log.file.core.output.FileLogger
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.feature.wallpaper.main.viewmodel.WallpaperViewModel
import app.framework.base.core.infra.http.HttpClients
import com.mc.cpyr.lib_base.ads.RewardAdHelper
import com.mc.cpyr.lib_common.bean.VideoBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

/** Swiping to a page: a wallpaper shows its title and action button and plays; another row hides the button and stops the player. */
class PageChangeListener(private val fragment: WallpaperDetailFragment) :
    app.wallpaper.view.pager.listener.PageChangeListener {

    override fun onPageSelected(position: Int, isBottom: Boolean) {
        fragment.currentPosition = position
        val item = fragment.beans[position]
        if (item is VideoBean) {
            fragment.binding.btnPreview.visibility = View.VISIBLE
            fragment.binding.mTitle.text = item.title
            fragment.refreshButtonText()
            WallpaperDetailFragment.showPage(fragment, position)
        } else {
            fragment.binding.btnPreview.visibility = View.INVISIBLE
            fragment.videoPlayer().pause()
        }
    }

    override fun onPageScrolled(isNext: Boolean, position: Int) {
    }

    override fun onPageDragStart() {
    }
}

/** The live wallpaper service runs as the wallpaper: the page's button shows the new state. */
class LiveWallpaperSetListener(private val fragment: WallpaperDetailFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread { fragment.refreshButtonText() }
        }
    }
}

/** The rewarded ad ended (shown or not filled): the button's text is brought up to date. */
class RewardAdListener(private val fragment: WallpaperDetailFragment) : RewardAdHelper.Listener {
    override fun onRewardAdResult(rewarded: Boolean) {
        fragment.refreshButtonText()
    }
}

/**
 * Downloads the current picture (run on the IO dispatcher as the page's coroutine body) and hands it to the
 * shared wallpaper view model, which the set-wallpaper dialog applies.
 */
class SaveImageTask(private val fragment: WallpaperDetailFragment, private val completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val bean = fragment.beans[fragment.currentPosition] as VideoBean
        val request = Request.Builder().url(bean.url).build()
        val bitmap = HttpClients.create(false, false).newCall(request).execute().use { response ->
            response.body?.byteStream()?.let { BitmapFactory.decodeStream(it) }
        }
        if (bitmap != null) {
            ViewModelProvider(fragment.requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(WallpaperViewModel::class.java).bitmapLiveData.postValue(bitmap)
        }
        return Unit
    }
}

/** The page's debug log goes to the download logger. */
internal fun AppLogger.logger(): FileLogger.Logger = DownloadLogger.get()
