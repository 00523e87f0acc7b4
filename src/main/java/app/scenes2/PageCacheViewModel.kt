/*
 * Empties the shared GuidePool holders each time this ViewModel is cleared by its owner.
 */
package app.scenes2

import app.guide.pool.GuidePool
import app.ui.mvvm.BaseViewModel
import oO00ooOO.oo00o0o0.o0000

class PageCacheViewModel : BaseViewModel() {

    public override fun onCleared() {
        GuidePool.instance.holders.clear()
    }

    companion object {
        init {
            o0000.ooOoO0oo(byteArrayOf(), 139)
        }
    }

}
