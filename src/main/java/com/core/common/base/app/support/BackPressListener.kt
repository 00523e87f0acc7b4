package com.core.common.base.app.support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that host one page: on create it asks for the page ([createFragment]; none finishes
 * the screen), then sets up the views.
 */
abstract class BackPressListener : AppCompatActivity() {

    /** Whether the screen was re-created from a saved state. */
    var isRestored = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        isRestored = savedInstanceState != null
        if (!createFragment()) {
            finish()
        }
        initView()
    }

    /** Sets up the screen's window before its page is made. */
    open fun initWindow(): Boolean = true

    /** A page's back action: the screen closes unless it has a page to go back to. */
    open fun handleBackPressed() {
        finish()
    }

    /** Makes the screen's page; false when there is none. */
    open fun createFragment(): Boolean = true

    abstract fun initView()

    /** Leaves the page: the screen closes. */
    open fun exitPage() {
        finish()
    }
}
