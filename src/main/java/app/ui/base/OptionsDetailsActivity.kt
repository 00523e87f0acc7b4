package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A page that reads its options from its start, then shows its detail fragment. */
abstract class OptionsDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        showDetailFragment()
    }

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun showDetailFragment()
}
