/*
 * Reacts to scan-state updates by casting each update to ConfigHolder, recording it and its code
 * on the host HomeHeaderFragment, then choosing what the header shows from that code. Code 105
 * binds the finished media group, 100 and 101 show the scanning layout with a spinning icon, 102
 * hands off to a coroutine, and any other code falls back to the host's scanning state. The
 * rotation animator is stored on the host, so it persists across updates and is reused.
 */
package app.cleanup.home.header

import android.view.View

import com.vellafen.baselib.view.anim.RotationAnimator

import app.core.context.AppGlobals
import app.cleanup.data.scan.ConfigHolder
import app.cleanup.data.task.CoroutineLauncher
import app.cleanup.home.main.R
import app.cleanup.home.main.databinding.HomeHeaderBinding
import app.text.cipher.codec.core.StringDecoder
import app.util.file.size.format.readable.ByteSizeFormatter as SizeFormatter

import androidx.lifecycle.Observer
import support.text.TextDecoder

/***
 * 首页标题观察者
 *
 */
class StateObserver<T>(val host: HomeHeaderFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Every emitted value must be a ConfigHolder, because any other type makes this cast throw
        // ClassCastException.
        val value = value as ConfigHolder


        host.apply {

            // Stores the result and code before branching, so host code run from any branch sees
            // the latest update.
            scanResult = value

            state = value.code

            when (value.code) {

                105 -> {
                    HomeHeaderFragment.bindScanResult(this, value.mediaGroup)
                }

                100, 101 -> {

                    val mediaGroup = value.mediaGroup

                    val headerBinding = binding

                    headerBinding.scanLayout.visibility = View.VISIBLE
                    headerBinding.headerGroup.visibility = View.GONE

                    headerBinding.headerGroup.visibility = View.GONE

                    headerBinding.scanLayout.visibility = View.VISIBLE


                    headerBinding.titleText.text = StringDecoder.decode(byteArrayOf(), 18)
                    headerBinding.subtitleText.text = TextDecoder.decode(byteArrayOf(), 31)

                    // A null media group is shown as zero for both the size and its unit.
                    headerBinding.sizeText.text = SizeFormatter.formatSize(mediaGroup?.offset ?: 0L)
                    headerBinding.countText.text = SizeFormatter.formatUnit(mediaGroup?.offset ?: 0L)

                    StringDecoder.decode(byteArrayOf(), 181)

                    headerBinding.iconImage.background =
                        AppGlobals.getResources2().getDrawable(R.drawable.cir, null)
                    headerBinding.titleText.background =
                        AppGlobals.getResources2().getDrawable(R.drawable.btn_header, null)

                    // The animator is created only once, tied to the view lifecycle and turning
                    // the icon from 0F to 360F.
                    if (animator == null) {
                        animator = (RotationAnimator(
                            viewLifecycleOwner.lifecycle, headerBinding.iconImage, 2_000, 0F, 360F
                        )).also {
                            it.start()
                        }
                    } else {
                        // Later 100/101 updates restart only a stopped animator, so an icon that
                        // is already spinning is not restarted mid-turn.
                        animator!!.takeIf { !it.animator.isRunning }?.let {
                            it.start()
                        }
                    }


                }

                102 -> {
                    // The observer and this update are passed on, so the coroutine can reach the
                    // host and the holder.
                    CoroutineLauncher.launch(HomeHeaderLoadCoroutine(this@StateObserver, value))
                }

                else -> {
                    // Any code other than 100, 101, 102 and 105 ends up here.
                    this@StateObserver.host.showScanningState()
                }

            }
        }
    }
}
