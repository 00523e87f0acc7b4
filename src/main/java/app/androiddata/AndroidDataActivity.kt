/*
 * Shows a panel that closes when tapped, whose description text is built at runtime so that the
 * first occurrence of a highlight phrase is enlarged and colored. The content string, the
 * highlight phrase and the color string all come from o0000.ooOoO0oo, and the color and value
 * spans are applied through CallHelper.
 */
package app.androiddata

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.dialog.R
import com.support.call.bridge.CallHelper
import oO00ooOO.oo00o0o0.o0000

@Route(path = "/rp/androidData")
class AndroidDataActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(R.drawable.shape_android_data_activity));
        setContentView(R.layout.dialog_android_data_activity)
        // Tapping anywhere on the root layout closes the activity.
        findViewById<RelativeLayout>(R.id.root_layout)!!.setOnClickListener {
            finish()
        }
        val desc = findViewById<View>(R.id.desc) as TextView
        val content = o0000.ooOoO0oo(ByteArray(0), 199)
        val highlight = o0000.ooOoO0oo(ByteArray(0), 78)
        val color = Color.parseColor(o0000.ooOoO0oo(ByteArray(0), 118))
        //高亮文字放大并着色
        val text = SpannableString(content)
        // A parsed color of 0 skips all styling and leaves the text plain.
        if (color != 0) {
            // indexOf finds only the first match, and an absent phrase (-1) leaves the text
            // unstyled; for example, a 4-character phrase found at 6 styles characters 6 through
            // 9.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // The size 22 is in density-independent pixels because the second argument is
                // true.
                text.setSpan(AbsoluteSizeSpan(22, true), start, highlight.length + start, 33)
                CallHelper.setColorSpan(color, text, start, highlight.length + start, 33)
                CallHelper.setValueSpan(1, text, start, highlight.length + start, 33)
            }
        }
        desc.text = text
    }
}
