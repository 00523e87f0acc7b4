/*
 * Rewrites the status text only when the observed result carries true; a null result, a null value
 * or false leaves the text unchanged.
 */
package app.scenes.task

import app.ads.api.databinding.ScenesTaskBinding
import app.download.model.ApiResult
import androidx.lifecycle.Observer

class StatusTextObserver(private val fragment: ScenesTaskFragment) : Observer<ApiResult<Boolean?>?> {
    override fun onChanged(value: ApiResult<Boolean?>?) {
      // Null on either level counts as false, so only an explicit true goes on.
      val continueFlag = value?.value ?: false;
        if (continueFlag ) {
            (fragment.binding as ScenesTaskBinding).statusText.apply {
                // Three pieces are appended to this builder in order, and the joined result
                // replaces the label's text.
                val builder = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0oOoO(byteArrayOf(), 58, this)
                // each byte is chained with the previous one by XOR; the first one with a fixed seed
                val bs = byteArrayOf()
                for (i in 23 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (217 xor bs[0].toInt()).toByte()
                val builder1 = builder.append(String(bs, Charsets.UTF_8))
                    .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 103))
                val bs1 = byteArrayOf()
                for (i in 29 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                bs1[0] = (109 xor bs1[0].toInt()).toByte()
                // Text is assigned once, after all parts are joined, so the label changes in a
                // single step.
                text = builder1.append(String(bs1, Charsets.UTF_8)).toString()
            }
        }
    }
}
