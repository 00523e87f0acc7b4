package app.scenes.ui.landing.content

import app.scenes.landing.ScenesLandingBase
import app.scenes.ui.data.content.ContentItem
import app.ui.mvvm.BaseViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * What a landing's content page shows: the landing scene shown last (the one whose page holds the content), its
 * title and text, and the scenes it recommends after it, each with the name its button takes.
 */
class LandingContentViewModel : BaseViewModel() {

    /** The registered scene shown last (a landing records when it is shown), or null when none was. */
    val scene: ScenesLandingBase? by lazy {
        ScenesManager.instance.scenes.values.filter { it.cacheInfo.durationMillis > 0 }.maxByOrNull { it.cacheInfo.durationMillis }
    }

    fun header(): Header = Header(scene?.cacheInfo?.title, scene?.cacheInfo?.content)

    /** The scene's own text, shown when it recommends no scene that has a text of its own. */
    fun contentItems(): List<ContentItem>? =
        scene?.cacheInfo?.let { listOf(ContentItem(ContentItem.Display(it.footer ?: it.description))) }

    fun functionInfo(): FunctionInfo = functionInfo

    private val functionInfo by lazy { FunctionInfo(scene) }

    class Header(private val title: CharSequence?, private val subtitle: CharSequence?) {
        fun title(): CharSequence? = title

        fun subtitle(): CharSequence? = subtitle
    }

    /** The scenes recommended after this one (null when there is none), and each one's button text: its name. */
    class FunctionInfo(private val scene: ScenesLandingBase?) {
        private val ids: List<Int>? by lazy { scene?.collectCandidateIds()?.takeIf { it.isNotEmpty() } }

        fun functionIds(): List<Int>? = ids

        fun buttonText(id: Int): String? = scene?.findNameById(id)
    }
}
