package app.config.codes

import app.core.api.Switches
import com.vimedia.core.kinetic.api.Constant.CFGCODE

/**
 * Switch checks driven by kinetic config result codes.
 */
class CfgCodeChecker : Switches {

    /**
     * True when the code maps to FAIL_TASKING.
     */
    override fun isSwitchOn(code: Int): Boolean = toCfgCode(code) == CFGCODE.FAIL_TASKING

    /**
     * True when the code maps to FAIL_EXPIRES.
     */
    override fun isSwitchOff(code: Int): Boolean = toCfgCode(code) == CFGCODE.FAIL_EXPIRES

    /**
     * True when the code maps to SUCCESS.
     */
    override fun isSwitchHidden(code: Int): Boolean = toCfgCode(code) == CFGCODE.SUCCESS

    /**
     * True when the mapped CFGCODE has ordinal 3, 4, 5, 6 or 8.
     */
    override fun isSwitchLocked(code: Int): Boolean = toCfgCode(code).ordinal in intArrayOf(3, 4, 5, 6, 8)
}
