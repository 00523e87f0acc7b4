/*
 * Click callback that logs two warnings and dismisses the holder's dialog. It then passes the
 * bitmap only to applyLockWallpaper and finishes by calling showTipDialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.core.text.codec.decoder.StringDecoder
import app.debug.AppLogger
import app.wallpaper.dialog.WallpaperTipDialog.Companion.applyLockWallpaper as setWallpaper
import app.wallpaper.dialog.WallpaperTipDialog.Companion.showTipDialog as finishTip
import app.download.cache.DownloadLogger
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import shared.strings.StringCipher

/**
 * Lambda类 - 关闭对话框并设置壁纸
 */
class WallpaperSetLambda(val holder: CountdownHolder, val bitmap: Bitmap?) : Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        DownloadLogger.getLogger().warning(StringCipher.decode(byteArrayOf(), 225))
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 45))
        holder.dialog.dismissAllowingStateLoss()
        // The non-null assertion throws NullPointerException for a null bitmap. Dismissal has
        // already happened by then, and showTipDialog is never reached.
        setWallpaper(holder.dialog, bitmap!!)
        finishTip(holder.dialog)
        return Unit
    }
}
