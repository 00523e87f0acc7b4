/*
 * ARouter provider that maps a page name to an optional PageListener, or throws
 * Resources.NotFoundException.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources
import app.web2.PageListener
import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider {

    @Throws(Resources.NotFoundException::class)
    fun getWebInterrupter(pageName: String):PageListener?
}
