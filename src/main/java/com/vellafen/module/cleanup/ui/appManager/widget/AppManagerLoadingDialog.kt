package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import core.feature.cleanup.module.Ids
import core.feature.cleanup.module.Layouts
import core.feature.cleanup.module.Styles

class AppManagerLoadingDialog(context: Context) : Dialog(context, Styles.LoadingDialogTheme) {
    val loadingView: ImageView
    val spinAnimation: RotateAnimation

    init {
        setContentView(Layouts.cleanup_app_manager_dialog_loading)
        loadingView = findViewById(Ids.iv_loading)
        spinAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        spinAnimation.duration = 1000
        spinAnimation.repeatCount = Animation.INFINITE
        spinAnimation.interpolator = LinearInterpolator()
        spinAnimation.repeatMode = Animation.RESTART
    }

    override fun cancel() {
        super.cancel()
        spinAnimation.cancel()
        loadingView.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        spinAnimation.cancel()
        loadingView.clearAnimation()
    }
}
