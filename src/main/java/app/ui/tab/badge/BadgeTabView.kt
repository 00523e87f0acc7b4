package app.ui.tab.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.resource.KitsIds
import app.resource.databinding.TabBinding
import app.tabs.pager.item.TabItemDefaults
import androidx.databinding.DataBindingUtil

/**
 * Badge able [TabBinding] to display dynamic badge info
 */
class BadgeTabView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrRes: Int = 0
) : FrameLayout(context, null, defStyleAttrRes), Badgeable {
    private lateinit var binding: TabBinding
    var mResId = 0
    var mBadgeNumber = 0
    var mBadgeShow = false
    var mName: CharSequence = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val inflater = LayoutInflater.from(context)
        if (!::binding.isInitialized) binding = DataBindingUtil.inflate<TabBinding>(
            inflater,
            KitsIds.kits_item_tab,
            this,
            true
        )
        binding.also {
            //config
            TabItemDefaults.textSize.let { size ->
                if (size >= 0f) {
                    it.tabLabel.setTextSize(size)
                }
            }
            if (TabItemDefaults.bottomTextResId != 0) {
                val textColor = ContextCompat.getColorStateList(
                    context, TabItemDefaults.bottomTextResId
                )
                it.tabLabel.setTextColor(textColor)
            }
            it.tabLabel.typeface = Typeface.DEFAULT

            //draw
            it.icon.setImageResource(mResId)
            it.tabLabel.text = mName
            it.root.isSelected = isSelected

            if (mBadgeNumber > 0) setBadge(mBadgeNumber) else setBadge(mBadgeShow)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(number: Int) {
        mBadgeNumber = number
        if (!::binding.isInitialized) return
        binding.run {
            badgeDot.isVisible = false
            if (number <= 0) {
                this.badgeText.isVisible = false
            } else {
                this.badgeText.isVisible = true
                this.badgeText.text = number.toString()
            }
        }
    }

    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (!::binding.isInitialized) return
        binding.run {
            badgeText.isVisible = false
            if (show) {
                badgeDot.isVisible = true
            } else {
                badgeDot.isVisible = false
            }
        }
    }

    /**
     * Set tab image resource
     */
    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        binding.icon.setImageResource(resId)
    }

    /**
     * Set tab label text
     */
    fun setText(text: CharSequence) {
        this.mName = text
        if (!::binding.isInitialized) return
        binding.tabLabel.text = text
    }
}
