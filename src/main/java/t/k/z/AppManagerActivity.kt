/*
 * Builds an app manager screen with a toolbar, a search field, an uninstall button and a two-page
 * ViewPager, where each page's TabLayout tab carries a custom label-and-icon view. onCreate binds
 * the views, ties a UiState view model's LiveData to observers and wires listener objects for
 * navigation, search, uninstall and tab selection. showPopupWindow inflates a sort popup for a
 * given type, restores its two radio buttons from checkedItemsState and anchors it under a tab
 * view. updateTabView swaps one tab's custom view to show a new icon, and onResume logs an app-op
 * check.
 */
package t.k.z

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.core.context.AppGlobals
import app.cleaner.feature.cleanup.R
import app.state.store.UiState
import app.ui.pager.TabFragmentAdapter
import app.cleanup.appsize.AppSizeFragment as MainTabFragment
import app.cleanup.appsize.FinishClickListener as NavigationClickListener
import app.cleanup.appsize.SortOptionCheckListener as PopupCheckedChangeListener
import app.cleanup.appsize.PopupDismissListener
import app.cleanup.appsize.SearchClearClickListener as SearchCloseClickListener
import app.cleanup.appsize.SearchFocusListener as SearchFocusChangeListener
import app.cleanup.appsize.SearchTextObserver as SearchQueryObserver
import app.cleaner.feature.cleanup.ui.appmanager.SearchTextWatcher
import app.cleanup.appsize.InstallTimeFragment as SecondaryTabFragment
import app.cleanup.appsize.MapChangeObserver as SortStatesObserver
import app.cleanup.appsize.TabSelectedListener
import app.cleaner.feature.cleanup.ui.appmanager.TitleObserver
import app.cleanup.appsize.TabRefreshClickListener as UninstallClickListener
import app.state.entry.AppUsageHelper
import app.security.reflect.invoke.Invoker
import app.security.strings.codec.core.StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import oO00ooOO.oo00o0o0.o0000

