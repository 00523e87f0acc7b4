/*
 * Holds the LiveData for a network test screen and runs a delay test through a shell command.
 * NetworkDownloadListener posts tagged speed reports to netDelayResult, and taskDataLambda posts
 * to progress. testNetDelay posts -1 to delayMs when the command gives no output, and otherwise
 * posts a parsed value. All writes use postValue, so they can be made from any thread.
 */
package app.networktest.viewmodel.coroutine

import app.common.model.Tagged
import app.traffic.ShellExecutor
import app.traffic.SpeedParser
import app.ui.mvvm.BaseViewModel
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class NetworkTestViewModel : BaseViewModel() {

    var downloadManager: NetworkDownloadManager? = null

    val netDelayResult = MutableLiveData<Tagged<Long>>()


    var job: Job? = null
    var running = false

    val progress = MutableLiveData<Float>()
    val delayMs = MutableLiveData<Int>()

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
        // Declared outside withContext so the IO block can assign it and the caller can read it
        // after the switch back.
        var result: ShellExecutor.CommandResult? = null
        withContext(Dispatchers.IO) {
            result = ShellExecutor.execute(command)
        }
        // 命令没有输出时以 -1 表示失败
        if (result?.stdout.isNullOrEmpty()) {
            delayMs.postValue(-1)
            return
        }
        val speed = SpeedParser.parse(url, result?.stdout)

        // Posts the parsed result's secondIndex unchanged.
        delayMs.postValue(speed.secondIndex)
    }


    companion object {
        /**
         * Runs once, when the class is first initialized; the returned value is discarded.
         */
        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
                byteArrayOf(), 82
            )
        }
    }


}
