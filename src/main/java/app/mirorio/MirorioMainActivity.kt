/*
 * Routed activity at /mirorio/pages/main whose initView colours the status bar, obtains a Fragment
 * through ARouter from a decoded path, and places it over the whole content view with no tag.
 */
package app.mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.core.common.base.app.support.BackPressListener
import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : BackPressListener() {

    override fun initView() {
        window.statusBarColor =
                ContextCompat.getColor(this, R.color.colorStatusBar)
        // A route that resolves to anything other than a Fragment makes this cast throw
        // ClassCastException.
        val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 245)).navigation() as Fragment
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Place the fragment over the whole content view, then commit.
        transaction.replace(android.R.id.content, fragment, null)
        transaction.commit()
    }

}
