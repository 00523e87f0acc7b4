/*
 * Handles clicks in the menu list, acting only when the tapped view is the fix-it button. The
 * item's type picks a branch: one opens the system location source settings through
 * DelegatingRouter, and another requests a permission via RxPermissions on the hosting activity,
 * then reloads the menu through PointMenuViewModel if the check on the result passes, or shows a
 * toast if not. The other branches do nothing. The fragment is read from the shared FragmentHolder
 * on each click.
 */
package app.cleanup.point.menu

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cleanup.R
import app.common.toast.ToastUtils
import app.scene.model.TypeKey
import app.session.core.DelegatingRouter
import app.ui.base.BaseListAdapter
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Arrays

class FixItClickListener(private val fragmentHolder: FragmentHolder) : BaseListAdapter.OnItemClickListener<TypeKey> {

    override fun onItemClick(view: View, position: Int, itemData: TypeKey) {
        val bean = itemData
        // Taps on any other view in the row are ignored.
        if (view.id == R.id.fixit_btn) {
            // The fragment is read at click time rather than stored, so the holder decides which
            // fragment is current.
            val fragment = fragmentHolder.fragment
            // Only some item types have an action behind the fix-it button
            when (bean.type) {
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 122) -> {
                }
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 229) -> {
                    DelegatingRouter.route(fragment.requireContext(), Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 82) -> {
                }
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 97) -> {
                    val permissions = arrayOf<String>()
                    val activity: FragmentActivity? = fragment.activity
                    // A fragment that is not attached has no activity, and then no request is
                    // made.
                    if (activity != null) {
                        RxPermissions(activity).request(*Arrays.copyOf(permissions, 1))
                            .subscribeBy(onError = {
                            }, onNext = {
                                if (o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oO00o0O0(byteArrayOf(67), 33, it)) {
                                    (fragment.getViewModel() as PointMenuViewModel).getMenuList()
                                } else {
                                    // When the check fails, the list is not reloaded and the user
                                    // gets a toast instead.
                                    ToastUtils.postToMainThread(
                                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 35)
                                    )
                                }
                            })
                    }
                }
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 25) -> {
                }
            }
        }
    }
}
