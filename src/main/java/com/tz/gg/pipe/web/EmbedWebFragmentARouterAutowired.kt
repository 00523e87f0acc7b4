/*
 * Fills the three fields of EmbedWebFragment from its arguments Bundle when ARouter injects it,
 * reading each value by a key from a helper call.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route arguments of [EmbedWebFragment] into its autowired fields.
 */
class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as EmbedWebFragment
    // This throws if the fragment has no arguments Bundle. A missing key yields null, which
    // overwrites the field's empty default.
    target.title = target.arguments!!.getString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 172))
    target.webUrl = target.arguments!!.getString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 62))
    target.extScript = target.arguments!!.getString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 111))
  }
}
