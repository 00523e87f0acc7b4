package com.content.feed.page.loader

import androidx.fragment.app.Fragment
import app.fragment.factory.FragmentFactory
import io.reactivex.rxjava3.functions.Function

/** A page's factory -> the page it makes. */
object FragmentResultMapper : Function<Any, Fragment> {
    override fun apply(payload: Any): Fragment = (payload as FragmentFactory).createFragment()
}
