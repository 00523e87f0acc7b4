/*
 * Shows the given image folders as a vertical list in a popup as wide as the screen and 70% of the
 * dialog height. The constructor inflates the layout and attaches a FolderAdapter, which callers
 * reach through folderAdapter to set its callback. It also makes the popup focusable and closable
 * by outside touches. Dismissing restores the activity window's alpha to fully opaque, then
 * notifies dismissListener.
 */
package app.gallery.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.common.util.screen.GuideConfig
import app.background2.LayoutIds
import app.background2.ViewIds
import app.background.adapter.FolderAdapter
import app.background.model.ImageFolder

class FolderPopupWindow(
    private var activity: Activity,
    private var folders: List<ImageFolder>) : PopupWindow() {

    lateinit var folderAdapter: FolderAdapter
    private lateinit var folderRecycler: RecyclerView
    var dismissListener: OnDismissListener? = null

    init {
        val view = LayoutInflater.from(activity).inflate(LayoutIds.change_bg_popwindow_folder, null)
        folderRecycler = view.findViewById(ViewIds.rv_main_imageFolders)!!
        folderRecycler.layoutManager = LinearLayoutManager(activity)
        folderAdapter = FolderAdapter(activity, folders)
        folderRecycler.adapter = folderAdapter
        contentView = view
        width = GuideConfig.screenWidth()
        // For example, a dialog height of 1000 px gives 700.
        height = (GuideConfig.dialogHeight() * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(TouchDismissListener(this))
    }

    override fun dismiss() {
        super.dismiss()
        // The alpha reset runs after super.dismiss and before the listener, so the listener sees
        // the window at full opacity.
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = 1f
        activity.window.attributes = lp
        if (dismissListener != null) dismissListener!!.onDismiss()
    }

    /**
     * PopupWindow消失后的监听器
     */
    interface OnDismissListener {
        /**
         * 消失后外面执行的
         */
        fun onDismiss()
    }
}
