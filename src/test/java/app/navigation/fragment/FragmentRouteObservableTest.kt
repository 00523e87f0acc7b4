/*
 * Registers a fragment route with ARouter at run time. It then checks that FragmentRouteObservable
 * emits an instance of that route's fragment class, and that another route ends in a
 * NullPointerException.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentRouteObservableTest {

    class Page : Fragment()

    @Test
    fun givesTheFragmentOfItsRoute() {
        /**
         * Adding the group directly puts the route into ARouter's table without generated route
         * classes. The meta's type is FRAGMENT and its class is Page.
         */
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/tabpage/page"] = RouteMeta.build(RouteType.FRAGMENT, Page::class.java, "/tabpage/page", "tabpage", null, -1, Int.MIN_VALUE)
        }
        assertTrue(FragmentRouteObservable("/tabpage/page").blockingFirst() is Page)
        // an activity route gives no page: the tab fails instead of showing nothing
        val error = runCatching { FragmentRouteObservable("/app/main").blockingFirst() }.exceptionOrNull()
        assertTrue(error is NullPointerException)
    }
}
