/*
 * Declares an ARouter provider contract that builds a video fragment factory from a Context and an
 * Account.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

import app.session.model.Account
import app.fragment.factory.FragmentFactory

interface KuaiShouVideo : IProvider {
    fun createVideoView(context: Context, account: Account) : FragmentFactory
}
