/*
 * Lets the user pick one of four bundled model pictures and opens the next screen with that
 * picture's file path. On init, each drawable goes through the fragment-scoped DrawableSaver into
 * an app folder. The resulting paths are published to its imagesList, and a PhotoListAdapter that
 * observes the list for the view lifecycle displays them. A click resets FenriZaManager's
 * selection state, then routes through ARouter with the tapped item's path.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.base.core.ui.fragment.AdBaseFragment
import com.common.base.core.util.log.FileLogger
import app.camera.facecapture.FenriZaManager
import com.photo.feature.picker.R
import app.photo.pager.PhotoItem
import app.photo.pager.PhotoListAdapter
import app.ui.preview.binding.RecyclerViewBinding as PhotoFragmentModelPictureBinding
import java.io.File

class PhotoPickerFragment :
    AdBaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first access and scoped to this fragment, so initData and the click handler share
     * one instance and its list.
     */
    private val viewModel: DrawableSaver by lazy {
        ViewModelProvider(this).get(DrawableSaver::class.java)
    }
    /**
     * Replaces the adapter's data with a mutable copy of each emitted value, which must be a list
     * of PhotoItem for the cast to hold.
     */
    class ListObserver<T>(private val adapter: PhotoListAdapter) : Observer<T> {
        override fun onChanged(value: T) {
            adapter.setNewData((value as List<PhotoItem>).toMutableList())
        }
    }

    override fun initData() {
        val viewModel = getViewModel()
        //每次初始化时先准备默认的模型数据
        var filesDir = context?.externalMediaDirs?.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdir() }
        }
        // Falls back to internal storage when there is no external media directory or the folder
        // could not be created.
        if (filesDir == null || !filesDir.exists()) filesDir = context?.filesDir

        filesDir!!
        val path = filesDir.path
        val list = ArrayList<PhotoItem>()
        // Copy the bundled default model pictures into the storage directory
        val nan1File = File(path, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 218))
        viewModel.saveDrawable(nan1File, R.drawable.photo_model_nan1)
        val nv1File = File(path, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 156))
        viewModel.saveDrawable(nv1File, R.drawable.photo_model_nv1)
        val nv2File = File(path, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 48))
        viewModel.saveDrawable(nv2File, R.drawable.photo_model_nv2)
        val nan2File = File(path, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 190))
        viewModel.saveDrawable(nan2File, R.drawable.photo_model_nan2)
        list.add(PhotoItem(nan1File.path))
        list.add(PhotoItem(nv1File.path))
        list.add(PhotoItem(nv2File.path))
        list.add(PhotoItem(nan2File.path))
        // Set before observing, so the observer below receives this list once the view lifecycle
        // becomes active.
        viewModel.imagesList.value = list

        val contentAdapter = PhotoListAdapter()
        (binding as PhotoFragmentModelPictureBinding).recyclerView.apply {
            adapter = contentAdapter
        }
        getViewModel().imagesList.observe(viewLifecycleOwner, ListObserver(contentAdapter))
        // The click position indexes imagesList directly, which holds only while the adapter shows
        // that same list in the same order.
        contentAdapter.setOnItemClickListener(
            OnItemClickListener { adapter, view, position ->
                //点击item，获取对应的item数据，传到下一个界面。
                FileLogger.log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 123) + position)

                //如果被选中，则跳转页面
                val path = getViewModel().imagesList.value!![position].path ?: ""


                //清理上一次相机使用的选中数据
                FenriZaManager.apply {
                    // Clears the camera selection so the next screen starts at index 0 with
                    // nothing selected.
                    currentIndex = DEFAULT_INDEX
                    selectedIndex = -1
                }
                // Opens the route with the tapped picture's path as a string extra.
                ARouter.getInstance()
                    .build(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 31))
                    .withString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 48), path)
                    .navigation()
            })
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The view is not attached to the container here; only the binding is returned.
        return PhotoFragmentModelPictureBinding.inflate(inflater, container, false)
    }

    override fun releaseResources() {
    }

    /**
     * Java callers see this getter as drawableSaver.
     */
    @JvmName("drawableSaver")
    fun getViewModel() :DrawableSaver{
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
