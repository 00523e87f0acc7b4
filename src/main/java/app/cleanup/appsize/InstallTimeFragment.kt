package app.cleanup.appsize

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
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
import fr.receiver.base.BaseReceiver
import o000Oo00.cleaner.phone.main.R
import app.state.store.UiState
import app.state.entry.AppEntry
import app.media.track.EventTracker
import app.ui.pager.AppManagerAdapter

class InstallTimeFragment : Fragment() {

    lateinit var viewModel: UiState
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AppManagerAdapter
    private var apps: MutableSet<AppEntry> = mutableSetOf()
    private lateinit var packageReceiver: PackageChangeReceiver

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 调用父类的 onActivityCreated 方法
        super.onActivityCreated(savedInstanceState)
        // 创建一个 ViewModelProvider 实例
        val factory = ViewModelProvider(requireActivity())
        // 获取 UiState 实例
        viewModel = factory.get(UiState::class.java)
        // 观察 selectedKeys 的变化
        viewModel.selectedKeys.observe(viewLifecycleOwner, Observer {
            // 将 selectedKeys 的值赋给 apps
            apps = viewModel.selectedKeys.value!!
            // 获取 rv_appList 的 RecyclerView 实例
            recyclerView = view?.findViewById<RecyclerView>(R.id.rv_appList)
            // 创建一个 AppManagerAdapter 实例
            adapter = AppManagerAdapter(apps, requireActivity(), true)
            // 将 adapter 添加到 itemDetails 中
            viewModel.itemDetails[3] = adapter
            // 设置 RecyclerView 的 layoutManager 为 LinearLayoutManager
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            // 设置 RecyclerView 的 adapter 为 adapter
            recyclerView?.adapter = adapter
            // 设置 adapter 的监听器
            adapter.setListener { position ->
            }
        })
        viewModel.checkedItemsState.observe(viewLifecycleOwner, Observer {
            if (viewModel.checkedItemsState.value?.get(5) == true) {
                applySortOrder(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 171))
            }
            if (viewModel.checkedItemsState.value?.get(6) == true) {
                applySortOrder(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 60))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val BtnSearch : EditText = activity?.findViewById<EditText>(R.id.search)!!
        val unInstall_btn_size : TextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.title.removeObservers(viewLifecycleOwner)
        viewModel.title.observe(viewLifecycleOwner, ChannelFilterObserver(this))
    }

    override fun onStart() {
        super.onStart()
        // 初始化 BroadcastReceiver（只注册一次，onDestroy 时注销）
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        val intentFilter = IntentFilter().apply {
            addAction(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 207))
            addAction(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 217))
            addDataScheme(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 127))
        }
        requireContext().registerReceiver(packageReceiver, intentFilter)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    // 按已选中的选项进行排序
    private fun applySortOrder(sortBy: String) {
        if (apps.isNotEmpty()) {
            // 先比较哈希值，再比较字符串
            when (sortBy.hashCode()) {
                3089570 -> if (sortBy == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 121)) {
                    ArrayList<AppEntry>()
                    val sortedApps = apps.sortedWith(ByFieldComparator()) as MutableList<AppEntry>
                    apps.clear()
                    apps.addAll(sortedApps)
                    adapter.updateApps(apps)
                }
                3739 -> if (sortBy == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 38)) {
                    ArrayList<AppEntry>()
                    val sortedApps = apps.sortedWith(ByFieldDescComparator()) as MutableList<AppEntry>
                    apps.clear()
                    apps.addAll(sortedApps)
                    adapter.updateApps(apps)
                }
            }
        }
    }
    companion object {
        // 定义一个函数，接收一个 InstallTimeFragment 对象、一个 MutableSet<AppEntry> 和一个字符串作为参数
        fun sortApps(fragment: InstallTimeFragment, apps: MutableSet<AppEntry>, field: String) {
            // 如果 MutableSet<AppEntry> 不为空
            if (apps.isNotEmpty()) {
                // 根据字符串的值进行选择，先比较哈希值，再比较字符串
                when (field.hashCode()) {
                    3089570 -> if (field == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 158)) {
                        ArrayList<AppEntry>()
                        // 对 MutableSet<AppEntry> 进行排序
                        val sortedCollection = apps.sortedWith(AscendingAppComparator())
                        // 将排序后的 List 转换为 MutableList
                        val sortedApps = sortedCollection as MutableList<AppEntry>
                        // 清空原 MutableSet
                        apps.clear()
                        // 将排序后的 MutableList 添加到原 MutableSet 中
                        apps.addAll(sortedApps)
                    }
                    3739 -> if (field == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 126)) {
                        ArrayList<AppEntry>()
                        // 对 MutableSet<AppEntry> 进行排序
                        val sortedCollection = apps.sortedWith(DescendingAppComparator())
                        // 将排序后的 List 转换为 MutableList
                        val sortedApps = sortedCollection as MutableList<AppEntry>
                        // 清空原 MutableSet
                        apps.clear()
                        // 将排序后的 MutableList 添加到原 MutableSet 中
                        apps.addAll(sortedApps)
                    }
                }
            }
        }

        // 定义一个函数，接收一个 InstallTimeFragment 对象和一个 MutableSet<AppEntry> 作为参数
        fun submitApps(fragment: InstallTimeFragment, apps: MutableSet<AppEntry>) {
            EventTracker.logSingleEvent(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 197)) // 记录事件
            // 更新 AppManagerAdapter 的应用列表
            fragment.adapter.updateApps(apps)

            fragment.adapter.setListener(IntCallbackStub())
        }

        // 定义一个函数，接收一个 InstallTimeFragment 对象作为参数
        fun getViewModel(fragment: InstallTimeFragment): UiState {
            return fragment.viewModel
        }
    }
    inner class PackageChangeReceiver : BaseReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            intent?.let {
                val action = it.action
                when (action) {
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 97) -> {
                        val data = intent.dataString
                        apps.removeIf { app ->
                            return@removeIf o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 70) + app.packageName == data
                        }
                        adapter.updateApps(apps)
                        // 通知适配器数据已更新
                        val adapter = getViewModel(this@InstallTimeFragment).itemDetails[3]
                        adapter?.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }
        }
    }
}
