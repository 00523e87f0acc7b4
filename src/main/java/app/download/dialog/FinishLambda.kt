package app.download.dialog

import StringTables.tables.TableDecoder
import photo.scan.PhotoScanActivity

/**
 * 路由跳转后关闭当前页面
 */
class FinishLambda(val activity: PhotoScanActivity) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        o000Oo00.o00o0oo.o0000.o0000.o00oO0o.o0000.o00oO0o().o0000(TableDecoder.decode(byteArrayOf(), 49)).navigation()
        activity.finish()
    }
}
