/*
 * Shows a centered, wrap-content loading dialog whose layout is inflated from a resource and whose
 * optional text line follows message. setMessage can be called at any time: it always stores the
 * text, and applies it only once onCreate has found loadingTextView, so onCreate replays a message
 * set before the dialog was created.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import common.baselib.res.AnimationEvent
import common.baselib.res.CountdownHost
import common.baselib.res.HotBaiduImpl

class LoadingDialog(context: Context) :
    Dialog(context, CountdownHost.BaseLoadingDialog) {
    /**
     * Null until onCreate finds the view, so calling setMessage before then only stores the text.
     */
    @JvmField
    var loadingTextView: TextView? = null
    @JvmField
    var message: String? = null

    /**
     * A null or empty message hides the text view with GONE so it takes no space; otherwise the
     * text is set and the view shown.
     */
    fun setMessage(message: String?) {
        this.message = message
        loadingTextView?.let {
            it.visibility = if (!TextUtils.isEmpty(message)) {
                it.text = message
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { window ->
            val layoutParams = window.attributes
            layoutParams?.let {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.CENTER
            }
        }
        val view = View.inflate(context, HotBaiduImpl.base_progress_loading, null)
        loadingTextView = view.findViewById(AnimationEvent.loading_text_tv)
        val linearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayoutParams.gravity = Gravity.CENTER
        setContentView(view, linearLayoutParams)
        // Applies any message stored before the view existed.
        setMessage(message)
    }

}
