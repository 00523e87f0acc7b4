package app.console.ui

import app.settings.AppConfig2

/** Formats a route as a one-line label, listing its path entries when there are any. */
object TabPageFragment : (AppConfig2.Route2) -> String {
    override fun invoke(route: AppConfig2.Route2): String {
        if (route.path.isNullOrEmpty()) return "${route.getName()}:${route.getTargetUrl()}${o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000.o0000(byteArrayOf(), 199)}${route.getCloseText()}]"
        return "${route.getName()}:${route.getTargetUrl()}${o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000.o0000(byteArrayOf(), 126)}${route.getCloseText()}${oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 3)}" +
            route.path!!.joinToString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000.o0000(byteArrayOf(), 188), transform = LogStringFunction) + ")"
    }

}
