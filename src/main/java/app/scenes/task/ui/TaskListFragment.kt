/*
 * Shows a task query's name, optional value and list of entries, refreshing them whenever the
 * activity-scoped TaskViewModel publishes new query data. observeData gives the RecyclerView its
 * layout manager, and observeViewModel fills the texts and the list.
 */
package app.scenes.task.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.mvvm.BaseBindingFragment
import com.app.scenes.R
import com.app.scenes.databinding.TaskBinding
import app.scene.model.NamedAction
import app.home.adapter.TaskAdapter
import com.app.scenes.task.list.TaskViewModel
import app.scenes.observer.ViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import com.protect.runtime.calls.EncodedCalls
import strings.codec.StringCodec

/**
 * 任务列表
 */
class TaskListFragment : BaseBindingFragment<TaskBinding, TaskViewModel>() {
    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 112)
        }
    }

    /**
     * Built on first access and then reused by every update; only NamedAction items have a
     * registered binder.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(NamedAction::class, TaskAdapter())
        }
    }

    override fun setupViews() {
    }

    override fun initData() {
    }

    override fun getLayoutId2(): Int = R.layout.scenes_fragment_task

    override fun observeData() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TaskListFragment.context)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner so updates stop with the view; null emissions are ignored.
        viewModel.queryData.observe(viewLifecycleOwner){
            it?.let { query ->
                val entries = query.entries
                binding.apply {
                    nameText.text = query.name
                    val value = query.value
                    // An empty value uses GONE, not INVISIBLE, so the text view takes no space.
                    if (value.isEmpty()) {
                        valueText.visibility = View.GONE
                    } else {
                        valueText.text = query.value
                        valueText.visibility = View.VISIBLE
                    }

                    // The adapter is attached only when this call returns null.
                    if (EncodedCalls.call(byteArrayOf(), 93, recyclerView) == null) {
                        recyclerView.adapter = getAdapter()
                    }
                    // A null entries list clears earlier rows; every row is then rebound, since no
                    // diff is computed.
                    getAdapter().items = entries ?: emptyList()
                    getAdapter().notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Activity scope makes other fragments of that activity share this instance, and it outlives
     * this view.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity(), ViewModelFactory()).get(
        TaskViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getAdapter(): MultiTypeAdapter  = adapterLazy.value

}