@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {
    /**
     * Holds the most recently shown sort popup; each showPopupWindow call replaces it, and the
     * dismiss listener is attached to the new instance.
     */
    var popupWindow: PopupWindow? = null
    /**
     * These instance methods forward to the companion versions, passing this activity.
     */
    fun showPopupWindow(type: String) = showPopupWindow(this, type)
    fun updateTabView(iconRes: Int, index: Int) = updateTabView(this, iconRes, index)

    companion object {
        const val defaultIndex = 0

        // The popup layout, the pair of checkedItemsState keys and the anchor tab are each chosen
        // by matching type against separately computed strings.
        @JvmStatic
        fun showPopupWindow(activity: AppManagerActivity, type: String) {
            val inflater = LayoutInflater.from(activity)
            val view = when (type) {
                o0000.ooOoO0oo(byteArrayOf(), 242) -> inflater.inflate(R.layout.cleanup_app_manager_popup_window_app_size, null)
                StringCodec.decode(byteArrayOf(), 202) -> inflater.inflate(R.layout.cleanup_app_manager_popup_window_use_frequency, null)
                else -> inflater.inflate(R.layout.cleanup_app_manager_popup_window_install_time, null)
            }
            // The casts assume each popup layout defines btnOne and btnTwo as RadioButtons; any
            // other view type throws ClassCastException here.
            val button1 = view.findViewById<View>(R.id.btnOne) as RadioButton
            val button2 = view.findViewById<View>(R.id.btnTwo) as RadioButton

            // Restore the checked state of both options for this popup type
            when (type) {
                o0000.ooOoO0oo(byteArrayOf(), 10) -> {
                    // The view is freshly inflated on every call, so only true entries need
                    // applying; a null map or missing key leaves the button as the layout defines
                    // it.
                    if (activity.viewModel.checkedItemsState.value?.get(3) == true) button1.isChecked = true
                    if (activity.viewModel.checkedItemsState.value?.get(4) == true) button2.isChecked = true
                }
                o0000.ooOoO0oo(byteArrayOf(), 160) -> {
                    if (activity.viewModel.checkedItemsState.value?.get(1) == true) button1.isChecked = true
                    if (activity.viewModel.checkedItemsState.value?.get(2) == true) button2.isChecked = true
                }
                else -> {
                    if (activity.viewModel.checkedItemsState.value?.get(5) == true) button1.isChecked = true
                    if (activity.viewModel.checkedItemsState.value?.get(6) == true) button2.isChecked = true
                }
            }

            val radioGroup = view.findViewById<View>(R.id.popupList) as RadioGroup
            // The popup is the first tab's width plus 100 px and 200 px tall, e.g. a 300 px tab
            // gives a 400 × 200 popup.
            val width = activity.firstTab.width + 100
            activity.popupWindow = PopupWindow(view, width, 200)
            // With a background set and outside touches allowed, a tap outside the popup dismisses
            // it, which then runs PopupDismissListener.
            activity.popupWindow!!.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_pop_window))
            activity.popupWindow!!.isOutsideTouchable = true
            // If type matches none of these branches, the popup is built and stored in popupWindow
            // but never shown.
            when (type) {
                o0000.ooOoO0oo(byteArrayOf(), 194) -> {
                    activity.popupWindow!!.showAsDropDown(activity.firstTab, 0, 0)
                }
                StringCodec.decode(byteArrayOf(), 164) -> {
                    activity.popupWindow!!.showAsDropDown(activity.thirdTab, 0, 0)
                }
                StringCodec.decode(byteArrayOf(), 115) -> {
                    activity.popupWindow?.showAsDropDown(activity.secondTab, 0, 0)
                }
            }

            // Both listeners receive the activity and the same type, so they can tell which sort
            // popup they belong to.
            radioGroup.setOnCheckedChangeListener(PopupCheckedChangeListener(activity, type))
            activity.popupWindow?.setOnDismissListener(PopupDismissListener(activity, type))
        }

        @JvmStatic
        fun updateTabView(activity: AppManagerActivity, iconRes: Int, index: Int) {
            // Three labels are built and the first is dropped, leaving two, so index must be 0 or
            // 1 or list[index] throws.
            val list = ArrayList<String>()
            list.add(StringCodec.decode(byteArrayOf(), 19))
            list.add(o0000.ooOoO0oo(byteArrayOf(), 39))
            list.add(StringCodec.decode(byteArrayOf(), 119))
            list.removeAt(0)
            val view = LayoutInflater.from(activity).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val textView = view.findViewById<TextView>(R.id.tv)!!
            val imageView = view.findViewById<ImageView>(R.id.popup_item_checkbox)!!
            // The icon is set as the ImageView's background, not its image source, as in onCreate.
            imageView.background = activity.resources.getDrawable(iconRes)
            textView.text = list[index]

            // Clear the old custom view first so the tab picks up the new one
            val tab = activity.tabLayout
            val tab1 = tab?.getTabAt(index)
            tab1?.customView = null

            val tab2 = activity.tabLayout
            val tab3 = tab2?.getTabAt(index)
            tab3?.customView = view
        }
    }

    /**
     * These views are assigned in onCreate; reading a lateinit field before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleLayout: LinearLayout
    lateinit var toolbar: Toolbar
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    lateinit var searchEdit: EditText
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView
    lateinit var middleLayout: LinearLayout
    lateinit var unInstallButton: LinearLayout
    lateinit var unInstallSizeView: TextView
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this activity and kept across
     * configuration changes.
     */
    lateinit var viewModel: UiState
    lateinit var firstTab: TabLayout.TabView
    lateinit var secondTab: TabLayout.TabView
    lateinit var thirdTab: TabLayout.TabView
    lateinit var pagerAdapter: TabFragmentAdapter
    var fragments: ArrayList<Fragment>? = null

    /**
     * Action 0 is ACTION_DOWN, so only the start of a gesture is checked. Example: an EditText at
     * window position (40, 100) sized 200 × 60 keeps the keyboard for touches with x in (40, 240)
     * and y in (100, 160); anything else hides it.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == 0) {
            val currentFocus = currentFocus
            var hideSoftKeyboard = false
            // Hide the keyboard when the touch lands outside the focused EditText
            if (currentFocus != null && currentFocus is EditText) {
                val location = IntArray(2)
                currentFocus.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = currentFocus.height + top
                val right = currentFocus.width + left
                // The bounds are strict, so a touch exactly on an edge counts as outside and hides
                // the keyboard.
                if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                    hideSoftKeyboard = false
                } else {
                    hideSoftKeyboard = true
                }
            }

            // The event is still passed to super afterwards, so hiding the keyboard never consumes
            // the touch.
            if (hideSoftKeyboard) {
                val token = (currentFocus as? EditText)?.windowToken
                hideKeyboard(token)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * A null token does nothing; otherwise flag 2 (HIDE_NOT_ALWAYS) is passed to
     * hideSoftInputFromWindow.
     */
    fun hideKeyboard(token: IBinder?) {
        token?.let {
            val inputMethodManager = this.getSystemService(o0000.ooOoO0oo(byteArrayOf(), 125)) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(token, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)

        val decorView = Invoker.callForView(byteArrayOf(), 221, window, 0)
        Invoker.callWithInt(byteArrayOf(), 15, decorView, 1280)

        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip letting content
        // extend into the cutout area.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        // The !! calls make onCreate fail at once if the layout lacks one of these ids, rather
        // than later on first use.
        titleLayout = findViewById(R.id.title_layout)!!
        toolbar = findViewById(R.id.header_toolbar)!!
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        searchEdit = findViewById(R.id.search)!!
        searchButton = findViewById(R.id.search_button)!!
        searchCloseButton = findViewById(R.id.search_close_button)!!
        middleLayout = findViewById(R.id.middle_text)!!
        val uninstallLayout: LinearLayout = findViewById(R.id.unInstall_btn)!!
        unInstallSizeView = findViewById(R.id.unInstall_btn_size)!!
        unInstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!

        // Each observer is bound to this activity's lifecycle, so it receives updates only while
        // the activity is at least started.
        viewModel = ViewModelProvider(this).get(UiState::class.java)
        viewModel.searchQuery.observe(this, SearchQueryObserver(this))
        viewModel.checkedItemsState.observe(this, SortStatesObserver)
        viewModel.title.observe(this, TitleObserver)

        titleLayout.setBackgroundResource(android.R.color.transparent)
        toolbar.navigationIcon = AppGlobals.getResources2().getDrawable(R.drawable.app_manager_back, null)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 122)))
        toolbar.title = o0000.ooOoO0oo(byteArrayOf(), 32)
        searchEdit.onFocusChangeListener = SearchFocusChangeListener(this)
        searchCloseButton.setOnClickListener(SearchCloseClickListener(this))
        searchEdit.addTextChangedListener(SearchTextWatcher(this))
        unInstallButton.setOnClickListener(UninstallClickListener(this))

        // As in updateTabView, three labels are built and the first removed, so two tabs result
        // and list index i matches the tab index used below.
        val list = ArrayList<String>()
        list.add(StringCodec.decode(byteArrayOf(), 53))
        list.add(StringCodec.decode(byteArrayOf(), 40))
        list.add(o0000.ooOoO0oo(byteArrayOf(), 58))
        list.removeAt(0)

        for (item in list) {
            // Tabs are added only when tabLayout was found; with a null tabLayout the loop does
            // nothing and the !! below throws.
            tabLayout?.let { it.addTab(it.newTab().apply { text = item }) }
        }

        val iconRes = R.drawable.app_manager_pop_up
        for (i in list.indices) {
            // Every tab gets a custom view with the same dropdown icon; updateTabView later
            // replaces one of these per index.
            val view = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val textView = view.findViewById<TextView>(R.id.tv)!!
            val logO = view.findViewById<ImageView>(R.id.popup_item_checkbox)!!
            textView.text = list[i]
            logO.background = resources.getDrawable(iconRes)
            val tab = tabLayout?.getTabAt(i)
            tab?.customView = view
        }

        // These tab views are the popup anchors; they exist only after the tabs above are added,
        // hence this order.
        firstTab = tabLayout?.getTabAt(0)?.view!!
        secondTab = tabLayout?.getTabAt(1)?.view!!

        fragments = ArrayList()
        // Fragment order must match tab order: page 0 is the first tab and page 1 the second.
        fragments!!.add(MainTabFragment())
        fragments!!.add(SecondaryTabFragment())

        val fragmentManager = supportFragmentManager
        pagerAdapter = TabFragmentAdapter(fragmentManager, fragments!!)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0
        // With only two pages a limit of 3 keeps both fragments alive while swiping.
        viewPager?.offscreenPageLimit = 3

        // This listener moves the tab indicator as pages change, while TabSelectedListener handles
        // taps on tabs, keeping tabs and pages in step both ways.
        val onPageChangeListener = TabLayout.TabLayoutOnPageChangeListener(tabLayout)
        viewPager?.addOnPageChangeListener(onPageChangeListener)

        val selectedListener = TabSelectedListener(this)
        tabLayout?.addOnTabSelectedListener(selectedListener)
    }

    /**
     * Runs on every resume, so the logged result reflects any change made while the activity was
     * in the background.
     */
    override fun onResume() {
        super.onResume()
        val tag = StringCodec.decode(byteArrayOf(), 133)
        val builder = StringBuilder().append(StringCodec.decode(byteArrayOf(), 53))
        val appOpsManager = getSystemService(StringCodec.decode(byteArrayOf(), 147)) as AppOpsManager
        val mode = appOpsManager.checkOpNoThrow(StringCodec.decode(byteArrayOf(), 237), android.os.Process.myUid(), packageName)
        // In default mode the op falls back to the permission check
        AppUsageHelper.log(tag, builder.append(if (mode == AppOpsManager.MODE_DEFAULT) {
            checkCallingOrSelfPermission(StringCodec.decode(byteArrayOf(), 134)) == PackageManager.PERMISSION_GRANTED
        } else mode == AppOpsManager.MODE_ALLOWED).toString())
    }
}
