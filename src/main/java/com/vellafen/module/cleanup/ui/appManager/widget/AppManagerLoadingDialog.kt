/*
 * Defines a dialog showing an image with a rotation animation that is configured at construction.
 * Both cancel and dismiss stop and clear that animation after closing the dialog.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.R

class AppManagerLoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {
    val loadingView: ImageView
    val spinAnimation: RotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        // The non-null assertion throws during construction if the layout has no iv_loading view.
        loadingView = findViewById(R.id.iv_loading)!!
        // Rotates a full turn around the view's centre, since 0.5 relative to itself on each axis
        // is its midpoint.
        spinAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // One revolution takes 1000 ms and repeats indefinitely, and the linear interpolator keeps
        // the speed constant.
        spinAnimation.duration = 1000
        spinAnimation.repeatCount = Animation.INFINITE
        spinAnimation.interpolator = LinearInterpolator()
        spinAnimation.repeatMode = Animation.RESTART
    }

    /**
     * Clearing the animation here keeps the image from spinning after the dialog is closed by
     * cancel.
     */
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
