/*
 * Runs the view model's delay test, then posts progress 30 and always returns true.
 */
package app.networktest.viewmodel.coroutine

/**
 * 包装 prepareTask() 调用和进度更新的 lambda
 */
class GetTaskDataLambda(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Boolean {
        viewModel.testNetDelay()
        // 更新进度到 30
        viewModel.progress.postValue(30f)
        return true
    }
}
