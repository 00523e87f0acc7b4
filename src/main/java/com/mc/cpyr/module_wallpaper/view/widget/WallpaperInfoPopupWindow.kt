/*
 * Builds the wallpaper info popup: the inflated layout becomes its content, an empty ColorDrawable
 * becomes its background, and it takes focus and dismisses on outside touches. PopupTouchListener
 * intercepts its touches.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import com.mc.cpyr.module_wallpaper.WallpaperLayoutResources
import app.wallpaper.view.pager.listener.PopupTouchListener

/**
 *  壁纸信息弹框
 */
class WallpaperInfoPopupWindow(context: Context) : PopupWindow(context) {


    val context : Context = context

    init {
        //当前popuWindow显示的view
        val view: View = LayoutInflater.from(context).inflate(WallpaperLayoutResources.wallpaper_popup_window_img_info,null)

        // The view was inflated with a null parent, so layout_ attributes on the layout's root
        // view are not applied.
        contentView=view

        //设置背景
        setBackgroundDrawable(ColorDrawable())

        //设置支持外部单击弹框消失
        isOutsideTouchable=true

        //设置获取焦点
        isFocusable=true

        //设置触摸拦截
        setTouchInterceptor(PopupTouchListener(this))


    }
}
