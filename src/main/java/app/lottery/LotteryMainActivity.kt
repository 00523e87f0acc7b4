/*
 * Routed activity at /lottery/main that colours the status bar, obtains a Fragment through ARouter
 * from a path produced by StringDecoder.decode, and shows it over the whole content view with a
 * fade transition. The cast to Fragment throws if the route yields anything else.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.core.common.base.app.support.BackPressListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.text.StringDecoder

@Route(path = "/lottery/main")
class LotteryMainActivity : BackPressListener() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects this activity's ARouter-annotated fields before the status bar is coloured and
        // the fragment is built.
        ARouter.getInstance().inject(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.color_lottery_main)
        val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 37)).navigation() as Fragment

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Place the fragment over the whole content view, tagged by its class name.
        transaction.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {}

}
