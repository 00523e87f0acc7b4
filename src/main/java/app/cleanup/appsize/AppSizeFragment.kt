/*
 * Lists the user's non-system apps with their sizes in a RecyclerView, and keeps an app count and
 * a total size in views owned by the host activity. loadAppSizes reads apps from AppRepository on
 * an IO thread while a loading dialog is shown. When it completes, it writes a filtered set into
 * the activity-scoped UiState's selectedKeys. The selectedKeys observer set up in
 * onActivityCreated then rebuilds the adapter and refreshes the count and size views. A receiver
 * registered in onStart reloads the list or prunes it when matching broadcasts arrive.
 * Checked-item flags in UiState trigger re-sorting.
 */
package app.cleanup.appsize

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.stats.EventLog as AnalyticsReporter
import app.core.context.AppGlobals
import app.cleanup.module.manager.R
import app.state.entry.AppEntry
import app.cleanup.module.manager.data.AppRepository
import app.ui.pager.AppManagerAdapter
import app.state.store.UiState
import app.media.track.EventTracker
import app.text.cipher.codec.impl.StringDecoder
import com.vellafen.module.cleanup.ui.appManager.widget.AppManagerLoadingDialog
import fr.receiver.base.BaseReceiver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.schedulers.Schedulers
import security.strings.StringCipher
import java.util.ArrayList
import java.util.function.Predicate

class AppSizeFragment : Fragment() {

    /**
     * Created on the first subscribe and reused by later loads.
     */
    private var loadingDialog: AppManagerLoadingDialog? = null
    private lateinit var adapter: AppManagerAdapter
    /**
     * Working set shown in the list; replaced by UiState's selectedKeys value whenever that
     * changes, and each new adapter is built from it.
     */
    private var selectedApps: MutableSet<AppEntry> = mutableSetOf()
    lateinit var viewModel: UiState
    private var recyclerView: RecyclerView? = null
    /**
     * Set after the first load in onActivityCreated, so onResume does not start another load.
     */
    private var dataLoaded = false
    private lateinit var searchEdit: EditText

    private lateinit var soldNumberView: TextView
    private lateinit var occupyView: TextView
    private lateinit var packageReceiver: PackageReceiver

    companion object {
        @JvmField
        val INIT_FLAG: Int = 0
    }

