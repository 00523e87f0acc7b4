package app.frame.core.component.base.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities: the host that owns the pages, their fragment manager and lifecycle.
 */
abstract class AppComponentHolder : AppCompatActivity()
