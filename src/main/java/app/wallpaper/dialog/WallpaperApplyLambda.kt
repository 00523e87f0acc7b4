/*
 * Click callback that logs two warnings and dismisses the holder's dialog. It then applies the
 * bitmap through applySystemWallpaper and calls showTipDialog on the same dialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.debug.AppLogger
import app.wallpaper.dialog.WallpaperTipDialog.Companion.applySystemWallpaper as applyWallpaper
import app.wallpaper.dialog.WallpaperTipDialog.Companion.showTipDialog as finishTip
import app.download.cache.DownloadLogger
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import shared.strings.StringCipher

/**
 * Lambda类 - 关闭对话框并应用壁纸
 */
class WallpaperApplyLambda(val holder: CountdownHolder, val bitmap: Bitmap?) : Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        DownloadLogger.getLogger().warning(StringCipher.decode(byteArrayOf(), 160))
        AppLogger.logWarning(StringCipher.decode(byteArrayOf(), 110))
        holder.dialog.dismissAllowingStateLoss()
        // The bitmap!! assertion throws NullPointerException for a null bitmap after the dialog is
        // already dismissed, so showTipDialog is never reached in that case.
        applyWallpaper(holder.dialog, bitmap!!)
        finishTip(holder.dialog)
        return Unit
    }
}
