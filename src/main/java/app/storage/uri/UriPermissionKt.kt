/*
 * Decides whether the app may read a persisted URI. requestUriPermission first honours a stored
 * preference flag once startup is ready, then asks hasPersistedUriPermission. If that fails, it
 * routes to a page carrying the uri string. The callback runs synchronously and gets false only
 * when navigation was started.
 */
package app.storage.uri

import android.content.Context
import android.os.Build
import app.base.lib.common.storage.prefs.PrefsStore
import app.debug.AppProxy
import app.support.text.codec.core.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import guard.text.TextDecoder

/**
 * 请求 URI 权限：已有权限时回调 true，否则通过路由跳转并回调 false
 */
fun requestUriPermission(context: Context, uri: String, callback: (Boolean) -> Unit) {
    // Both conditions must hold, so before startup is ready the flag is skipped and the
    // persisted-permission check decides.
    if (AppProxy.isStartupReady() &&
        PrefsStore.getBoolean(StringDecoder.decode(byteArrayOf(), 6), false)
    ) {
        callback(true)
        return
    }
    if (!hasPersistedUriPermission(context)) {
        ARouter.getInstance()
            .build(TextDecoder.decode(byteArrayOf(), 25))
            .withString(TextDecoder.decode(byteArrayOf(), 203), uri)
            .navigation()
        callback(false)
    } else {
        callback(true)
    }
}

/**
 * 检查当前设备是否至少运行 Android 11（API 30）
 *
 * @return 是否为 Android 11 或更新版本
 */
fun isAndroidROrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}

/**
 * 检查是否已持有指定 URI 的持久化读取权限；低于 Android 11 时直接视为已持有
 *
 * @return 如果有一个持久化 URI 权限具备读取能力且 URI 与目标一致，返回 true
 */
fun hasPersistedUriPermission(context: Context): Boolean {
    // Before API 30 this returns true without querying, so requestUriPermission never navigates on
    // those versions.
    if (!isAndroidROrLater()) {
        return true
    }
    try {
        val contentResolver = context.contentResolver
        val persistedPermissions = contentResolver.persistedUriPermissions
        for (permission in persistedPermissions) {
            if (permission.isReadPermission && permission.uri.toString() == TextDecoder.decode(byteArrayOf(), 210)) {
                return true
            }
        }
        return false
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}
