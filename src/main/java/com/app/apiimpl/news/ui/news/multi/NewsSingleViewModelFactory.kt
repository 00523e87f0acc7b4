/*
 * Creates NewsMultiViewModel around NewsLoadManager.instance for any requested class it can be
 * assigned to, such as ViewModel itself. It throws IllegalArgumentException for any other class.
 */
package com.app.apiimpl.news.ui.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.manager.NewsLoadManager
import com.util.strings.codec.impl.StringCodec

class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(NewsMultiViewModel::class.java)) {
            return NewsMultiViewModel(NewsLoadManager.instance) as T
        }
        throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 86))
    }
}
