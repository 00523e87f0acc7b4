package app.traffic

import java.util.concurrent.TimeUnit

/** Runs a command line through the system shell and hands back its exit code and output. */
object ShellExecutor {

    class CommandResult(val exitCode: Int, val stdout: String, val stderr: String)

    /** Runs [command] with `sh -c` and waits up to 30 s; a command that can't be started gives exit code -1. */
    @JvmStatic
    fun execute(command: String): CommandResult? {
        return try {
            val process = ProcessBuilder("sh", "-c", command).start()
            var stdout = ""
            var stderr = ""
            val outReader = Thread {
                try { stdout = process.inputStream.bufferedReader().use { it.readText() } } catch (e: Exception) { }
            }
            val errReader = Thread {
                try { stderr = process.errorStream.bufferedReader().use { it.readText() } } catch (e: Exception) { }
            }
            outReader.isDaemon = true
            errReader.isDaemon = true
            outReader.start()
            errReader.start()
            if (!process.waitFor(30, TimeUnit.SECONDS)) {
                process.destroy()
            }
            outReader.join()
            errReader.join()
            CommandResult(if (process.isAlive) -1 else process.exitValue(), stdout, stderr)
        } catch (e: Exception) {
            CommandResult(-1, "", e.toString())
        }
    }
}
