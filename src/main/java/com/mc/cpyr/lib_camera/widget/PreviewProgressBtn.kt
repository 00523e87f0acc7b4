/*
 * Compound view showing a progress bar with a text label and a play image. Construction reads a
 * default label and a maximum from XML attributes and starts the bar full. setProgress then
 * replaces the label with a percentage and moves the bar.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.facecapture.LayoutIds
import app.camera.facecapture.R
import app.camera.facecapture.databinding.PreviewViewProgressBtnBinding
import app.util.text.codec.strings.StringDecoder
import lib.binding.BindingInflater

class PreviewProgressBtn @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, set, defStyleAttr) {

    private var defaultContent: String
    private var maxProgress: Int
    private var binding: PreviewViewProgressBtnBinding

    init {
        val inflater = LayoutInflater.from(context)
        this.binding = BindingInflater.inflate(
            inflater,
            LayoutIds.preview_view_progress_btn,
            this,
            true
        ) as PreviewViewProgressBtnBinding
        this.defaultContent = ""
        this.maxProgress = 100
        // With a null attribute set, the fallbacks below apply.
        val typedArray = context.obtainStyledAttributes(set, R.styleable.PreviewProgressBtn)
        this.defaultContent =
            typedArray.getString(R.styleable.PreviewProgressBtn_progress_default_content)
                ?: StringDecoder.decode(
                    byteArrayOf(),
                    84
                )
        this.maxProgress =
            typedArray.getInt(R.styleable.PreviewProgressBtn_progress_max, 100)
        // Recycled only after the last read from the typed array.
        typedArray.recycle()
        binding.progressText.setText(defaultContent)
        // Max, secondary and primary progress all equal maxProgress, so the bar starts full, e.g.
        // 100 of 100.
        binding.progressBar.max = this.maxProgress
        binding.progressBar.secondaryProgress = this.maxProgress
        binding.progressBar.progress = this.maxProgress
    }

    /**
     * Returns whatever the label shows now, which after setProgress is the percentage text rather
     * than the stored defaultContent field.
     */
    fun getDefaultContent(): String {
        return binding.progressText.text.toString()//返回文本内容字符串
    }

    fun setDefaultContent(defaultContent: String) {
        // Only the label changes; the defaultContent field keeps its constructor value.
        binding.progressText.text = defaultContent
    }

    fun setPlayImgVisible(isVisible: Boolean) {
        // INVISIBLE keeps the image's layout space, so the other children do not shift.
        if (isVisible) binding.playImg.visibility = View.VISIBLE else binding.playImg.visibility =
            View.INVISIBLE
    }

    fun setProgress(progress: Int) {
        // The number is shown as given, so it reads as a true percentage only when max is 100;
        // with max 200, progress 50 fills a quarter but the label ends in 50%.
        binding.progressText.text = StringDecoder.decode(
            byteArrayOf(),
            165
        ) + progress + "%"
        binding.progressBar.progress = progress
    }
}
