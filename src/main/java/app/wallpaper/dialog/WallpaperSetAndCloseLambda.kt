/*
 * Click callback that logs two warnings and dismisses the holder's dialog. It then passes the
 * bitmap to applySystemWallpaper and applyLockWallpaper, in that order, and finally calls
 * showTipDialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.core.text.codec.decoder.StringDecoder
import app.debug.AppLogger
import app.wallpaper.dialog.WallpaperTipDialog.Companion.applySystemWallpaper as applyWallpaper
import app.wallpaper.dialog.WallpaperTipDialog.Companion.applyLockWallpaper as setWallpaper
import app.wallpaper.dialog.WallpaperTipDialog.Companion.showTipDialog as finishTip
import app.download.cache.DownloadLogger
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Lambda类 - 关闭对话框，应用并设置壁纸
 */
class WallpaperSetAndCloseLambda(val holder: CountdownHolder, val bitmap: Bitmap?) : Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        DownloadLogger.getLogger().warning(StringDecoder.decode(byteArrayOf(), 255))
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 208))
        holder.dialog.dismissAllowingStateLoss()
        // bitmap!! throws for a null bitmap after the dialog is gone. Past this line a smart cast
        // lets the next call take bitmap without another check.
        applyWallpaper(holder.dialog, bitmap!!)
        setWallpaper(holder.dialog, bitmap)
        finishTip(holder.dialog)
        return Unit
    }
}
