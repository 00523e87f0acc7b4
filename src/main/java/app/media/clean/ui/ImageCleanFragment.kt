package app.media.clean.ui

import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseBindingFragment
import app.clean.util.CleanDialogHelper
import app.feature.media.selection.MediaSelection
import app.media.clean.store.VideoCleanModel
import app.wechat.viewmodel.AuthViewModel
import app.media.cleanup.R
import app.media.cleanup.databinding.CleanupFragmentImgCleanBinding
import app.util.codec.string.impl.StringDecoder
import com.vellafen.module.cyleLor.`ImgCleanFragment$registerListener$2`
import java.util.ArrayList

/**
 * 图片清理
 */
class ImageCleanFragment :
    BaseBindingFragment<CleanupFragmentImgCleanBinding, AuthViewModel>() {

    var cleanModel: VideoCleanModel? = null
    var dataHolder: CleanDialogHelper? = null
    var pendingTask: Runnable? = null

    override fun initData() {
    }

    override fun setupViews() {
        dataHolder = CleanDialogHelper()

        MediaSelection.instance.selectedLiveData.observe(this,
            ImgSelectionObserver(this)
        )
    }

    override fun registerListener() {
        val list = ArrayList<Int>()
        list.add(1)
        val existFragment = CleanFragmentBase.newInstance(list, true, StringDecoder.decode(byteArrayOf(), 81))
        val activity = requireActivity()
        //展示Fragment
        val transaction = oO00ooOO.ooOO00oO.o0Oo0.o0000(activity.supportFragmentManager)
        transaction.o00oO0o(R.id.fra_container, existFragment)
        transaction.o000o00o()

        getBinding().btnAction.setOnClickListener(ImgCleanClickListener(this))

        getBinding().btnSecondaryAction.setOnClickListener(`ImgCleanFragment$registerListener$2`(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun createViewModel(): AuthViewModel {
        return ViewModelProvider(requireActivity(), AuthViewModel.Factory()).get(AuthViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
