package app.cleanup.ui

import androidx.viewpager2.widget.ViewPager2
import gallery.preview.PreviewActivity

/**
 * Page change callback used by the preview ViewPager2. It stores the
 * reported position as the activity's current index and then starts
 * loading for that index.
 */
class PageSelectedListener(
    private val owner: PreviewActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        owner.currentIndex = position
        owner.startLoading()
    }
}
