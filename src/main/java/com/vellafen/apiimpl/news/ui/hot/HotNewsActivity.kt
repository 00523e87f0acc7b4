/*
 * Hosts a HotNewsFragment in the activity's content view. restoreState reads a keyword extra
 * (empty if absent), logs it, and puts it into the fragment's arguments together with a fixed type
 * string before FragmentShower displays it. onNewIntent swaps in the new intent and reruns
 * restoreState, so a reused instance shows a fresh fragment for the new keyword.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.hot.input.listener.HotNewsFragment
import app.fragment.util.FragmentShower
import app.fragment.host.FragmentTag
import app.ui.base2.BaseActivity

class HotNewsActivity : BaseActivity() {

    companion object {
        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 113)
        }
    }

    override fun initViews() {}
    override fun bindObservers() {}

    override fun restoreState(savedInstanceState: Bundle?) {
        val intent = intent
        val keyword = intent?.getStringExtra(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 93)) ?: ""
        FragmentTag.i(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 105), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 120) + keyword)
        val type = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 222)
        val args = Bundle()
        args.putString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 241), type)
        args.putString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 87), keyword)
        // A new fragment is built on every call, so a new intent replaces the content rather than
        // updating the existing fragment.
        val fragment: Fragment = HotNewsFragment()
        fragment.arguments = args
        FragmentShower.showFragment(
            supportFragmentManager,
            fragment,
            android.R.id.content, ""
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Must come before restoreState, which reads intent; without it the old keyword would be
        // shown again.
        setIntent(intent)
        // restoreState never reads its parameter, so passing null is harmless.
        restoreState(null)
    }

    override fun loadData() {}
}
