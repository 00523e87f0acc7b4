/*
 * Holds four text LiveData fields for the welcome dialog. It copies text into a spannable builder
 * with two clickable phrases, and each phrase runs a LinkAction.
 */
package app.welcome.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData

class LinkTextViewModel : BaseViewModel() {
    val termsText = MutableLiveData<CharSequence>()
    val privacyText = MutableLiveData<CharSequence>()
    val titleText = MutableLiveData<CharSequence>()
    val hintText = MutableLiveData<CharSequence>()

    /** The text with its privacy-policy and terms-of-service parts made links. */
    fun buildLinkText(text: CharSequence): SpannableStringBuilder = text.linkify()

    // 文本中找不到目标文字时不加 span
    fun SpannableStringBuilder.addClickSpan(text: String, onClick: () -> Unit) {
        // Only the first occurrence is linked, so later repeats of the same phrase stay plain.
        val index = indexOf(text)
        if (index == -1) return
        // Exclusive-exclusive bounds keep text inserted at either edge outside the link.
        setSpan(LinkClickSpan(onClick), index, index + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun CharSequence.linkify(): SpannableStringBuilder {
        return SpannableStringBuilder(this).apply {
            // Each call searches the copy on its own, so a missing phrase drops only that link.
            addClickSpan(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 171)) { LinkAction.privacyPolicy() }
            addClickSpan(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 231)) { LinkAction.termsOfService() }
        }
    }
}
