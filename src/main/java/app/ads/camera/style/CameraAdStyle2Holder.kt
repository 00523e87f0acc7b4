/*
 * Inflates the style-2 camera ad layout through data binding and hands its icon, container, title,
 * subtitle, body and action views to the CardRenderer base class. createView must run before any
 * getter, since it assigns the binding that every getter reads.
 */
package app.ads.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ad.event.dispatch.handler.click.CardRenderer
import app.ad.model.AdInfo
import app.camera.facecapture.LayoutIds
import app.ads.camera.databinding.CameraAdStyle2Binding
import androidx.databinding.DataBindingComponent as BindingComponent
import androidx.databinding.DataBindingUtil as BindingInflater

// 样式2相机广告
class CameraAdStyle2Holder : CardRenderer() {
    /**
     * Assigned only in createView, so reading it earlier throws
     * UninitializedPropertyAccessException; each later createView call replaces it, and the
     * getters then return views from the newest layout.
     */
    lateinit var binding: CameraAdStyle2Binding

    override fun getIconView(): ImageView = binding.adIcon
    override fun getContainerView(): ViewGroup = binding.adContainer

    override fun getTitleView(): TextView = binding.adTitle
    override fun getSubtitleView(): TextView = binding.adSubtitle
    override fun getBodyView(): TextView = binding.adBody
    override fun getActionView(): View = binding.adAction

    /**
     * The parent only supplies layout parameters, since the root is returned unattached for the
     * caller to add; adInfo is not read, so every ad gets the same layout here.
     */
    override fun createView(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        // 使用 LayoutInflater 从上下文创建布局填充器
        val inflater = LayoutInflater.from(context)
        // 未使用的静态字段读取
        val initFlag: Int = CameraAdStyle2Binding.INIT_FLAG
        val defaultComponent: BindingComponent? = BindingInflater.getDefaultComponent()
        // 使用 DataBinding 加载相机广告样式2的布局文件
        // 参数说明：inflater=布局填充器, parent=父容器, false=不立即附加到父容器
        binding = ViewDataBinding.inflateInternal(
            inflater, LayoutIds.camera_ad_style2, parent, false, null
        )
        // binding.root 获取绑定对象的根视图
        // 返回广告样式2的根布局视图
        return binding.root
    }
}
