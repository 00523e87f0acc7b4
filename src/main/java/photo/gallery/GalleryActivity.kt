/*
 * Hosts a two-tab gallery screen: onCreate binds a ViewPager2 to a PhotoPagerAdapter, styles the
 * tab strip with dividers, and links tabs to pages through TabLayoutMediator. Tab selection,
 * resuming the screen and the back button each log an event, and the back button also reports
 * stats and closes the activity. setImmersiveWindow lets content lay out behind the system bars
 * and, on Android P and later, into the display cutout area.
 */
package photo.gallery

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.core.base.common.ui.activity.BackPressListener
import app.core.base.common.util.log.FileLogger
import app.ui.animation.SizeUtils
import app.photo.gallery.main.R
import app.photo.pager.PhotoPagerAdapter
import app.ui.preview.binding.TabsBinding
import app.photo.gallery.stats.report.StatsReporter
import app.support.invoke.core.SpanUtils
import app.support.text.codec.core.StringDecoder
import app.debug.AppLogger
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import lib.binding.BindingInflater
import lib.text.StringDecoderAlt
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 写真モジュールのギャラリーActivity
 */
@Route(path = "/photo/gallery")
class GalleryActivity : BackPressListener() {
    companion object {
        /**
         * Position of the first tab and page, used by both the title mapping and
         * GalleryTabListener, so a change in tab order has to be made in both places.
         */
        private const val FIRST_TAB = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BindingInflater.setContentView(this, R.layout.photo_activity_gallery) as TabsBinding
        // TabLayout と ViewPager2 を初期化
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // ViewPager2 のアダプターを設定
        val adapter = PhotoPagerAdapter(this@GalleryActivity)
        // The adapter has to be set before tabConfigurationStrategy.attach() below, because
        // TabLayoutMediator throws IllegalStateException when attached to a ViewPager2 that has no
        // adapter.
        viewPager.adapter = adapter
        // 设置 Tab 之间的分割线
        val mainTabStrip = tabLayout.getChildAt(0) as LinearLayout
        mainTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = ContextCompat.getDrawable(this@GalleryActivity, R.drawable.photo_tab_divider_vertical)
        mainTabStrip.let {
            it.dividerDrawable = drawable
            it.dividerPadding = SizeUtils.pxToDp(12f)
        }
        val tabListener = GalleryTabListener()
        tabLayout.addOnTabSelectedListener(tabListener)
        // Tab と ViewPager2 を連動させる
        val tabConfigurationStrategy = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.setText(
                when (position) {
                    // Position 0 gets the photo title and 1 the model picture title; any other
                    // position the adapter reports gets null text, so a third page would show an
                    // empty tab.
                    FIRST_TAB -> getString(R.string.photo_title)
                    1 -> getString(R.string.model_picture_title)
                    else -> null
                }
            )
        }
        // attach() creates one tab per adapter item and from then on keeps tab selection and page
        // scrolling in sync.
        tabConfigurationStrategy.attach()
        // バックボタンのクリックイベント
        binding.backButton.setOnClickListener {
            // Logging and reporting happen before finish(), while the activity is still alive.
            AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 197))
            StatsReporter.report(StringDecoderAlt.decode(byteArrayOf(), 6))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first start, so this event fires
        // once per resume rather than once per creation.
        AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 6))
        StatsReporter.report(StringDecoderAlt.decode(byteArrayOf(), 255))
    }

    override fun setImmersiveWindow() {
        window.let { mWindow ->
            val view = SpanUtils.getView(byteArrayOf(), 221, mWindow, 0)
            SpanUtils.setFlags(byteArrayOf(), 15, view, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // layoutInDisplayCutoutMode exists only from API 28, hence the version check; the
            // params are assigned back to the window so that the changed value is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = mWindow.attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                mWindow.attributes = params
            }
            mWindow.decorView.let {
                SpanUtils.setFlags(byteArrayOf(), 21, it, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }

        }
    }

    /**
     * GalleryActivityのTab監視リスナー
     */
    class GalleryTabListener : TabLayout.OnTabSelectedListener {
        /**
         * Reselect and unselect are ignored; only onTabSelected logs.
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        /**
         * tab is nullable: when it is null the logged text ends in null and neither branch runs,
         * and any position other than 0 or 1 logs nothing beyond the first line.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            FileLogger.log(StringDecoder.decode(byteArrayOf(), 245) + tab?.position)
            when (tab?.position) {
                FIRST_TAB -> {
                    AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 231))
                }
                1 -> {
                    AppLogger.logEvent(StringDecoderAlt.decode(byteArrayOf(), 17))
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }
}
