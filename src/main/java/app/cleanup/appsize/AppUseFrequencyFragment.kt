package app.cleanup.appsize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.text.codec.core.internal.runtime.StringDecoder
import com.tools.app.cleanup.R
import app.state.entry.AppEntry
import app.state.store.UiState
import app.ui.pager.AppManagerAdapter
import app.media.track.EventTracker
import support.strings.TextDecoder
import java.util.LinkedHashSet

class AppUseFrequencyFragment : Fragment() {
    lateinit var adapter: AppManagerAdapter
    lateinit var viewModel: UiState
    var apps: MutableSet<AppEntry> = LinkedHashSet()
    var recyclerView: RecyclerView? = null

    fun updateApps(installedApps: MutableSet<AppEntry>) {
        EventTracker.logSingleEvent(StringDecoder.decode(byteArrayOf(), 197))
        this.adapter.updateApps(installedApps)
        this.adapter.setListener(EmptyIntCallbackAlt())
    }

    fun sortApps(type: String) {
        if (this.apps.isEmpty()) {
            return
        }

        when (type) {
            StringDecoder.decode(byteArrayOf(), 97) -> {
                val result = apps.sortedWith(ByNameComparator()) as MutableList<AppEntry>
                apps.clear()
                apps.addAll(result)
                adapter.notifyDataSetChanged()
            }
            TextDecoder.decode(byteArrayOf(), 54) -> {
                val result = apps.sortedWith(ByNameDescComparator()) as MutableList<AppEntry>
                apps.clear()
                apps.addAll(result)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.selectedKeys.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val installedApps = value as Set<AppEntry>
                apps = viewModel.selectedKeys.value!!
                recyclerView = view?.findViewById(R.id.rv_appList)

                adapter = AppManagerAdapter(apps, requireActivity(), false)
                // This page's adapter is registered under key 1.
                viewModel.itemDetails[1] = adapter
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.setListener(EmptyIntCallback())
            }
        })

        viewModel.checkedItemsState.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(it: Any?) {
                    if (viewModel.checkedItemsState.value?.get(1) == true) {
                        sortApps(TextDecoder.decode(byteArrayOf(), 128))
                    }
                    if (viewModel.checkedItemsState.value?.get(2) == true) {
                        sortApps(StringDecoder.decode(byteArrayOf(), 37))
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the hosting activity lacks these views.
        activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        viewModel =
            ViewModelProvider(requireActivity()).get(UiState::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.title.removeObservers(viewLifecycleOwner)
        viewModel.title.observe(viewLifecycleOwner, SearchFilterListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
