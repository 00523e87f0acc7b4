package app.wallpaper.dialog

import android.app.Activity.RESULT_OK
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.base.ui.dialog.util.helper.AdManager
import lib.cleanup.ext.view.onClick
import app.debug.AppLogger
import app.feature.wallpaper.main.databinding.WallpaperDialogBinding
import app.feature.wallpaper.main.viewmodel.WallpaperViewModel
import shared.text.TextDecoder

class WallpaperTipDialog : BaseBindingDialogFragment() {

    companion object {

        fun applySystemWallpaper(fragment: WallpaperTipDialog, bitmap: Bitmap) {
            val wallpaperManager = WallpaperManager.getInstance(fragment.requireContext())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)

            } else {
                wallpaperManager.setBitmap(bitmap)
            }
        }

        fun applyLockWallpaper(fragment: WallpaperTipDialog, bitmap: Bitmap) {
            val wallpaperManager = WallpaperManager.getInstance(fragment.requireContext())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)

            } else {
                wallpaperManager.setBitmap(bitmap)
            }
        }

        fun showTipDialog(fragment: WallpaperTipDialog) {
            val tipDialog = fragment.animationEvent
            val manager = fragment.parentFragmentManager
            // 弹窗标签以异或链方式存放，运行时还原
            val tagBytes = byteArrayOf()
            var index = 25
            while (index >= 1) {
                val previous = index - 1
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[previous].toInt()).toByte()
                index = previous
            }
            tagBytes[0] = (162.toByte().toInt() xor tagBytes[0].toInt()).toByte()
            tipDialog.show(manager, String(tagBytes, Charsets.UTF_8))
        }
    }

    //数据绑定
    private lateinit var binding: WallpaperDialogBinding

    //按需创建的弹窗
    val animationEvent: AnimationEvent by lazy { AnimationEvent() }

    //数据共享
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun getDialogHeight() = AdManager.height

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogger.broadcast(TextDecoder.decode(byteArrayOf(), 239))
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
        binding.closeView.setOnClickListener {
            AppLogger.broadcast(TextDecoder.decode(byteArrayOf(), 50))
            setResult(RESULT_OK)
            dismissAllowingStateLoss()
        }

        viewModel.bitmapLiveData.observe(this, Observer { bitmap ->
            binding.titleView.onClick {
                applySystemWallpaper(this@WallpaperTipDialog, bitmap)
                showTipDialog(this@WallpaperTipDialog)
            }
            binding.subtitleView.onClick {
                applyLockWallpaper(this@WallpaperTipDialog, bitmap)
                showTipDialog(this@WallpaperTipDialog)
            }

            binding.actionView.onClick {
                applySystemWallpaper(this@WallpaperTipDialog, bitmap)
                applyLockWallpaper(this@WallpaperTipDialog, bitmap)
                showTipDialog(this@WallpaperTipDialog)
            }

        })
    }

    override fun onDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
