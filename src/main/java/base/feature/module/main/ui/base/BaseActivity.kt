package base.feature.module.main.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the module's screens: on create it sets up the window, then the views, then loads the data. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        initView(savedInstanceState)
        initData()
    }

    open fun setupWindow(savedInstanceState: Bundle?) {
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()
}
