package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import core.tools.debug.kit.base.interceptor.BaseAnimation

interface ToolInterceptor : BaseAnimation.Interceptor, IProvider
