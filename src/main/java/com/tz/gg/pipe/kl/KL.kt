/*
 * ARouter service contract with a log-enabled flag, its getter and setter, and a Callback2 config.
 */
package com.tz.gg.pipe.kl

import com.alibaba.android.arouter.facade.template.IProvider
import app.deeplink.router.Callback2

interface KL : IProvider {
    fun isLogEnabled(): Boolean
    fun setLogEnabled(enabled: Boolean)
    fun getConfig(): Callback2
}
