/*
 * Shows the uninstall-size view with the current search query when that query is non-empty and
 * starts with neither of two decoded prefixes. Otherwise it hides the view.
 */
package app.cleanup.appsize

import android.view.View
import app.codec.StringCodec
import t.k.z.AppManagerActivity
import androidx.lifecycle.Observer
import support.strings.StringDecoder

class SearchTextObserver(
    val activity: AppManagerActivity
) : Observer<String?> {
    override fun onChanged(text: String?) {
        val encodedFirst = byteArrayOf()
        val encodedSecond = byteArrayOf()
        // This reads the view model's searchQuery, not the observed text. The !! requires a
        // non-null value, and a null value would throw NullPointerException.
        val cond1 = (activity.viewModel.searchQuery.value != "") and !activity.viewModel.searchQuery.value?.let {
            it.startsWith(StringCodec.decode(encodedFirst, 69))
        }!!

        val cond2 = !activity.viewModel.searchQuery.value?.let {
            it.startsWith(StringDecoder.decode(encodedSecond, 135))
        }!!

        // and does not short-circuit, so both conditions were already fully evaluated above.
        val show = cond1 and cond2
        if (show) {
            activity.unInstallSizeView.apply {
                visibility = View.VISIBLE
                this.text = activity.viewModel.searchQuery.value
            }
        } else {
            activity.unInstallSizeView.visibility = View.GONE
        }
    }
}
