package app.gallery.click

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.mc.cpyr.wxsdk.WXManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.base.lib.common.util.screen.GuideConfig
import app.debug.AppLogger
import app.gallery.click.changebg.R
import app.gallery.click.databinding.ShareCardDialogBinding as ShareDialogBinding
import app.changebg.compress.ChangeBgEditViewModel
import app.download.cache.DownloadLogger as StatisticsManager
import app.wechat.callback.SaveBitmapTask as SaveBitmapOnSubscribe
import app.support.strings.codec.cipher.StringCipher
import app.support.text.builder.StringBuilders

import codec.strings.StringDecoder

class ShareDialogFragment : BaseBindingDialogFragment() {

  override fun getDialogWidth(): Int {
    return GuideConfig.screenWidth()
  }

  override fun getGravity(): Int {
    return Gravity.BOTTOM
  }

  override fun getDialogBackground(): Drawable {
    return ColorDrawable(Color.TRANSPARENT)
  }

  fun initData() {}

  lateinit var binding: ShareDialogBinding
  private val viewModel: ChangeBgEditViewModel by lazy {
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
      .get(ChangeBgEditViewModel::class.java)
  }

  override fun onPause() {
    super.onPause()
    dismiss()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 206))
    binding = ShareDialogBinding.inflate(inflater, container, false)
    return binding
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.setOnKeyListener(BackKeyListener())
    binding.ivClose.setOnClickListener {
      AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 9))
      setResult(-1)
      dismissAllowingStateLoss()
    }

    viewModel.bitmap.observe(this) {
      val viewBitmap = it
      binding.shareContent.findViewById<ImageView>(R.id.image_share).setImageBitmap(viewBitmap)
    }

    binding.shareFriend.setOnClickListener {
      AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 197))
      shareImage(0)
      StatisticsManager.getLogger().log(StringCipher.decode(byteArrayOf(), 170))
    }

    binding.shareTimeline.setOnClickListener {
      AppLogger.logWarning(StringCipher.decode(byteArrayOf(), 182))
      shareImage(1)
    }
  }

  private fun shareImage(type: Int) {
    val manager = WXManager(requireContext(), this)
    // Render the share card into a bitmap
    val view = binding.shareContent
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
    view.draw(Canvas(bitmap))
    val builder = StringBuilder().append(requireContext().filesDir.absolutePath).append(File.separator)
    val path = StringBuilders.appendDecoded(byteArrayOf(), 45, builder)
    // Write the bitmap off the main thread, then hand it to WeChat on the main thread
    Observable.create(SaveBitmapOnSubscribe<String>(path, bitmap))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ShareConsumer(type, manager))
  }

  companion object

}
