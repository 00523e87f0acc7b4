/*
 * Checks that ContainerTitleActivity takes a route path from its intent, resolves it through
 * ARouter and shows the resulting fragment in its container, passing along the other extras. The
 * first test registers a fragment route of its own so the lookup has something to find. The second
 * passes a path that yields no page here and expects the activity to finish.
 */
package app.titlecontainer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import core.modules.open.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.text.StringCipher

@RunWith(RobolectricTestRunner::class)
class ContainerTitleActivityTest {

    /**
     * The smallest page the route can build: a bare TextView is enough for requireView() to have a
     * parent to compare.
     */
    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = TextView(inflater.context)
    }

    @Test
    fun showsThePageOfTheRouteInItsExtras() {
        // a fragment route of the test's own, handed to ARouter the way a module's route group is
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas[PATH] = RouteMeta.build(RouteType.FRAGMENT, Page::class.java, PATH, "testpage", null, -1, Int.MIN_VALUE)
        }
        // the extra that ContainerActivity reads the path from (its name is a hidden string: the same call gives it)
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerTitleActivity::class.java)
            .putExtra(StringCipher.decode(byteArrayOf(), 205), PATH)
            .putExtra("word", "hello")
        val activity = Robolectric.buildActivity(ContainerTitleActivity::class.java, intent).setup().get()

        val page = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(page is Page)
        assertSame(page!!.requireView().parent, activity.findViewById(R.id.container))
        // Extras other than the path reach the page as its arguments.
        assertEquals("hello", page.requireArguments().getString("word"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun finishesWithoutAPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerTitleActivity::class.java)
            .putExtra(StringCipher.decode(byteArrayOf(), 205), "/app/main")
        val activity = Robolectric.buildActivity(ContainerTitleActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }

    companion object {
        const val PATH = "/testpage/page"
    }
}
