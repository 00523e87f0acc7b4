package app.base.ui.core.common.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the screens that do their work in [onCreate] once the activity is created. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }

    abstract fun onCreate()
}
