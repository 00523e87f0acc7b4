/*
 * Shows a guide dialog that reads a face type string from its arguments, picks a different face
 * type at random from ordinals 0 to 3, and fills the image, name and hint views for that pick.
 * createBinding stores the binding that onActivityCreated later reads, so inflation must run
 * first. Cancel passes -2 to setResult and go passes the picked number, and each then dismisses
 * with state loss allowed. Outside touches and the back key are blocked, so the user closes it
 * through the two buttons.
 */
package app.camera.guide.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.camera.guide.DrawableRes
import app.camera.guide.binding.GuideBinding
import app.download.cache.DownloadLogger
import app.feed.storage.TrackingHelper
import app.network.check.setDebouncedClickAction
import app.strings.StringTables
import com.mc.cpyr.lib_camera.FaceType
import strings.decode.StringDecoder

class NewUserGuideDialog : BaseBindingDialogFragment() {
    /**
     * Assigned in createBinding. Reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GuideBinding
    var faceTypeValue: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GuideBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If dialog is null at this point, each dialog?. call in setupDialog is skipped and none
        // of the locks are applied.
        setupDialog()

        // 从arguments获取faceType值
        arguments?.let { bundle ->
            faceTypeValue = bundle.getString(StringDecoder.decode(byteArrayOf(), 69), "")

            DownloadLogger.logger.log(StringDecoder.decode(byteArrayOf(), 13) + faceTypeValue)
        }

        // 根据faceTypeValue匹配对应的FaceType
        val faceType = try {
            // A missing argument leaves faceTypeValue empty. When no entry's value equals it, the
            // elvis falls back to BACK_CHILDHOOD.
            FaceType.values().find { it.value == faceTypeValue }
                ?: FaceType.BACK_CHILDHOOD // 默认值
        } catch (e: Exception) {
            FaceType.BACK_CHILDHOOD // 异常时使用默认值
        }

        DownloadLogger.logger.log(StringTables.decode(byteArrayOf(), 146) + faceType.ordinal)
        // 生成随机数（确保不等于faceType的ordinal）
        val randomNumber = listOf(0, 1, 2, 3)
            .filter { it != faceType.ordinal }
            .random()

        DownloadLogger.logger.log(StringTables.decode(byteArrayOf(), 25) + randomNumber)

        // The candidates are 0 to 3 minus the current ordinal. For example, ordinal 1 leaves 0, 2
        // or 3. The when has no else, so a number that matches none of the four ordinals leaves
        // the views unchanged.
        when (randomNumber) {
            FaceType.AGE_CHANGE.ordinal -> {
                binding.fenriZaIvProperty.setImageResource(DrawableRes.magic_camera_img_pop_bl)
                binding.fenriZaTvModelName.setText(StringDecoder.decode(byteArrayOf(), 149))
                binding.fenriZaTvModelHint.setText(StringDecoder.decode(byteArrayOf(), 34))
            }

            FaceType.BACK_CHILDHOOD.ordinal -> {
                binding.fenriZaIvProperty.setImageResource(DrawableRes.magic_camera_img_pop_tn)
                binding.fenriZaTvModelName.setText(StringDecoder.decode(byteArrayOf(), 242))
                binding.fenriZaTvModelHint.setText(StringTables.decode(byteArrayOf(), 11))
            }

            FaceType.CARTOON.ordinal -> {
                binding.fenriZaIvProperty.setImageResource(DrawableRes.magic_camera_img_pop_mhl)
                binding.fenriZaTvModelName.setText(StringDecoder.decode(byteArrayOf(), 76))
                binding.fenriZaTvModelHint.setText(StringDecoder.decode(byteArrayOf(), 9))
            }

            FaceType.SWAP_GENDER.ordinal -> {
                binding.fenriZaIvProperty.setImageResource(DrawableRes.magic_camera_img_pop_xbzh)
                binding.fenriZaTvModelName.setText(StringDecoder.decode(byteArrayOf(), 160))
                binding.fenriZaTvModelHint.setText(StringDecoder.decode(byteArrayOf(), 196))
            }
        }

        // 设置点击监听器
        binding.fenriZaTvCancel.setOnClickListener {
            // Only the cancel path records a click, and it uses a plain listener. The go button
            // uses the debounced helper instead.
            TrackingHelper.trackClick()
            // 取消 - 返回-2
            setResult(-2)
            dismissAllowingStateLoss()
        }

        // Captures randomNumber from above, so the reported result is the face type whose image
        // and texts are on screen.
        binding.fenriZaTvGo.setDebouncedClickAction {
            // 前往 - 返回随机选中的类型
            setResult(randomNumber)
            dismissAllowingStateLoss()
        }
    }


    fun setupDialog() {
        dialog?.setCancelable(false)  // 禁止点击外部关闭
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    class BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returning true consumes both the down and up back events, so back never dismisses. Other
         * keys return false and keep their default handling.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // 拦截返回键
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onDialogShown() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The transparent background means only the inflated layout is drawn, and the height below
     * wraps that content.
     */
    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 119)
        }
    }
}
