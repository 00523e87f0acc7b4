/*
 * Routable download service contract, with a key pairing a code and URL.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {
    data class DownloadKey(val code: Int, val url: String)

    fun download(url: String)

}
