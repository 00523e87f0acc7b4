/*
 * Assembles pieces of a clean-up confirmation UI. It builds two-entry Subscription lists bound to
 * confirm and cancel callbacks, fixed type-code lists, a tab view on the application context, and
 * a dialog whose message shows a colored item count. All visible text comes from decoding calls,
 * so the helper holds no state and each call builds fresh objects.
 */
package app.clean.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.framework.core.component.AppComponentHolder
import app.download.model.MediaTrack
import app.net.model.Subscription
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment

class CleanDialogHelper {
    fun buildTabBeans(onClick: () -> Unit, onCancel: () -> Unit): List<Subscription> {
        val tabBeans = ArrayList<Subscription>()
        // The first entry is flagged true and runs onClick, and the second is flagged false and
        // runs onCancel. buildDetailItems uses the same layout.
        tabBeans.add(Subscription(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 211), true, onClick))
        tabBeans.add(Subscription(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 32), false, onCancel))
        return tabBeans
    }

    /**
     * A new mutable list is returned each time, so callers may change it without affecting later
     * calls.
     */
    fun getDefaultTypes(): ArrayList<Int> {
        return arrayListOf(4, 8)
    }

    fun getAlternateTypes(): ArrayList<Int> {
        return arrayListOf(1, 2)
    }

    fun showConfirmDialog(activity: FragmentActivity, list: List<MediaTrack>, onClick: () -> Unit, onCancel: () -> Unit, singleUnit: String) {
        val spannable = SpannableStringBuilder()
        spannable.append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 130))
        // The count and unit are joined with no space, for example 3 items and unit "x" give "3x",
        // colored by the parsed color string.
        spannable.append(
            StorageUtils.buildColoredText(
                "${list.size}$singleUnit",
                Color.parseColor(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 139))
            )
        )
        spannable.append(
            StorageUtils.buildColoredText(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 127),
                Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 218))
            )
        )
        // The dialog gets a title, the spannable message, two button labels and both callbacks.
        val dialog = NormalDialogFragment.newInstance(NormalDialogFragment.DialogBean(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 253), spannable,
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 228),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 19), onClick, onCancel
        ))
        // The dialog is attached through the activity's support fragment manager under a decoded
        // tag.
        dialog.show(activity.supportFragmentManager, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 141))
    }

    fun buildDetailItems(onClick: () -> Unit, onCancel: () -> Unit): List<Subscription> {
        return ArrayList<Subscription>().apply {
            add(Subscription(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 85), true, onClick))
            add(Subscription(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 6), false, onCancel))
        }
    }

    fun createTab(title: String, items: List<Subscription>): TxTab {
        // The application context is used rather than an activity, so the tab holds no activity
        // reference.
        val tab = TxTab(AppComponentHolder.baseAppComponent.application())
        tab.setupWithTabLayout(TxTab.TabData(title, items))
        return tab
    }
}
