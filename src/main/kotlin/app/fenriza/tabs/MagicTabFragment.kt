package app.fenriza.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.R
import app.camera.state.vm.ChangeBgViewModel
import app.camera.state.vm.ResultListViewModel
import app.data.parcel.ImageMeta
import app.fenriza.databinding.TabFragmentBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One tab of the effect page: the catalogue's pictures of the tab's type ([TabStateObserver] picks them,
 * [ListObserver] hands them to the list), two to a row. The type comes in the arguments that
 * [PagerSetupObserver] writes, under its key.
 */
class MagicTabFragment : Fragment() {

    lateinit var binding: TabFragmentBinding

    val tabViewModel: ResultListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ResultListViewModel::class.java)
    }

    private val changeBgViewModel: ChangeBgViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }

    /** The list's picture rows; their adapter is the list's. */
    val adapter = PictureBinder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = requireArguments().getString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 67)).orEmpty()
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.recyclerView.adapter = BaseBinderAdapter().addItemBinder(ImageMeta::class.java, adapter)
        changeBgViewModel.itemsLiveData.observe(viewLifecycleOwner, TabStateObserver<Any>(this, type))
        tabViewModel.cartoonResultLiveData.observe(viewLifecycleOwner, ListObserver<List<ImageMeta>>(this))
    }

    /** A picture row: the picture, loaded by Glide, at the size the view model gave it. */
    class PictureBinder : QuickItemBinder<ImageMeta>() {
        override fun getLayoutId(): Int = R.layout.change_bg_item_show_image

        override fun convert(holder: BaseViewHolder, data: ImageMeta) {
            val image = holder.getView<ImageView>(R.id.item_image)
            image.layoutParams = image.layoutParams.apply {
                width = data.width
                height = data.height
            }
            Glide.with(image).load(data.author).into(image)
        }
    }
}
