/*
 * Handles a click on the document clean button. If nothing is selected it does nothing. Otherwise
 * it logs an event tagged by the view model's loginState and shows a confirmation dialog.
 * Confirming deletes each selected item through DocumentCleanFragment.deleteItem and removes any
 * matching track from the view model's account, subtracting its duration. It then republishes the
 * account through accountLive and an EventBus TypedValue2 event, and finally removes the items
 * from the shared MediaSelection. Cancelling only logs an event.
 */
package app.media.clean.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.tab.model.TypedValue2
import app.media.track.EventTracker
import app.feature.media.selection.MediaSelection
import app.download.model.MediaTrack
import app.media.core.model.FileItem
import app.debug.AppLogger
import app.util.codec.string.impl.StringDecoder
import app.util.outline.event.impl.TextAppender
import com.vellafen.module.widget.dialog.NormalDialogFragment

class CleanConfirmListener(val fragment: DocumentCleanFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val selectItems = MediaSelection.getInstance().selectedItems
        // An empty selection returns before any tracking or dialog, so no event is logged.
        if (selectItems.isEmpty()) return
        // loginState 2 and 4 each get their own label, and any other value falls back to the
        // third. For example, 3 or 0 takes the else branch. The confirm and cancel actions repeat
        // this same mapping.
        val tabName = when (fragment.viewModel.loginState) {
            2 -> StringDecoder.decode(byteArrayOf(), 62)
            4 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 126)
            else -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186)
        }
        val params = TextAppender.paramsOf(byteArrayOf(), 148, tabName)
        params.put(StringDecoder.decode(byteArrayOf(), 129), tabName)
        TextAppender.report(byteArrayOf(), 83, AppLogger, params)
        // This is resolved at click time, while the fragment is attached; requireActivity throws
        // if it is not.
        val activity = fragment.requireActivity()
        //点击删除
        val confirmAction: () -> Unit = {
            val tab = fragment.viewModel.loginState
            fun getTab(tab: Int): String = when (tab) {
                2 -> {
                    StringDecoder.decode(byteArrayOf(), 62)
                }
                4 -> {
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 126)
                }
                else -> {
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186)
                }
            }

            EventTracker.logEvent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 104), getTab(tab))

            selectItems.forEach { pathOf ->
                DocumentCleanFragment.deleteItem(fragment, FileItem(pathOf.path, pathOf.artwork))
                val cleanModel = fragment.viewModel.account
                // Only tracks the account already holds are removed and counted. For example, a
                // duration of 300 with a selected track of 120 leaves 180.
                if (cleanModel?.tracks?.contains(pathOf) == true) {
                    (fragment.viewModel.account?.tracks as MutableList<MediaTrack>).remove(pathOf)
                    fragment.viewModel.account?.duration =
                        fragment.viewModel.account?.duration!!.minus(pathOf.duration)
                    fragment.viewModel.accountLive.setValue(fragment.viewModel.account)
                }
                // This is posted once per selected item, even for items not in the account. The !!
                // throws if the account is null.
                org.greenrobot.eventbus.EventBus.getDefault().post(TypedValue2(4, fragment.viewModel.account!!))
            }
            MediaSelection.getInstance().also {
                // The selection is updated once after the loop, so observers get a single change
                // for the whole batch.
                it.selectedItems.removeAll(selectItems)
                it.selectedLiveData.setValue(it.selectedItems)
            }
        }
        //点击取消
        val cancelAction: () -> Unit = {
            EventTracker.logEvent(
                StringDecoder.decode(byteArrayOf(), 54),
                when (fragment.viewModel.loginState) {
                    2 -> StringDecoder.decode(byteArrayOf(), 62)
                    4 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 126)
                    else -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186)
                }
            )
        }
        //数据
        val bean = NormalDialogFragment.DialogBean(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 37), SpannableStringBuilder().run {
                this.append(StringDecoder.decode(byteArrayOf(), 90))
            },
            StringDecoder.decode(byteArrayOf(), 72),
            StringDecoder.decode(byteArrayOf(), 231),
            confirmAction,
            cancelAction
        )
        //展示弹窗
        NormalDialogFragment.newInstance(bean)
            .show(activity.supportFragmentManager, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 0))
    }

}
