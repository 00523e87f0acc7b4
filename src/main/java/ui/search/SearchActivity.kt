package ui.search

import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.container2.FragmentContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/page/searching")
class SearchActivity : FragmentContainerActivity() {
    fun showFragment(fragment: Fragment) {
        oO00ooOO.ooOO00oO.o0Oo0.o0000(supportFragmentManager).apply {
            ooOoo0oO(containerId, fragment, fragment::class.java.name)
            o000o00o()
        }
    }

    override fun initWindow(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(-1))
        return super.initWindow()
    }

    override fun handleBackPressed() {
        val fragmentManager = supportFragmentManager
        contentFragment?.takeIf {
            !(fragmentManager.ooOooO0o(containerId) == it)
        }?.let {
            showFragment(it)
        } ?: finish()
    }
}
