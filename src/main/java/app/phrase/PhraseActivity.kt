/*
 * This router-reachable activity tints the status bar, asks the router for a fragment by a decoded
 * path, and places that fragment in the window's content view.
 */
package app.phrase

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.BackPressListener
import com.module.phrase.R
import com.tools.strings.codec.xor.StringDecoder

/**
 * The /phrase/main route lets callers open this activity through ARouter without referring to the
 * class directly.
 */
@Route(path = "/phrase/main")
class PhraseActivity : BackPressListener() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject runs right after super.onCreate, before the fragment is built and committed.
        ARouter.getInstance().inject(this)

        // Set status bar color
        val color = ContextCompat.getColor(this, R.color.PhraseStatusBar)
        window.statusBarColor = color

        // Obtain the fragment from the router
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 211))
            .navigation() as Fragment

        // Put the fragment into the content view
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            .commit()
    }
}
