/*
 * Listens for ViewPager page changes and copies a decoded mode string onto the
 * RecycledGalleryActivity. The first page gets one value and every later page gets another; the
 * scroll callbacks do nothing.
 */
package app.cleanup.ui

import androidx.viewpager.widget.ViewPager
import app.text.codec.core.impl.StringDecoder
import gallery.recycled.RecycledGalleryActivity
import secure.strings.StringCipher

class PagerPageChangeListener(
    private val owner: RecycledGalleryActivity,
) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // Only index 0 gets the first value, so pages 1, 2 and beyond all share the second.
        val mode = if (position == 0) {
            StringCipher.decode(byteArrayOf(), 175)
        } else {
            StringDecoder.decode(byteArrayOf(), 116)
        }
        owner.mode = mode
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit
}
