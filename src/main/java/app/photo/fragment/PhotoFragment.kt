/*
 * Shows the device's images in a recycler list and opens a tapped image through router navigation.
 * On view creation it starts the load coroutine, attaches an adapter and feeds it through a
 * LiveData observer bound to the view lifecycle. A click reads the item from the LiveData's
 * current value and resets the capture state. It then shows a toast for a missing path or
 * navigates with the path as a string extra.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.camera.facecapture.FenriZaManager
import app.common.framework.core.component.base.AdBaseFragment
import app.common.framework.core.component.base.AppComponentHolder
import app.common.framework.core.util.log.FileLogger
import app.debug.AppLogger
import app.photo.R
import app.ui.preview.binding.RecyclerBinding
import app.photo.pager.PhotoItem
import app.photo.pager.PhotoListAdapter
import app.support.codec.core.text.StringCodec
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import lib.codec.TextDecoder

class PhotoFragment : AdBaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The lazy delegate defers obtaining the fragment-scoped view model until the first access of
     * viewModel.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this).get(PhotoViewModel::class.java)
    }

    val viewModel: PhotoViewModel by viewModelDelegate

    /**
     * 列表变化监听器
     */
    class ListObserver(val adapter: PhotoListAdapter) :
        Observer<List<PhotoItem>> {
        override fun onChanged(t: List<PhotoItem>?) {
            // A null list is passed on as null, and otherwise a mutable copy of the list is handed
            // to the adapter.
            adapter.setNewData(t?.toMutableList())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.photo_fragment_photo,
            parent,
            false
        )
    }

    override fun initData() {

    }

    override fun onViewCreated() {
        // The load may finish before or after the observe call below, and both orders work,
        // because LiveData delivers its latest value to a newly active observer.
        viewModel.viewModelScope.launch { LoadImagesCoroutine(viewModel).invokeSuspend() }
        val adapter = PhotoListAdapter()
        val recyclerView = getBinding<RecyclerBinding>().recyclerView
        recyclerView.adapter = adapter
        viewModel.imagesData.observe(viewLifecycleOwner, ListObserver(adapter))
        adapter.setOnItemClickListener { _, _, position ->
            FileLogger.log(StringCodec.decode(byteArrayOf(), 63) + position)
            AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 39))

            // The click position indexes the list most recently given to the adapter, which is
            // this LiveData value.
            val currentPhotoItem = viewModel.imagesData.value!![position]
            val photoPath = currentPhotoItem.path
            
            // 重置拍照状态
            FenriZaManager.captureState = 0
            FenriZaManager.selectedIndex = -1
            
            // A null or empty path only shows a short toast, and no navigation happens.
            if (photoPath.isNullOrEmpty()) {
                Toast.makeText(AppComponentHolder.baseAppComponent.context, StringCodec.decode(byteArrayOf(), 79), Toast.LENGTH_SHORT).show()
            } else {
                // 跳转并传递照片路径
                ARouter.getInstance()
                    .build(TextDecoder.decode(byteArrayOf(), 29))
                    .withString(StringCodec.decode(byteArrayOf(), 140), photoPath)
                    .navigation()
            }
        }
    }

    /**
     * Only the base class runs here, since LiveData removes the list observer itself when
     * viewLifecycleOwner is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
