/*
 * Reacts to ad status changes for the phrase fragment, either notifying the animation source
 * holder or showing a short failure toast; other statuses are ignored.
 */
package phrase.observer

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.animation.SourceModelHolder
import app.framework.core.component.AppComponentHolder
import com.mc.cpyr.module_phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

/**
 * 广告状态回调：按状态序号处理，3 通知 SourceModelHolder，7 提示领奖失败
 */
class AdStatusHandler(private val owner: PhraseFragment) : Function1<AdStatus, Unit> {

    override fun invoke(adStatus: AdStatus) {
        val f = owner
        // Matches on enum position, not constant name, so reordering AdStatus constants silently
        // changes which branch runs.
        when (adStatus.ordinal) {
            3 -> {
                SourceModelHolder.dispatchSource()
            }
            7 -> {
                // Fragment.getString needs the fragment attached to a context; calling this after
                // detach throws.
                val string = f.getString(R.string.get_award_err)
                // The toast uses the application context so it does not depend on the fragment's
                // activity.
                val application = AppComponentHolder.baseAppComponent.application()
                // Arguments after the colors mean short duration, show the icon, and tint the
                // background.
                Toasty.custom(
                    application,
                    string,
                    AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, ToastyR.color.infoColor),
                    ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }
            else -> {}
        }
    }
}
