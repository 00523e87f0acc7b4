/*
 * Hosts the image-cleaning screen. setupViews creates a CleanDialogHelper and observes the shared
 * MediaSelection through a PhotoCleanObserver. observeData places a CyleLorFragment, built with
 * the type list [1], into fra_container and hands this fragment to the listeners of both buttons.
 * The view model comes from the activity, so other fragments of that activity share the same
 * AuthViewModel.
 */
package app.media.clean.ui

import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseBindingFragment
import app.clean.util.CleanDialogHelper
import app.feature.media.selection.MediaSelection
import app.gallery.delete.queue.DeleteQueue as VideoCleanModel
import app.wechat.viewmodel.AuthViewModel
import app.media.cleanup.R
import app.media.cleanup.databinding.CleanupFragmentImgCleanBinding
import app.util.codec.string.impl.StringDecoder
import com.vellafen.module.cyleLor.CleanClickListener
import java.util.ArrayList

/**
 * 图片清理
 */
class ImageCleanFragment :
    BaseBindingFragment<CleanupFragmentImgCleanBinding, AuthViewModel>() {

    internal var cleanModel: VideoCleanModel? = null
    var dataHolder: CleanDialogHelper? = null
    var pendingTask: Runnable? = null

    override fun initData() {
    }

    override fun setupViews() {
        dataHolder = CleanDialogHelper()

        // The fragment itself is the lifecycle owner, so updates keep arriving until the fragment
        // is destroyed, not just its view.
        MediaSelection.getInstance().selectedLiveData.observe(this,
            PhotoCleanObserver(this)
        )
    }

    override fun observeData() {
        val list = ArrayList<Int>()
        list.add(1)
        val existFragment = CyleLorFragment.newInstance(list, true, StringDecoder.decode(byteArrayOf(), 81))
        val activity = requireActivity()
        //展示Fragment
        val transaction = activity.supportFragmentManager.beginTransaction()
        // replace removes whatever already sits in the container, so running this again still
        // leaves only one child.
        transaction.replace(R.id.fra_container, existFragment)
        transaction.commit()

        binding.btnAction.setOnClickListener(CleanButtonClickListener(this))

        binding.btnSecondaryAction.setOnClickListener(CleanClickListener(this))
    }

    override fun getLayoutId2(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun createViewModel(): AuthViewModel {
        return ViewModelProvider(requireActivity(), AuthViewModel.Factory()).get(AuthViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
