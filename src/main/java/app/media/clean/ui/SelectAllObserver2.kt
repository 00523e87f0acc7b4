/*
 * Reacts to changes in the selected-track list by rewriting the count label according to the
 * fragment's mode. It also sets the select-all background and selection mode according to whether
 * every item in the fragment's media list is selected. Each change ends with a full adapter
 * refresh.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.media.R
import app.download.model.MediaTrack
import app.text.codec.strings.core.StringDecoder
import app.text.span.util.SpanUtils
import oO00ooOO.oo00o0o0.o0000

internal class SelectAllObserver2(
    private val ahData : CyleLorFragment
) : Observer<List<MediaTrack>> {
    override fun onChanged(list: List<MediaTrack>) {
        val mode = ahData.mode
        // the mode is matched by its hash code before its text is compared
        val iHashCode = mode.hashCode()
        // Only two mode values get a label, and each ends with the list size and a unit character.
        // Any other mode leaves the label unchanged.
        if (iHashCode != 72611) {
            if (iHashCode == 81665115 && mode.equals(StringDecoder.decode(byteArrayOf(), 174))) {

                val tvAppCleanSize = ahData.binding.countText
                tvAppCleanSize.setText(
                    SpanUtils.styledText(byteArrayOf(), 107, tvAppCleanSize).append(o0000.ooOoO0oo(byteArrayOf(), 87))
                            .append(list.size).append('\u4e2a')
                            .toString())
            }
        } else if (mode.equals(o0000.ooOoO0oo(byteArrayOf(), 201))) {
            val tvAppCleanSize = ahData.binding.countText
            tvAppCleanSize.setText(
               SpanUtils.styledTextSuffix(byteArrayOf(), 105, tvAppCleanSize)
                        .append(StringDecoder.decode(byteArrayOf(), 125))
                        .append(list.size).append('\u5f20')
                        .toString())
        }
        val asdb = list.size
        val items: List<MediaTrack>? = this.ahData.mediaList
        // All items count as selected only when the selection is non-empty and its size equals the
        // media list's size, so 3 selected out of 5 items counts as not all.
        if (list.isEmpty() || items == null || asdb != items.size) {
            val view = this.ahData.binding.selectAllView
            view.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            this.ahData.selectMode = false
            this.ahData.adapter.notifyDataSetChanged()
            return
        }
        val view2 = this.ahData.binding.selectAllView
        val asd = R.drawable.cleanup_box_select_all_selet
        view2.setBackgroundResource(asd)
        this.ahData.selectMode = true
        this.ahData.adapter.notifyDataSetChanged()
    }
}