    @SuppressLint("CheckResult")
    private fun loadAppSizes() {
        AnalyticsReporter.logEvent(StringCipher.decode(byteArrayOf(), 89), StringCipher.decode(byteArrayOf(), 23))

        val appListSource: ObservableOnSubscribe<List<AppEntry>> =
            object : ObservableOnSubscribe<List<AppEntry>> {
                // Runs on the IO scheduler. It loads the repository, loads it again if the map is
                // still empty, then emits exactly one list and completes.
                override fun subscribe(emitter: ObservableEmitter<List<AppEntry>>) {
                    val context: Context = requireContext()
                    AppRepository.loadApps(context)
                    val appContext: Context = requireContext()
                    val installedApps: Map<String, AppEntry> = AppRepository.installedApps
                    if (installedApps.isEmpty()) {
                        AppRepository.loadApps(appContext)
                    }
                    val data: MutableList<AppEntry> = ArrayList()
                    // 第一个过滤：非系统 App
                    val nonSystem = installedApps.filter { !it.value.isSystemApp }
                    data.addAll(nonSystem.values)    // 将 AppEntry 全部加入UI 显示

                    emitter.onNext(data)
                    emitter.onComplete()
                }
            }

        ObservableCreate(appListSource)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                if (loadingDialog == null) {
                    val context: Context = requireContext()
                    loadingDialog = AppManagerLoadingDialog(context)
                }
                // Not cancelable, so the dialog stays until doFinally dismisses it; the animation
                // is cleared first so each load restarts the spin.
                loadingDialog?.apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    loadingView.clearAnimation()
                    loadingView.startAnimation(spinAnimation)
                    show()
                }
            }
            .doFinally {
                activity?.runOnUiThread {
                    loadingDialog?.dismiss()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                selectedApps.clear()
                selectedApps.addAll(it)
            }, { }) {
                val uiState = getViewModel(this@AppSizeFragment)
                // keep only other apps whose size is known
                val sizedApps = selectedApps.filterTo(mutableSetOf()) { it.packageName != requireContext().packageName }
                    .filterTo(mutableSetOf()) { it.fileSize != 0L }
                uiState.selectedKeys.value = sizedApps
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so the other pages of the same activity share this state.
        viewModel = ViewModelProvider(requireActivity()).get(UiState::class.java)
        // On every change this rebuilds the adapter around the new set, shows its size as the
        // count, and formats the adapter's totalSize as a short file size.
        viewModel.selectedKeys.observe(viewLifecycleOwner, Observer {
            selectedApps = getViewModel(this@AppSizeFragment).selectedKeys.value!!
            recyclerView = view?.findViewById(R.id.rv_appList)
            adapter = AppManagerAdapter(selectedApps, requireActivity(), true)
            soldNumberView.text = selectedApps.size.toString()
            occupyView.text = (Formatter.formatShortFileSize(
                AppGlobals.getContext(),
                adapter.totalSize.toLong()
            ))
            // Stored at slot 2 so the receiver can notify the list through the view model.
            viewModel.itemDetails[2] = adapter
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setListener(NoopPositionListener())
            // Index 3 is the flag the checkedItemsState observer tests before sorting by its
            // criterion.
            if (selectedApps.isNotEmpty()) {
                getViewModel(this@AppSizeFragment).checkedItems.clear()
                getViewModel(this@AppSizeFragment).setItemChecked(3, true)
            }
        })

        // Flags 3 and 4 each select a sort criterion; if both are set, both sorts run in that
        // order.
        viewModel.checkedItemsState.observe(viewLifecycleOwner, Observer {
            if (getViewModel(this@AppSizeFragment).checkedItemsState.value?.get(3) == true)
                refreshApps(this@AppSizeFragment, StringDecoder.decode(byteArrayOf(), 238))
            if (getViewModel(this@AppSizeFragment).checkedItemsState.value?.get(4) == true)
                refreshApps(this@AppSizeFragment, StringCipher.decode(byteArrayOf(), 108))
        })
        viewModel.isLoading.observe(viewLifecycleOwner) { isChecked ->
        }
        // First load; dataLoaded keeps onResume from repeating it.
        loadAppSizes()
        dataLoaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These views live in the host activity's layout, not this fragment's; !! throws if the
        // activity lacks them.
        searchEdit = activity?.findViewById<EditText>(R.id.search)!!
        val genBtn =
            activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        soldNumberView =
            activity?.findViewById<TextView>(R.id.soft_number)!!
        occupyView = activity?.findViewById<TextView>(R.id.occupy)!!
        val uninstallBtn = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_app_size,
            container,
            false
        )
    }


    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Title updates go to ListFilterObserver, with the activity as lifecycle owner.
        viewModel.title.observe(requireActivity(), ListFilterObserver(this))
        if (!dataLoaded) {
            loadAppSizes()
        }

        // While isLoading is true, the search field is cleared on each resume.
        if (viewModel.isLoading.value == true) {
            searchEdit.setText("")
        }
    }


    inner class PackageReceiver : BaseReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)

            // The first action triggers a full reload.
            if (intent?.action == StringDecoder.decode(byteArrayOf(), 246)) {
                val packageName =
                    intent?.dataString

                loadAppSizes()
            }

            // The second action matches a decoded prefix plus each package name against the
            // intent's data string.
            if (intent?.action == StringCipher.decode(byteArrayOf(), 181)) {
                val packageName =
                    intent?.dataString

                // The first match is unmarked in selectedNames, and the adapter recomputes its
                // selected size.
                for (app in selectedApps) {
                    if (StringCipher.decode(byteArrayOf(), 241) + app.packageName == packageName) {
                        getViewModel(this@AppSizeFragment).selectedNames[app.packageName] = false
                        getAdapter(this@AppSizeFragment).updateSelectedSize()
                        break
                    }
                }

                // removeIf then drops every entry matching the same test, after which the list,
                // count and total size are refreshed.
                selectedApps.removeIf(PackageNameMatcher(packageName))
                adapter.updateApps(selectedApps)
                getViewModel(this@AppSizeFragment).itemDetails[2]?.notifyDataSetChanged()
                soldNumberView.text = selectedApps.size.toString()
                occupyView.text = (Formatter.formatShortFileSize(
                    AppGlobals.getContext(),
                    getAdapter(this@AppSizeFragment).totalSize.toLong()
                ))
            }
        }

        /**
         * Uses the same prefix-plus-package comparison as the loop in onReceive.
         */
        private inner class PackageNameMatcher(private val dataString: String?) : Predicate<AppEntry> {
            override fun test(appEntry: AppEntry): Boolean {
                return StringCipher.decode(byteArrayOf(), 94) + appEntry.packageName == dataString
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // registered once, from the first start until onDestroy unregisters it
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageReceiver()

        // 注册广播接收器
        val filter = IntentFilter().apply {
            addAction(StringCipher.decode(byteArrayOf(), 242))
            addAction(StringCipher.decode(byteArrayOf(), 179))
            addDataScheme(StringDecoder.decode(byteArrayOf(), 148))
        }
        requireContext().registerReceiver(packageReceiver, filter)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // re-sorts the selected apps in place by the given order and refreshes the adapter
    private fun refreshApps(
        fragment: AppSizeFragment,
        criteria: String
    ) {
        fragment.apply {
            // An empty set is skipped, and a criterion matching neither string leaves the order
            // unchanged.
            if (selectedApps.isNotEmpty()) {
                when (criteria) {
                    StringCipher.decode(byteArrayOf(), 193) -> {
                        val appsById = selectedApps.sortedWith(
                            ByIdAscComparator2()
                        )
                        val app = appsById as MutableList<AppEntry>
                        // Clearing and re-adding keeps the sorted order because sets built with
                        // mutableSetOf or filterTo(mutableSetOf()) are LinkedHashSets, which
                        // iterate in insertion order.
                        selectedApps.clear()
                        selectedApps.addAll(app)
                        adapter!!.updateApps(selectedApps)
                    }

                    StringDecoder.decode(byteArrayOf(), 35) -> {
                        val appsByName = selectedApps.sortedWith(
                            ItemOrderComparator()
                        )
                        val app = appsByName as MutableList<AppEntry>
                        selectedApps.clear()
                        selectedApps.addAll(app)
                        adapter!!.updateApps(selectedApps)
                    }
                }
            }
        }
    }

    // re-sorts the given set in place by the given order
    fun refreshSet(
        fragment: AppSizeFragment,
        list: MutableSet<AppEntry>,
        criteria: String,
    ) {
        fragment.apply {
            // Same in-place resort as refreshApps, but on the given set with its own comparators,
            // and without touching the adapter.
            if (list.isNotEmpty()) {
                when (criteria) {
                    StringDecoder.decode(byteArrayOf(), 110) -> {
                        val appsById = list.sortedWith(
                            ByIdAscComparator()
                        )
                        val app = appsById as MutableList<AppEntry>
                        // The given set is emptied and refilled, so callers holding it see the new
                        // order.
                        list.clear()
                        list.addAll(app)
                    }

                    StringCipher.decode(byteArrayOf(), 122) -> {
                        val appsByName = list.sortedWith(
                            ByIdDescComparator()
                        )
                        val app = appsByName as MutableList<AppEntry>
                        list.clear()
                        list.addAll(app)
                    }
                }
            }
        }
    }


    /**
     * Returns the fragment's lateinit viewModel, which throws if it is read before
     * onActivityCreated assigns it.
     */
    private fun getViewModel(
        fragment: AppSizeFragment
    ): UiState {
        fragment.apply {
            return viewModel!!
        }
    }

    fun submitApps(
        fragment: AppSizeFragment,

        allApps: MutableSet<AppEntry>
    ) {
        // Logs an event, pushes the given apps into the adapter, and swaps in a listener that
        // ignores positions.
        fragment.apply {
            EventTracker.logSingleEvent(StringDecoder.decode(byteArrayOf(), 197))
            adapter!!.updateApps(allApps)
            adapter!!.setListener(IgnoreIndexListener())
        }
    }

    /**
     * Returns the fragment's lateinit adapter, which is first assigned when the selectedKeys
     * observer runs.
     */
    private fun getAdapter(
        fragment: AppSizeFragment,
    ): AppManagerAdapter {
        fragment.apply {
            return adapter!!
        }
    }
}
