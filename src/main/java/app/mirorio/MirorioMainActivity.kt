package app.mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.ui.BackPressListener
import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import oO00ooOO.ooOO00oO.o0Oo0.o0000

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : BackPressListener() {

    override fun initView() {
        window.statusBarColor =
                ContextCompat.getColor(this, R.color.colorStatusBar)
        val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 245)).navigation() as Fragment
        val fm = supportFragmentManager
        val transaction = o0000(fm)
        // Place the fragment over the whole content view, then commit.
        transaction.ooOoo0oO(android.R.id.content, fragment, null)
        transaction.o000o00o()
    }

}
