package app.ads.factory

import app.ui.mvvm.BaseViewModel

/**
 * 继承自 BaseViewModel 的 ViewModel，由 AdViewModelFactory 创建
 */
class AdViewModel : BaseViewModel()
