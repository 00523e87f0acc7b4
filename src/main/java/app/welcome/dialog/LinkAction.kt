/*
 * Runs one of two actions chosen by index. Index 0 logs a warning and reports init info; any other
 * index logs a warning and reports SDK readiness.
 */
package app.welcome.dialog

import app.debug.AppLogger
import app.cleaner.SdkInitReporter

class LinkAction constructor(private val index: Int){
    operator fun invoke(){
        if (index == 0)
        {
            AppLogger.logWarning(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 190))
            SdkInitReporter.reportInitInfo()
        }else{
            AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 227))
            SdkInitReporter.reportSdkReady()
        }
    }

    companion object{
        /**
         * Shared instances that the two link spans in the welcome text invoke.
         */
        val privacyPolicy = LinkAction(0)
        val termsOfService = LinkAction(1)
    }
}
