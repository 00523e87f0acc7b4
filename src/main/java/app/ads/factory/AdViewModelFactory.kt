package app.ads.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider as ViewModelFactory
import app.util.strings.codec.impl.StringDecoder

/**
 * 手动构造 AdViewModelFactory
 *
 * 该类用于手动指定如何创建指定的 ViewModel（AdViewModel）
 */
class AdViewModelFactory : ViewModelFactory.Factory {

    /**
     * 创建一个新的 ViewModel 实例。
     *
     * @param modelClass 需要创建的 ViewModel 类的 Class 对象
     * @return 创建好的 ViewModel 实例
     * @throws IllegalArgumentException 如果传入的 ViewModel 类型不受支持
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AdViewModel::class.java)) {
            return AdViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 124))
    }
}
