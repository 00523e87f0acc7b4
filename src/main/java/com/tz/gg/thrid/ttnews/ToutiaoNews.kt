/*
 * Declares an ARouter provider contract for loading a news feed into a fragment callback, getting
 * a news fragment from a given fragment, and opening an article by URL and title.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

import app.fragment.callback.FragmentCallback

interface ToutiaoNews : IProvider {
    fun loadFeed(appId: String, news: String, adSlot: String, column: String, gid: String, unionTag: String) : FragmentCallback
    fun getNewsFragment(callback: Fragment) : Fragment
    fun openArticle(context: Context, adPosition: String, url: String, title: String, isLocalArticle: Boolean)
}
