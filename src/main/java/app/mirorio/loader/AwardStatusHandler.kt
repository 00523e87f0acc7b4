/*
 * Reacts to reward-ad status changes for the scratch fragment. One status position grants the
 * given award through the fragment's view model, another shows an info-styled toast with an error
 * text, and every other status is ignored. An instance is itself the callback, so it can be passed
 * wherever an (AdStatus) -> Unit is expected.
 */
package app.mirorio.loader

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.mirorio.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.R as ToastyR
import es.dmoral.toasty.Toasty
import app.framework.core.component.AppComponentHolder as BaseApp

/**
 * 奖励广告的状态处理逻辑
 * @param fragment 外部 Fragment 的回调对象
 * @param award 要处理的奖励类型
 */
class  AwardStatusHandler(
    val fragment: MirorioFragment,
    val award: GameAwardType,
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // Matches on the enum's ordinal rather than on its constants, so inserting or reordering
        // AdStatus entries changes which status grants the award or shows the error.
        when (status.ordinal) {
            6 -> {
                // 添加奖励
                fragment.run {
                    getMirorioViewModel().addAward(award)
                }
            }

            7 -> {
                fragment.run {
                    val errorTip = getString(R.string.get_award_err)
                    // The toast uses the application context, not the fragment's, with the info
                    // icon and colours from Toasty's resources; the duration 0 is
                    // Toast.LENGTH_SHORT.
                    val globalApp = BaseApp.baseAppComponent.application()
                    Toasty.custom(
                        globalApp,
                        errorTip,
                        AppCompatResources.getDrawable(globalApp, ToastyR.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(globalApp, ToastyR.color.infoColor),
                        ContextCompat.getColor(globalApp, ToastyR.color.defaultTextColor),
                        0,
                        true,
                        true,
                    ).show()
                }
            }

            else -> {
                // 无需处理
            }
        }
    }
}
