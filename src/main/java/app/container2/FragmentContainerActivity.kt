/*
 * Hosts a single Fragment inside an activity, taking it either from the shared AppScope store
 * under the key "Contain:Fragment" or, failing that, by instantiating the class named under the
 * same key in this activity's manifest meta-data. createFragment fills contentFragment and reports
 * whether one exists, and onCreate then adds it to containerId tagged with its class name. Toolbar
 * navigation and system back both go through popBackStackOrFinish, which unwinds the fragment back
 * stack before closing the activity.
 */
package app.container2

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.common.base.app.R
import com.core.common.base.app.store.AppScope
import com.core.common.base.app.support.BackPressListener
import com.core.common.base.util.log.CLogger

@Route(path = "/base/page/container")
open class FragmentContainerActivity : BackPressListener() {
    @JvmField
    var contentFragment: Fragment? = null
    @JvmField
    var containerId = android.R.id.content

    override fun createFragment(): Boolean {
        // Reuses the process-wide AppScope, creating one and installing it as the instance when
        // none exists yet, so later callers see the same store.
        val storage = AppScope.instance ?: AppScope().apply {
            AppScope.instance = this
        }

        // The safe cast leaves contentFragment null when the key is absent or holds something
        // other than a Fragment, which sends control to the manifest fallback.
        contentFragment = storage.get("Contain:Fragment") as? Fragment

        if (contentFragment == null) {
            val startTime = System.currentTimeMillis()
            val packageManager = packageManager
            // Uses javaClass, not this class literal, so a subclass declared separately in the
            // manifest reads its own meta-data entry.
            val componentName = ComponentName(this, javaClass)
            var activityInfo: ActivityInfo? = null
            try {
                // A lookup failure is swallowed and leaves activityInfo null, which skips
                // instantiation and makes createFragment return false.
                activityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            } catch (e: Exception) {
                // ignore
            }
            val fragments = activityInfo?.metaData?.getString("Contain:Fragment")
            if (fragments != null && fragments.isNotEmpty()) {
                try {
                    val clz = Class.forName(fragments)
                    // The named class needs a public no-argument constructor; a missing class,
                    // constructor failure or non-Fragment type all leave contentFragment null.
                    contentFragment = clz.getConstructor()?.newInstance() as? Fragment
                } catch (e: Exception) {
                }
            }
            // Elapsed time covers only the manifest fallback path; a store hit logs nothing.
            val cost = System.currentTimeMillis() - startTime
            CLogger.forTag("timeUsage").write("[CreateFragment] cost: $cost")
        }

        // The result tells the caller whether a page is available; false means nothing will be
        // added in onCreate.
        val haveFragment = contentFragment != null

        return haveFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar?>(R.id.action_bar)?.setNavigationOnClickListener {
            popBackStackOrFinish(this@FragmentContainerActivity)
        }
        // The callback is created enabled, so every system back press is routed to
        // popBackStackOrFinish instead of default activity handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackStackOrFinish(this@FragmentContainerActivity)
            }
        })

        if (!isRestored) {
            loadFragment()
        } else {
            // the fragment manager has put back a page it kept: no second one
            this.contentFragment?.takeIf { supportFragmentManager.findFragmentByTag(it.javaClass.name) == null }?.let {
                supportFragmentManager.beginTransaction()
                    .add(containerId, it, it.javaClass.name)
                    .commit()
            }
        }
    }

    override fun initView() {
    }

    private fun loadFragment() {
        contentFragment?.let {
            // Does nothing while contentFragment is null; the class-name tag is the one the
            // restore path searches for.
            supportFragmentManager.beginTransaction().add(containerId, it, it.javaClass.name).commit()
        }
    }

    companion object {
        @JvmStatic
        fun popBackStackOrFinish(activity: FragmentContainerActivity) {
            // With two entries on the back stack a press pops one and keeps the activity; with
            // zero it finishes the activity.
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
            } else {
                activity.finish()
            }
        }
    }
}
