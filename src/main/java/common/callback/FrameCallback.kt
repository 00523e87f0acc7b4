package common.callback

/** Told of each step of a run: the step count, the step's index and its result. */
interface FrameCallback {
    fun onFrame(arg1: Any?, arg2: Any?, arg3: Any?)
}
