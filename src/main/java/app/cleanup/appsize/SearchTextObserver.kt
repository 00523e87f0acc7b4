package app.cleanup.appsize

import OooooO0.ooOO00oO.ooOOoOo0_2
import android.view.View
import app.codec.StringCodec
import t.k.z.AppManagerActivity
import oO00ooOO.oO0O0ooo.ooOO000o_2
import support.strings.StringDecoder

class SearchTextObserver(
    val activity: AppManagerActivity
) : ooOO000o_2<String?> {
    override fun onChanged(text: String?) {
        val encodedFirst = byteArrayOf()
        val encodedSecond = byteArrayOf()
        val cond1 = !ooOOoOo0_2.ooOOoOo0(
            activity.viewModel.searchText.value,
            "",
            false
        ) and !activity.viewModel.searchText.value?.let {
            ooOOoOo0_2.ooOOoo00(it, StringCodec.decode(encodedFirst, 69), false, 2)
        }!!

        val cond2 = !activity.viewModel.searchText.value?.let {
            ooOOoOo0_2.ooOOoo00(it, StringDecoder.decode(encodedSecond, 135), false, 2)
        }!!

        val show = cond1 and cond2
        if (show) {
            activity.unInstallSizeView.apply {
                visibility = View.VISIBLE
                this.text = activity.viewModel.searchText.value
            }
        } else {
            activity.unInstallSizeView.visibility = View.GONE
        }
    }
}
