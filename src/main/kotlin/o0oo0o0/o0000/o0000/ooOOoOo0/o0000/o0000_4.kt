// Stand-in for an obfuscated helper of the larger program that runs a task handed to it; it runs the task at once.
package o0oo0o0.o0000.o0000.ooOOoOo0.o0000

object o0000_4 {
    @JvmStatic
    fun o00oO0o(task: Runnable) = task.run()
}
