package app.framework.platform.base.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's screens that close themselves (finish) when their job is done. */
abstract class FinishableActivity : AppCompatActivity()
