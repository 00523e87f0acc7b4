package com.app.ui.base.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Activity base of the change-background pages: reads its data, then sets up its views. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        initView()
    }

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initView() {}
}
