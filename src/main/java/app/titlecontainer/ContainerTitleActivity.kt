/*
 * Shows a screen whose content goes into a container view inside a data-bound layout with a
 * toolbar, and gives that container's id to ContainerActivity through getContentId. initView must
 * run first, since it creates the binding that getContentId and both title setters read. Each
 * title change is copied onto the toolbar.
 */
package app.titlecontainer

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import app.container.ContainerActivity
import core.modules.open.R
import core.modules.open.databinding.ContainerTitleBinding
import core.util.calls.outline.OutlinedCalls

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {
    private lateinit var binding: ContainerTitleBinding

    /**
     * Reads the lateinit binding, so a call before initView throws
     * UninitializedPropertyAccessException.
     */
    override fun getContentId(): Int = binding.container.id

    override fun initView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        val window = window
        val view = OutlinedCalls.windowView(byteArrayOf(), 221, window, 0)
        OutlinedCalls.applyViewFlags(byteArrayOf(), 15, view, 1280)
        // The cutout mode field exists only from API 28. The attributes are read, changed and
        // assigned back to the window, because the change only takes effect once they are
        // reassigned.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        binding.countdown.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Calls super first, then copies the same title to the toolbar so the activity and the toolbar
     * show the same text.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.countdown.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.countdown.toolbar.setTitle(titleId)
    }
}
