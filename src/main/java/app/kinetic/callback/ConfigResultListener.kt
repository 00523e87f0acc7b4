package app.kinetic.callback

import com.vimedia.core.kinetic.api.Constant

/** Told the result of each config load of the kinetic SDK. */
interface ConfigResultListener {
    fun onResult(type: Constant.CFGTYPE?, code: Constant.CFGCODE?)
}
