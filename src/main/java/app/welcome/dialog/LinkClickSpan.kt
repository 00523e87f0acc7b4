/*
 * A clickable span that runs an injected callback when clicked. It draws its text underlined in
 * the theme's primary color, which is resolved from the app-wide context on every draw.
 */
package app.welcome.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.framework.core.component.AppComponentHolder
import app.fragment.util.ThemeColors
import app.base.lib.common.ext.res.ResUtils

class LinkClickSpan(private val action: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        // 避免 TextView 默认的 pressed 背景高亮（选中效果）
        if (widget is TextView) {
            widget.setHighlightColor(0)
        }

        // 执行注入的点击事件
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Calling super first applies ClickableSpan's default link color and underline, and the
        // lines below then override them.
        super.updateDrawState(ds)

        // 设置文字颜色和下划线
        val base = ThemeColors.resolvePrimaryColor(AppComponentHolder.baseAppComponent.context)
        ds.color = ResUtils.getColor(base)
        ds.isUnderlineText = true
    }
}
