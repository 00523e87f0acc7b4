package shared.cleanup.view.layout

import app.R

/** The cleanup module's layouts (app manager, point page), by the names its binding mapper (com.vellafen.module.cleanup) uses. */
object CleanupLayoutIds {
    @JvmField val cleanup_fragment_app_manager_main = R.layout.cleanup_fragment_app_manager_main
    @JvmField val cleanup_fragment_point = R.layout.cleanup_fragment_point
    @JvmField val cleanup_fragment_point_tool = R.layout.cleanup_fragment_point_tool
    @JvmField val cleanup_item_app_manager_page_app_size = R.layout.cleanup_item_app_manager_page_app_size
    @JvmField val cleanup_item_app_manager_page_install_time = R.layout.cleanup_item_app_manager_page_install_time
    @JvmField val cleanup_item_app_manager_page_use_frequency = R.layout.cleanup_item_app_manager_page_use_frequency
    @JvmField val cleanup_item_point = R.layout.cleanup_item_point
}
