/*
 * Binds each FaceInfo to a home-grid item whose Lottie view plays a looping animation chosen by
 * the face type. The adapter registers that Lottie view for child clicks, so a host listener
 * receives taps on it. Each convert call sets the animation file and the image-assets folder, both
 * produced by decoding calls, and then starts playback.
 */
package app.camera.ui.adapter

import com.magic.camera.face.IdRes
import com.magic.camera.face.LayoutRes
import app.camera.model.FaceInfo
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.support.strings.codec.core.StringCodec
import text.cipher.StringDecoder

class MagicItemAdapter(data : MutableList<FaceInfo>) : BaseQuickAdapter<FaceInfo, BaseViewHolder>(
    LayoutRes.magic_item_home, data
){
    init {
        // Child-click listeners set on this adapter fire only for view ids registered here, so
        // taps on the animation reach the host.
        addChildClickViewIds(IdRes.itemLottieView)
    }
    override fun convert(holder: BaseViewHolder, item: FaceInfo) {
        val itemLottieView = holder.getView<LottieAnimationView>(IdRes.itemLottieView)
        // animation and its image folder are chosen by the position of the face type
        when (item.type.ordinal){
            0 -> {
                itemLottieView.setAnimation(StringCodec.decode(byteArrayOf(), 226))
                itemLottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 16))
            }
            1 -> {
                itemLottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 215))
                itemLottieView.setImageAssetsFolder(StringCodec.decode(byteArrayOf(), 207))
            }
            2 -> {
                itemLottieView.setAnimation(StringCodec.decode(byteArrayOf(), 56))
                itemLottieView.setImageAssetsFolder(StringCodec.decode(byteArrayOf(), 173))
            }
            3 -> {
                itemLottieView.setAnimation(StringCodec.decode(byteArrayOf(), 48))
                itemLottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 86))
            }
            else -> {}
        }
        // Playback restarts on every bind and loops without end. Types past ordinal 3 set nothing,
        // so they replay whatever animation the view already holds.
        itemLottieView.apply {
            repeatCount = android.animation.ValueAnimator.INFINITE
            playAnimation()
        }
    }

}
