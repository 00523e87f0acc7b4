package app.traffic

import java.io.InputStream
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/** Runs a command line through the system shell and hands back its exit code and output. */
object ShellExecutor {

    class CommandResult(val exitCode: Int, val stdout: String, val stderr: String)

    /** Runs [command] with `sh -c` and waits up to 30 s; a command that can't be started gives exit code -1. */
    @JvmStatic
    fun execute(command: String): CommandResult? {
        return try {
            val process = ProcessBuilder("sh", "-c", command).start()
            // both streams are read at once, so neither pipe fills up and stalls the command
            val stdout = readAll(process.inputStream)
            val stderr = readAll(process.errorStream)
            if (!process.waitFor(30, TimeUnit.SECONDS)) {
                process.destroy()
            }
            // the reads end when the command does, killed or not
            val out = stdout.get()
            val err = stderr.get()
            CommandResult(if (process.isAlive) -1 else process.exitValue(), out, err)
        } catch (e: Exception) {
            CommandResult(-1, "", e.toString())
        }
    }

    /** Reads [stream] to its end on a daemon thread; the text is "" if the read fails. */
    private fun readAll(stream: InputStream): FutureTask<String> =
        FutureTask { runCatching { stream.bufferedReader().use { it.readText() } }.getOrDefault("") }
            .also { Thread(it).apply { isDaemon = true }.start() }
}
