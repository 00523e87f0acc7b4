package com.mc.cpyr.lib_common.router.provider

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * The app's [ToolInterceptor]: ARouter finds it through the interceptor index that arouter-compiler writes for the
 * annotation, and runs it (off the main thread) before each route that isn't a green-channel one (activities).
 * Nothing in the tree asks it to stop a route, so it hands each postcard on as it is. (arouter-compiler takes an
 * interceptor only when it names IInterceptor itself.)
 */
@Interceptor(priority = 1, name = "tool")
class ToolRouteInterceptor : ToolInterceptor, IInterceptor {

    override fun init(context: Context) {}

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        callback.onContinue(postcard)
    }
}
