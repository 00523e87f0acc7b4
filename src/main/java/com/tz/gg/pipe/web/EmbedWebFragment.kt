package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.core.base.ui.common.page.AdBaseFragment
import com.core.common.base.app.support.BackPressListener
import app.core.base.ui.common.page.AdBaseFragment as ContentFragment
import com.tz.gg.pipe.databinding.PiLayoutWebEmbedBinding

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : AdBaseFragment() {

    @JvmField
    @Autowired(name = "title", required = false)
    var title: String? = ""

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "extJs", required = false)
    var extScript: String? = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ARouter.getInstance().inject(this)
        (getBinding() as PiLayoutWebEmbedBinding).toolbar.let {
            it.title = title
            it.setNavigationOnClickListener { (activity as? BackPressListener)?.onBackPressed() }
        }
        // The page itself is shown by a routed child fragment placed in the container
        val webFragment = ARouter.getInstance().build(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 39))
            .withString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 126), webUrl)
            .withString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 42), extScript)
            .navigation() as ContentFragment
        childFragmentManager.beginTransaction().apply {
            replace(
                (getBinding() as PiLayoutWebEmbedBinding).container.id,
                webFragment,
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 8)
            )
        }.commit()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PiLayoutWebEmbedBinding.inflate(inflater, container, false)
    }
}
