/*
 * Shows only a toolbar for a routed page. It reads a route request from the app-wide store and
 * uses its source field as the toolbar title. The navigation icon finishes the hosting activity.
 * If no request is stored, setup stops early, leaving the default title and no navigation handler.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.core.common.base.app.store.AppScope as AppComponentHolder
import app.core.base.ui.common.page.AdBaseFragment
import app.pipe.module.web.databinding.PiLayoutWebToolbarBinding
import app.web2.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import shared.strings.TextDecoder

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : AdBaseFragment() {

    private var title: String = ""

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return PiLayoutWebToolbarBinding.inflate(inflater, group, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val arguments = AppComponentHolder.instance!!.get(TextDecoder.decode(byteArrayOf(), 21))
        val webInfo = arguments as RouteNavigator.RouteRequest? ?: return

        title = webInfo.source

        (getBinding() as PiLayoutWebToolbarBinding).toolbar.title = title
        (getBinding() as PiLayoutWebToolbarBinding).toolbar.setNavigationOnClickListener {
            // Finishes the whole activity instead of popping a back stack; nothing happens if the
            // fragment is already detached.
            activity?.finish()
        }
    }

    override fun clearViewCache() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
