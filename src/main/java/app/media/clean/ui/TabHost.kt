/*
 * Observes media item changes, copies the view model's account tracks into the fragment and
 * switches between the empty view and the content list. With no tracks, the fragment's mode
 * chooses which empty-page event is logged and which text and image fill the empty view. A mode
 * matching neither branch leaves the text and image untouched but still shows the empty view.
 * Every change ends by converting data for the first selected id.
 */
package app.media.clean.ui

import android.view.View
import androidx.lifecycle.Observer
import app.media.track.EventTracker
import app.wechat.viewmodel.AuthViewModel
import app.media.cleanup.R.drawable as ResourceIds
import app.core.context.AppGlobals
import app.download.model.MediaItem
import app.util.text.codec.core.StringDecoder
import app.util.view.ext.SpanUtils
import support.text.ByteStringDecoder

class TabHost<T>(private val fragment: CyleLorFragment): Observer<MediaItem> {
    override fun onChanged(o: MediaItem) {
        // The emitted item is not read, and a null account makes the list null.
        val unzippingActivity = fragment.viewModel.account?.tracks
        fragment.mediaList = unzippingActivity
        // Null and empty lists are both treated as empty.
        if (fragment.mediaList.isNullOrEmpty()) {
            // Mode is matched by string equality, and the first matching branch wins.
            if(fragment.mode == ByteStringDecoder.decode(byteArrayOf(), 158)){
                //空白页事件上报
                when(fragment.viewModel.loginState){
                    2 ->{EventTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 252), StringDecoder.decode(byteArrayOf(), 62))}
                    4 ->{EventTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 252), ByteStringDecoder.decode(byteArrayOf(), 126))}
                    else ->{EventTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 252), ByteStringDecoder.decode(byteArrayOf(), 186))}
                }
                fragment.binding.emptyText.text = ByteStringDecoder.decode(byteArrayOf(), 19)
                // A null theme loads the drawable without theme attributes.
                fragment.binding.emptyImage.background = AppGlobals.getResources2().getDrawable(ResourceIds.cleanup_video_recycle_empty,null)
            }else if(fragment.mode == ByteStringDecoder.decode(byteArrayOf(), 30)){
                //空白页事件上报
                when(fragment.viewModel.loginState){
                    2 ->{EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 138), StringDecoder.decode(byteArrayOf(), 62))}
                    4 ->{EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 138), ByteStringDecoder.decode(byteArrayOf(), 126))}
                    else ->{EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 138), ByteStringDecoder.decode(byteArrayOf(), 186))}
                }
                fragment.binding.emptyText.text = StringDecoder.decode(byteArrayOf(), 77)
                fragment.binding.emptyImage.background = AppGlobals.getResources2().getDrawable(ResourceIds.cleanup_images_recycle_empty,null)
            }
            fragment.binding.emptyView.visibility = View.VISIBLE
            fragment.binding.contentView.visibility = View.GONE
            // GONE also removes the recycler from layout, not just from sight.
            SpanUtils.setViewVisibility(byteArrayOf(), 85, fragment.binding.recyclerView, View.GONE)
        } else {
            fragment.binding.emptyView.visibility = View.GONE
            fragment.binding.contentView.visibility = View.VISIBLE
            SpanUtils.setViewVisibility(byteArrayOf(), 168, fragment.binding.recyclerView, View.VISIBLE)
        }
        // selectedIds needs at least one element, because index 0 is read on every change.
        fragment.convertData(fragment.selectedIds[0])
    }
}
