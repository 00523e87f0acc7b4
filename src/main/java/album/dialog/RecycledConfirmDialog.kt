/*
 * Shows a confirmation dialog for a batch of tracks. Callers first pass the tracks and a mode to
 * updateItems and attach a Listener. Then createBinding uses the mode to choose a layout and wires
 * the close, delete and clear buttons to listener objects that hold this dialog. It builds the
 * title, tip, message and summary texts from the first track's album and the item count. Finally
 * it requests an ad into the ad container.
 */
package album.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.base.ui.kit.core.widget.drawable.GuideBackgroundDrawable
import app.ad.host.AdHostFactory as AdContainer
import app.ad.event.dispatch.handler.AdManager
import app.ad.render.ApiService as AdStyle
import com.cleaner.album.databinding.RecycledConfirmBinding
import app.cleanup.ui.data.model.Track
import app.util.TextStyler as SpanUtils

class RecycledConfirmDialog: BaseBindingDialogFragment() {
    lateinit var binding: RecycledConfirmBinding
    val items = mutableListOf<Track>()
    /**
     * Only updateItems sets this. If the mode matches neither branch in createBinding, both
     * layouts keep the visibility they were inflated with.
     */
    private var mode: String = ""

    interface Listener {
        fun delete()
        fun cancel()
    }

    /**
     * Anyone can read the listener, but only setListener can assign it.
     */
    var listener: Listener ?= null
        private set

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RecycledConfirmBinding.inflate(inflater, container, false)

        // Pick the layout that fits the current mode
        when (mode) {
            // createBinding reads the mode only once, when the view is created, so a later
            // updateItems does not switch the layout.
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 216) -> {
                binding.run {
                    o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooOO00O(byteArrayOf(), 196, contentLayout, 0)
                    o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooOO00O(byteArrayOf(), 185, alternateLayout, 8)
                }
            }
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 71) -> {
                binding.run {
                    // This branch shows the alternate layout and removes the content layout from
                    // the layout pass.
                    alternateLayout.visibility = View.VISIBLE
                    contentLayout.visibility = View.GONE
                }
            }
        }

        // Each button listener receives this dialog, so a click can reach the dialog's listener,
        // items and dismiss methods.
        binding.closeButton.setOnClickListener(DismissClickListener2(this))

        binding.deleteButton.setOnClickListener(ConfirmDeleteClickListener(this))

        binding.clearButton.setOnClickListener(ClearAndDismissClickListener(this))

        // recreated by the system, the dialog has lost its items and listener: it closes
        if (items.isEmpty()) { dismissAllowingStateLoss(); return binding }
        val total = items.size
        // Every label is based on the first track's album alone, and the call throws if that track
        // has no album.
        val album = items[0].album!!
        // literal is picked by the album's prefix and later combined with total to build the
        // highlighted count.
        val literal = if (album.startsWith(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 134))) {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 226)
        } else {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 206)
        }

        // album2 is also picked by the album's prefix and feeds both the title and the tip line.
        val album2 = if (album.startsWith(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 195))) {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 54)
        } else {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 135)
        }

        binding.titleText.text = "$album2${oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 65)}"

        binding.tipText.text = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0Oooo(byteArrayOf(), 151, binding.tipText)
            .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 208))
            .append(album2).toString()

        val spanUtils = SpanUtils()
        // The same count span is appended to both the message and the summary, so both show the
        // same number in the same color.
        val countSpan = spanUtils.colorize(o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0O00000(total, literal), Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 130)))
        val messageSuffix = spanUtils.colorize(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 197), Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 163)))
        val summarySuffix = spanUtils.colorize(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 217), Color.parseColor(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 115)))
        binding.messageText.text = SpannableStringBuilder().apply {append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 108)).append(countSpan).append(messageSuffix)}
        binding.summaryText.text = SpannableStringBuilder().apply {append(countSpan).append(summarySuffix)}

        // This dialog is passed as the host, and VisibilityConsumer receives the ad result
        // callback.
        AdManager.getInstance()
            .showAd(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 112), AdContainer.create(binding.adContainer), this@RecycledConfirmDialog, AdStyle(), callback = VisibilityConsumer(this))

        return binding
    }

    /**
     * Call this before the view is created. It replaces the items rather than adding to them, so
     * calling it twice keeps only the second list.
     */
    fun updateItems(items: List<Track>, mode: String) {
        this.mode = mode
        this.items.clear()
        this.items.addAll(items)
    }

    override fun getDialogBackground(): Drawable = GuideBackgroundDrawable(context, 0)

    override fun onDestroyView() = super.onDestroyView()

    fun initData() {}

    companion object {
        /**
         * The companion init block runs once, when the class is first loaded.
         */
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 172)
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 193)
        }
    }

}
