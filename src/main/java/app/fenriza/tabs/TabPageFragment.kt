/*
 * Shows one tab of image cards in a two-column staggered grid and opens a routed detail screen
 * when a card is tapped. The fragment-scoped ResultListViewModel supplies the list, and each
 * non-empty emission replaces the items of a TabListAdapter, which draws ImageMeta entries through
 * an ImageCardAdapter. Changes to the activity-scoped ChangeBgViewModel only trigger a redraw. A
 * tap checks that the fragment is attached and the network is up, records tracking and broadcast
 * events, then navigates with the category id, the tapped position and the current result list.
 */
package app.fenriza.tabs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.camera.state.vm.ChangeBgViewModel
import app.camera.state.vm.ResultListViewModel
import app.changebg.item.ImageCardAdapter
import app.framework.core.component.AppComponentHolder as BaseComponentHolder
import app.tab.TabListAdapter as TabListAlpter
import com.base.lib.core.network.NetworkUtil as NetworkUtils
import app.data.parcel.ImageMeta
import app.debug.AppLogger
import app.download.cache.DownloadLogger
import app.feed.decoration.SpacingDecoration
import app.feed.storage.TrackingHelper
import app.fenriza.databinding.TabFragmentBinding
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.ui.base4.BaseBindingFragment
import app.ui.base4.BaseViewModel

class TabPageFragment : BaseBindingFragment() {
  companion object {
    init {
      o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 35)
      oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 218)
    }
  }

  /**
   * Scoped to this fragment, so each tab page has its own result list; it is created on first
   * access.
   */
  private val viewModelLazy = lazy {
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ResultListViewModel::class.java)
  }
  /**
   * Scoped to the host activity, so fragments of that activity share one instance.
   */
  private val sharedViewModelLazy = lazy {
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
  }

  /**
   * getViewModel returns this same object, so the base class and this fragment work on one
   * instance.
   */
  fun getTabViewModel(): ResultListViewModel {
    return viewModelLazy.value
  }

  override fun initViews() {
    val type = arguments?.getString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 125))
    // Bundle.getInt gives 0 when arguments exist but the key is missing. With no arguments the
    // value is null, and it is only dereferenced when a card is tapped.
    val categoryId = arguments?.getInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 248))
    // type 参数必须存在
    type!!
    DownloadLogger.getLogger().log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 49) + type)

    // The emitted list is ignored. The adapter keeps its items and is only redrawn.
    sharedViewModelLazy.value.itemsLiveData.observe(this, androidx.lifecycle.Observer { items ->
      adapter.notifyDataSetChanged()
    })

    // Null or empty emissions are skipped, so the grid keeps the previous results rather than
    // clearing.
    getTabViewModel().cartoonResultLiveData.observe(this, androidx.lifecycle.Observer { items ->
      if (!items.isNullOrEmpty()){
        adapter.items = items
        adapter.notifyDataSetChanged()
      }

    })

    // 初始化适配器，处理点击事件
    val imageAdapter = ImageCardAdapter(object : ImageCardAdapter.OnItemClickListener {
      override fun onItemClick(view: View, position: Int, itemData: String) {
        DownloadLogger.getLogger().log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 81) + position)
        DownloadLogger.getLogger().log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 3) + itemData)

        if (!isAdded) return // 防止 Fragment 分离状态下操作

        if (isAdded) {
          val context = requireContext()
          // When offline, a short toast is shown using the application context and the tap ends,
          // so nothing is tracked and no navigation happens.
          if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(BaseComponentHolder.baseAppComponent.context(),
              o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 179), Toast.LENGTH_SHORT).show()
            return
          }
        }
        TrackingHelper.trackShare()
        AppLogger.broadcast(
          oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 60), mapOf(
          oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 155) to (if (itemData.isNullOrEmpty()) "" else itemData)
        ))

        // categoryId!! throws if the argument was never supplied. The list passed is whatever
        // cartoonResultLiveData holds at tap time.
        RouteNavigator.getInstance().
        build(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 113)).
        withInt(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 178), categoryId!!).
        withInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 20), position).
        withParcelableArrayList(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 35),
          getTabViewModel().cartoonResultLiveData.value as java.util.ArrayList<out Parcelable>).
        navigation()
      }
    })

    // 注册 ImageMeta 条目的绑定
    adapter.register(ImageMeta::class, imageAdapter)

    // 设置 RecyclerView
    val recyclerView = (getBinding() as TabFragmentBinding).recyclerView
    recyclerView.adapter = adapter
    // Two vertical columns whose cells may differ in height.
    recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
    // With no animator, notifyDataSetChanged redraws without change animations.
    recyclerView.itemAnimator = null

    // Adds spacing only when no decoration is present yet, so gaps are not stacked.
    if (recyclerView.itemDecorationCount == 0) {
      recyclerView.addItemDecoration(SpacingDecoration(10))
    }
  }

  override fun getViewModel(): BaseViewModel {
    return getTabViewModel()
  }

  override fun inflateBinding(inflater: LayoutInflater,
                              container: ViewGroup?
  ): ViewDataBinding {
    // Passing false leaves attaching the view to the container to the fragment framework.
    return TabFragmentBinding.inflate(inflater, container, false)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun initData() {}

  /**
   * Although declared last, this is initialized at construction, so it exists before initViews
   * registers ImageMeta and the observers use it.
   */
  private val adapter = TabListAlpter()


}
