package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.base.ui.BackPressListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import oO00ooOO.ooOO00oO.o0Oo0.o0000
import app.text.StringDecoder

@Route(path = "/lottery/main")
class LotteryMainActivity : BackPressListener() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.color_lottery_main)
        val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 37)).navigation() as Fragment

        val fm = supportFragmentManager
        val transaction = o0000(fm)
        transaction.o000o00o = FragmentTransaction.TRANSIT_FRAGMENT_FADE
        // Place the fragment over the whole content view, tagged by its class name.
        transaction.ooOoo0oO(android.R.id.content, fragment, fragment.javaClass.simpleName)
        transaction.o00o0oo()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {}

}
