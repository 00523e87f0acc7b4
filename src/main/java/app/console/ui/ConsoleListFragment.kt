/*
 * Builds its own list layout in createBinding, gives the base class that layout's RecyclerView,
 * and turns each route of the session's settings config into a row labelled by its zero-based
 * index, with a TabPageFragment of the route as the row's value.
 */
package app.console.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.online.ApiSessionManager
import app.debug.WelcomeDialogBinding
import com.tz.gg.appproxy.props.ConsoleBaseFragment

/** Console sheet listing the routes of the current config session, one line each. */
class ConsoleListFragment : ConsoleBaseFragment() {

    /**
     * Set only in createBinding; reading it before then throws.
     */
    private lateinit var binding: WelcomeDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override suspend fun getItems(): ArrayList<Item> {
        // A session without a settings config gives an empty list, so the sheet shows no rows
        // instead of failing.
        val routes = ApiSessionManager.instance.getSession().settingsConfig?.getRoutes().orEmpty()
        val list = ArrayList<Item>(routes.size)
        // Three routes give rows labelled 0, 1 and 2, in the session's order.
        routes.forEachIndexed { index, route ->
            addItem(list, Item(index.toString()).apply { value = TabPageFragment(route) })
        }
        return list
    }
}
