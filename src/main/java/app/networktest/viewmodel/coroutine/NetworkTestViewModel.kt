package app.networktest.viewmodel.coroutine

import app.common.model.Tagged
import app.traffic.ShellExecutor
import app.traffic.SpeedParser
import app.ui.mvvm.BaseViewModel
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData as o0Oo0OOO_2
import kotlinx.coroutines.Dispatchers as oO00Oo0
import kotlinx.coroutines.Job as ooooo000

class NetworkTestViewModel : BaseViewModel() {

    var downloadManager: NetworkDownloadManager? = null

    val netDelayResult = o0Oo0OOO_2<Tagged<Long>>()


    var job: ooooo000? = null
    var running = false

    val progress = o0Oo0OOO_2<Float>()
    val delayMs = o0Oo0OOO_2<Int>()

    suspend fun testNetDelay() {
        val url = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
            byteArrayOf(), 180
        )

        val command =
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o00OO000(
                byteArrayOf(),
                129,
                StringBuilder(),
                url
            )
        var result: ShellExecutor.CommandResult? = null
        withContext(oO00Oo0.IO) {
            result = ShellExecutor.execute(command)
        }
        // 命令没有输出时以 -1 表示失败
        if (result?.stdout.isNullOrEmpty()) {
            delayMs.postValue(-1)
            return
        }
        val speed = SpeedParser.parse(url, result?.stdout)

        delayMs.postValue(speed.secondIndex)
    }


    companion object {
        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
                byteArrayOf(), 82
            )
        }
    }


}
