/*
 * Shows the permission guide layout and finishes the activity when its empty view is tapped,
 * through a debounced click handler.
 */
package app.permission

import android.os.Bundle
import android.view.View
import app.data.R
import app.network.check.setDebouncedClickAction
import app.ui.base.BaseActivity

class PermissionGuideActivity : BaseActivity() {
    lateinit var emptyView: View
    override val layoutId: Int
        get() = R.layout.data_activity_permission_guide

    override fun setupViews(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // emptyView is lateinit and set only here, so reading it before initData runs throws.
        emptyView = findViewById(R.id.permission_guide_empty_view)!!
        emptyView.setDebouncedClickAction { finish() }
    }
}
