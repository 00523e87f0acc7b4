package app.cleanup.home.header

import app.clean.data.HomeRepository
import app.home.data.HomeDataImpl
import oO00ooOO.oO0O0ooo.o00o000O
import oO00ooOO.oO0O0ooo.oo0Oo00o

class SceneViewModelFactory : oo0Oo00o.o00oO0o {
    @Suppress("UNCHECKED_CAST")
    override fun <T : o00o000O> o0000(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SceneViewModel::class.java)) {
            return SceneViewModel(
                HomeRepository(
                    HomeDataImpl()
                )
            ) as T
        }
        throw IllegalArgumentException(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 53))
    }
}
