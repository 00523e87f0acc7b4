/*
 * Hosts fragments in FragmentContainerActivity's container on a white window background. On back
 * press it shows contentFragment again if another fragment is in the container, and otherwise
 * finishes.
 */
package ui.search

import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.container2.FragmentContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/page/searching")
class SearchActivity : FragmentContainerActivity() {
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(containerId, fragment, fragment::class.java.name)
            commit()
        }
    }

    override fun initWindow(): Boolean {
        // -1 is 0xFFFFFFFF, which is opaque white.
        window.setBackgroundDrawable(ColorDrawable(-1))
        return super.initWindow()
    }

    override fun handleBackPressed() {
        val fragmentManager = supportFragmentManager
        contentFragment?.takeIf {
            // If the container already shows contentFragment, or contentFragment is null, the
            // chain yields null and the activity finishes.
            !(fragmentManager.findFragmentById(containerId) == it)
        }?.let {
            showFragment(it)
        } ?: finish()
    }
}
