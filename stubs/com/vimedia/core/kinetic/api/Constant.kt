// Stand-in for the kinetic config SDK's constants (com.vimedia.core.kinetic.api.Constant), which can't be had:
// the kinds of config it loads and the result codes it reports, in the order the app's code reads them.
package com.vimedia.core.kinetic.api

class Constant {

    /** The kinds of config the SDK loads (the app reads the first two). */
    enum class CFGTYPE { TYPE_1, TYPE_2, TYPE_3, TYPE_4 }

    /** The result of a config load. */
    enum class CFGCODE {
        SUCCESS,
        FAIL_TASKING,
        FAIL_EXPIRES,
        FAIL_NET,
        FAIL_CONNECT_ERROR,
        FAIL_CONFIG_ERROR,
        FAIL_APIGET,
        FAIL_DEBUG,
        FAIL_ADFLAG,
    }
}
