package app.news.ui

import app.ui.base2.BaseViewModel

/**
 * 新闻页面 ViewModel
 */
class NewsViewModel : BaseViewModel()
