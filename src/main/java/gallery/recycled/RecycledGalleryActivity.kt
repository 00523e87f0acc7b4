/*
 * Shows the recycle-bin screen: two tabs, each backed by a CleanupFragment in a ViewPager, plus
 * restore and delete buttons. The activity keeps one source list, allItems, and splits it by
 * Track.hasAlbum() into checkedItems and uncheckedItems. The mode property decides which of those
 * lists counts as the current selection and whether the buttons are usable. Listeners and the
 * selection observer receive this activity and act on it. On destroy, the shared SelectionStore
 * selection is reset.
 */
package gallery.recycled

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.cleanup.ui.AlbumObserver
import app.cleanup.ui.CleanupFragment
import app.cleanup.ui.DeleteClickListener
import app.cleanup.ui.PagerPageChangeListener
import app.cleanup.ui.R
import app.cleanup.ui.TabPagerAdapter
import app.cleanup.ui.databinding.CleanupxActivityRecycledBinding
import app.gallery.viewmodel.RecycledRepository
import app.gallery.viewmodel.RecycledViewModel
import app.cleanup.ui.data.model.Track
import app.selection.SelectionStore
import app.selection.SelectionQueue
import app.gallery.recycle.job.CleanRecycledDataJob
import app.ui.mvvm.BaseMvvmActivity
import app.ui.mvvm.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.RecycledRegisterListener
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlin.properties.Delegates

/**
 * Registers the activity under this path so that ARouter navigation can open it by path string.
 */
@Route(path = "/gallery/recycled")
class RecycledGalleryActivity : BaseMvvmActivity<CleanupxActivityRecycledBinding, RecycledViewModel>() {

    override fun setupViews(savedInstanceState: Bundle?) {}

    /**
     * allItems is the only source list; refreshItemLists rebuilds the other two lists from it, so
     * direct edits to them are lost on the next refresh.
     */
    val allItems = mutableListOf<Track>()
    val uncheckedItems = mutableListOf<Track>()
    val checkedItems = mutableListOf<Track>()

    // 模式变化时重新拆分列表
    var mode: String by Delegates.observable(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 35)) { property, oldValue, newValue ->
        refreshItemLists(this@RecycledGalleryActivity)
    }

    override fun initData() {
        val toolbar = binding.titleBar.toolbar
        toolbar.title = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 225)
        toolbar.setNavigationOnClickListener { finish() }
        val window: Window = window
        val view = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOO00O(byteArrayOf(), 221, window, 0)
        o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o000o0Oo(byteArrayOf(), 15, view, 1280)
        // The display cutout attributes exist only from API 28 (P) onward, so older devices skip
        // this block.
        if (Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.P) {
            // 获取布局属性
            val params = window.attributes
            // 允许内容延伸到刘海屏和水滴屏区域
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // 应用属性
            window.attributes = params
        }
        val fragments = arrayListOf<CleanupFragment>()
        val titles = arrayListOf<String>()
        titles.add(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 8))
        titles.add(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 3))
        val tabs = binding.tabLayout
        for (title in titles) {
            val tab = tabs.newTab()
            tab.setText(title)
            // tabCount is 0 only before the first add, so only the first tab is created selected.
            tabs.addTab(tab, tabs.tabCount == 0)
        }
        // Fragments are added in the same order as titles, so page index 0 pairs with the first
        // title.
        fragments.add(CleanupFragment.newInstance(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 253)))
        fragments.add(CleanupFragment.newInstance(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 210)))
        val pager = binding.viewPager
        pager.adapter = TabPagerAdapter(this, fragments, titles, supportFragmentManager, 1)
        binding.viewPager.addOnPageChangeListener(PagerPageChangeListener(this))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.restoreText.setOnClickListener(RecycledRegisterListener(this))
        binding.deleteText.setOnClickListener(DeleteClickListener(this))
        // observe() ties the observer to this activity's lifecycle, so it is detached when the
        // activity is destroyed.
        SelectionStore.getInstance().selectedItems.observe(this, AlbumObserver<Any>(this))
        // the bin purges what has been in it past its days each time it is opened
        SelectionQueue().enqueue(CleanRecycledDataJob())
    }

    companion object {
        /**
         * Returns the activity's live list, not a copy, so a later refreshItemLists clears and
         * refills what the caller holds. If mode equals the string from the call with 43,
         * checkedItems is returned; any other mode gets uncheckedItems.
         */
        fun selectItemsForMode(activity: RecycledGalleryActivity): List<Track> {
            return if (oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 43).equals(
                    activity.mode
                )
            ) {
                activity.checkedItems
            } else {
                activity.uncheckedItems
            }
        }

        // 按 hasAlbum() 拆分列表，并根据当前模式启用或禁用按钮
        fun refreshItemLists(activity: RecycledGalleryActivity) {
            // When allItems is empty, the split lists are left as they are and may still hold
            // entries from an earlier refresh.
            if (activity.allItems.isEmpty()) {
                activity.setButtonsEnabled(false)
                return
            }
            activity.checkedItems.clear()
            activity.uncheckedItems.clear()
            // For example, three tracks where two have hasAlbum() true give checkedItems of size 2
            // and uncheckedItems of size 1.
            activity.allItems.forEach { track ->
                if (track.hasAlbum()) {
                    activity.checkedItems.add(track)
                } else {
                    activity.uncheckedItems.add(track)
                }
            }
            // The two mode checks compare against strings from different calls (198 and 25). A
            // mode matching neither leaves the buttons enabled whenever allItems is non-empty.
            if (o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 198).equals(activity.mode) && activity.checkedItems.isEmpty()) {
                activity.setButtonsEnabled(false)
                return
            }
            if (o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 25).equals(activity.mode) && activity.uncheckedItems.isEmpty()) {
                activity.setButtonsEnabled(false)
                return
            }
            activity.setButtonsEnabled(true)
        }
    }

    /**
     * A factory is needed because RecycledViewModel takes a repository; ViewModelProvider then
     * returns the same instance for this activity across configuration changes.
     */
    override fun createViewModel(): RecycledViewModel {
        val database = GalleryDataBase.databaseLazy.value
        val repository = RecycledRepository(database.getGalleryDao())
        val factory = RecycledViewModel.RecycledFactory(repository)
        return ViewModelProvider(this, factory)[RecycledViewModel::class.java]
    }

    /**
     * A disabled button is both unclickable and drawn at half alpha; enabling restores full alpha.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.restoreText.isClickable = true
            binding.deleteText.isClickable = true
            binding.restoreText.alpha = 1.0f
            binding.deleteText.alpha = 1.0f
        } else {
            binding.restoreText.isClickable = false
            binding.deleteText.isClickable = false
            binding.restoreText.alpha = 0.5f
            binding.deleteText.alpha = 0.5f
        }
    }


    override val layoutId: Int get() = R.layout.cleanupx_activity_recycled

    /**
     * Resets the shared selection to an empty list, so a later screen reading SelectionStore does
     * not see this screen's picks.
     */
    override fun onDestroy() {
        super.onDestroy()
        SelectionStore.getInstance().selectedItems.setValue(arrayListOf())
    }
}
