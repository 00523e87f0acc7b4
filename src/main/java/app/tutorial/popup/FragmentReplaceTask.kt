/*
 * Replaces the activity's whole content area with an empty-screen fragment, animated, as a
 * Runnable that can be run later.
 */
package app.tutorial.popup

import app.ads.api.R
import app.lock.news.popup.EmptyScreenFragment
import app.splash2.SplashActivity
import oO00ooOO.oo00o0o0.o0000

class FragmentReplaceTask(@JvmField val activity: SplashActivity) : Runnable {

    override fun run() {
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fragment_replace_in_anim, R.anim.fragment_replace_out_anim)
        // android.R.id.content is the activity's root content view, so the replace covers
        // everything the activity shows.
        transaction.replace(android.R.id.content, EmptyScreenFragment(), o0000.ooOoO0oo(byteArrayOf(), 255))
        transaction.commit()
    }
}
