/*
 * Hosts a task list screen by inflating a data-bound layout and linking a view model shared with
 * the activity to observers in this package. initView first starts task processing with a
 * PendingResultObserver. It then sets a linear layout manager and registers three observers bound
 * to the view lifecycle, for the status text, the task list and single changed rows. The adapter
 * is built lazily by ScenesViewModelInitializer and handed to the RecyclerView by
 * TaskListObserver.
 */
package app.scenes.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.callback.CodeVerifyViewModel
import app.ads.api.FeedLayouts
import app.ads.api.databinding.ScenesTaskBinding
import app.debug.AppLogger
import app.download.model.AdBiCallback
import com.drakeet.multitype.MultiTypeAdapter
import AppComponentHolder.AdBaseFragment
import androidx.lifecycle.ViewModelProvider

class ScenesTaskFragment : AdBaseFragment() {

    companion object{
        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 92)
        }
    }


    /**
     * Scoped to the activity, so every fragment of that activity that asks for this model gets the
     * same instance.
     */
    val viewModel: CodeVerifyViewModel by lazy{
        ViewModelProvider(requireActivity()).get(CodeVerifyViewModel::class.java)
    }

    /**
     * Set by outside code; PendingResultObserver invokes it with the outcome and then resets it to
     * null.
     */
    var pendingCallback: AdBiCallback<Fragment, Boolean>? = null

    /**
     * Created on first access, which the observers make through fragment.adapter.
     */
    val adapter: MultiTypeAdapter by lazy(ScenesViewModelInitializer)

    override fun initListener() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate<ScenesTaskBinding>(
            inflater,
            FeedLayouts.nf_fragment_scenes_task,
            container,
            false,
            null
        )
    }

    override fun initView() {
        // each byte is chained with the previous one by XOR; the first one with a fixed seed
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (212 xor bs[0].toInt()).toByte()
        AppLogger.broadcast(String(bs, Charsets.UTF_8), viewModel.requestParams)
        (binding as ScenesTaskBinding).statusText.apply {
            val builder = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0Oooo(byteArrayOf(), 85, this)
            val bs1 = byteArrayOf()
            for (i in 23 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (bs1[0].toInt() xor 217).toByte()
            text = builder.append(String(bs1, Charsets.UTF_8))
                .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 103))
                .toString()
        }
        // Started before the observers below are registered; its outcome goes to pendingCallback
        // rather than to the views.
        viewModel.processTasks(PendingResultObserver(this))

        val recyclerView = (binding as ScenesTaskBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        viewModel.eventLiveData.observe(viewLifecycleOwner, StatusTextObserver(this))

        viewModel.resultsLiveData.observe(viewLifecycleOwner, TaskListObserver(this))

        viewModel.countLiveData.observe(viewLifecycleOwner, ItemChangedObserver(this))
    }

}
