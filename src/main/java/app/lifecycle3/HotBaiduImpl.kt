/*
 * Before each AutoSize adaptation, resets the screen size from the activity and picks a 360×640 dp
 * design for portrait or 640×360 for landscape, so rotation swaps the design axes; nothing happens
 * after adaptation.
 */
package app.lifecycle3

import android.app.Activity

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class HotBaiduImpl : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        //使用以下代码, 可以解决横竖屏切换时的屏幕适配问题
        AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]

        //在横屏的时候, 将 DesignWidth 和 DesignHeight 交换一下
        if (activity.resources.configuration.orientation != 2) {
            //竖立屏
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        } else {
            //倾斜屏
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }

}
