/*
 * Ignores its integer argument, navigates with ARouter to a fixed route, then finishes the given
 * PhotoScanActivity.
 */
package app.download.dialog

import StringTables.tables.TableDecoder
import photo.scan.PhotoScanActivity

/**
 * 路由跳转后关闭当前页面
 */
class FinishLambda(val activity: PhotoScanActivity) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(TableDecoder.decode(byteArrayOf(), 49)).navigation()
        activity.finish()
    }
}
