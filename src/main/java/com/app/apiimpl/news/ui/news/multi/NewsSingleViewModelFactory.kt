package com.app.apiimpl.news.ui.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.apiimpl.news.data.NewsRepository
import com.util.strings.codec.impl.StringCodec

class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(NewsMultiViewModel::class.java)) {
            return NewsMultiViewModel(NewsRepository()) as T
        }
        throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 86))
    }
}
