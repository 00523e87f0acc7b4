/*
 * Shows a battery-themed prompt whose title, icon, summary, button and optional cancel text come
 * from the coordinator of an activity-scoped view model, and reports the user's choice through a
 * stored callback. showContent styles the title by feature type, then attaches a finger hint to
 * the confirm button once the button has been laid out, either right away or through
 * ViewLayoutChangeListener. The confirm and skip listeners each invoke and then clear
 * resultCallback, so only the first tap delivers a result. onDestroyView detaches the hint view.
 */
package ui.batteryscene

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.tz.gg.zz.utils.FingerHelper

import app.ads.ui.base.fragment.binding.AdBaseFragment
import app.common.utils.kotlin.delegate.lazy.fastLazy
import app.lifecycle2.BatteryMonitor
import app.download.model.AdTriCallback as ResultCallback
import app.ad.callback.CodeVerifyViewModel
import app.feature.home.scenes.resources.databinding.BatteryScenesBinding
import app.text.decode.core.impl.StringDecoder
import app.text.format.core.TextAppender

class BatteryScenesFragment : AdBaseFragment() {

    /**
     * Scoped to the host activity, so any other component asking that activity's provider for this
     * class gets the same instance; it is resolved on first access, which needs the fragment to be
     * attached.
     */
    val viewModel: CodeVerifyViewModel by fastLazy {
        ViewModelProvider(requireActivity()).get(CodeVerifyViewModel::class.java)
    }

    /**
     * Built on first use with this fragment as its last argument; the same instance attaches the
     * hint and later removes it in onDestroyView.
     */
    val fingerHelper by fastLazy {
        FingerHelper(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 56),
            StringDecoder.decode(byteArrayOf(), 216),
            true,
            this
        )
    }

    /**
     * Set by newInstance. A fragment re-created through its no-argument constructor starts with
     * this as null.
     */
    var resultCallback: ResultCallback<Fragment, Boolean, Int>? = null
    /**
     * Holds the view returned by attachAnimation so it can be removed later; it stays null if the
     * hint was never attached.
     */
    var fingerHintView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(fingerHintView)
    }

    override fun showContent() {
        val fee = viewModel.coordinator.feature.type
        val txtTitle = viewModel.coordinator.feature.title
        // Type 17 appends the current battery level, and the span starts at the title's length.
        // For example, title "Battery " and level 42 give "Battery 42%", and only "42%" is
        // coloured.
        if (fee == 17) {
            val level: Int = BatteryMonitor.state.level
            val info = "$txtTitle$level%"
            val summary = SpannableString(info)
            summary.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(
                            byteArrayOf(),
                            245
                        )
                    )
                ), txtTitle.length, info.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            (binding as BatteryScenesBinding).tvTitle.text = summary
        } else if (fee == 23) {
            // Type 23 builds the text as highlight followed by suffix; suffix comes from
            // appendDecoded on a builder that already holds the title.
            val highlight = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 29)
            val builder = StringBuilder().append(txtTitle)
            val suffix = TextAppender.appendDecoded(
                byteArrayOf(),
                71,
                builder
            )
            val descHighLight = SpannableString(TextAppender.concat(highlight, suffix))
            // A fixed span over indices 1 and 2 (the end, 3, is exclusive). INCLUSIVE_EXCLUSIVE
            // means text inserted at the span's start also takes the colour.
            descHighLight.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(
                            byteArrayOf(),
                            28
                        )
                    )
                ), 1,
                3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val span = ForegroundColorSpan(
                Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(),
                        156
                    )
                )
            )
            // Starts right after highlight and runs one character past the title's length. With a
            // 2-character highlight and a 5-character title, it covers indices 2 through 7.
            descHighLight.setSpan(
                span, highlight.length,
                txtTitle.length + highlight.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            (binding as BatteryScenesBinding).tvTitle.text = descHighLight
        } else {
            (binding as BatteryScenesBinding).tvTitle.text = txtTitle
        }
        (binding as BatteryScenesBinding).ivIcon.setImageResource(viewModel.coordinator.getTitleRes())
        (binding as BatteryScenesBinding).tvSummary.text = viewModel.coordinator.feature.summary
        (binding as BatteryScenesBinding).btnConfirm.text = viewModel.coordinator.feature.buttonText

        // TextUtils.isEmpty treats null and an empty string alike, and either one hides the cancel
        // text with GONE, so it takes no space.
        val txtDesc: CharSequence? = viewModel.coordinator.feature.cancelText
        if (TextUtils.isEmpty(txtDesc)) {
            (binding as BatteryScenesBinding).txtCancel.visibility = View.GONE
        } else {
            (binding as BatteryScenesBinding).txtCancel.visibility = View.VISIBLE
            (binding as BatteryScenesBinding).txtCancel.text = txtDesc
        }

        // the finger hint needs the confirm button's final position
        (binding as BatteryScenesBinding).btnConfirm.run {
            // A laid-out button with no pending layout request already has its final position;
            // otherwise the hint waits for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                // The hint is skipped if the fragment is hidden or no longer added.
                if (this@BatteryScenesFragment.isVisible) {
                    fingerHintView = fingerHelper.attachAnimation(
                        (binding as BatteryScenesBinding).clContainer, (binding as BatteryScenesBinding).btnConfirm,
                        size = 130f
                    )
                }
            } else {
                // The listener removes itself on its first call, so each registration attaches at
                // most one hint.
                addOnLayoutChangeListener(ViewLayoutChangeListener(this@BatteryScenesFragment))
            }
        }

        (binding as BatteryScenesBinding).btnConfirm.setOnClickListener(ConfirmClickListener(this)) // confirm
        (binding as BatteryScenesBinding).txtCancel.setOnClickListener(SkipClickListener(this)) // skip
    }

    /**
     * Inflated without attaching to container; the casts to BatteryScenesBinding throughout the
     * fragment depend on this return type.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return BatteryScenesBinding.inflate(inflater, container, false)
    }

    override fun initData() {}

    companion object {

        init {
            // evaluated once when the class is loaded; the result is not used
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 248)
        }

        /**
         * Use this instead of the constructor so that resultCallback is set before any tap.
         */
        fun newInstance(callback: ResultCallback<Fragment, Boolean, Int>): BatteryScenesFragment {
            val fragment = BatteryScenesFragment()
            fragment.resultCallback = callback
            return fragment
        }
    }
}
