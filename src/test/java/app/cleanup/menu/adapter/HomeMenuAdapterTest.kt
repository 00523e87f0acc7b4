/*
 * Binds UpdateParcel rows through the home grid adapter and the cleanup category adapter, then
 * reads the bound text. show() puts a MultiTypeAdapter with one registered binder into a
 * RecyclerView, sets it as the activity content and lays it out at 1080x1920, so a view holder
 * exists for each position. Scenes registered with ScenesManager supply titles and contents.
 * ToolsMenuItem rows take their own title, and an unregistered type shows a decoded fallback
 * string.
 */
package app.cleanup.menu.adapter

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scene.model.SceneItem
import app.scene.model.UpdateParcel
import app.scenes.landing.ScenesLandingBase
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeMenuAdapterTest {

    class TestScene(private val id: Int) : ScenesLandingBase() {
        override fun createCacheInfo() = SceneItem(id, title = "scene $id", content = "found $id", label = "scene $id")
    }

    private fun show(vararg items: UpdateParcel, binder: () -> com.drakeet.multitype.ItemViewBinder<UpdateParcel, *>): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = MultiTypeAdapter(items.toList()).apply {
            // The binder is registered under UpdateParcel, and the ToolsMenuItem rows passed in
            // the same vararg are bound by it too.
            register(UpdateParcel::class.java, binder())
        }
        activity.setContentView(list)
        // Measuring and laying out at a fixed size makes the RecyclerView create and bind holders,
        // so findViewHolderForAdapterPosition returns non-null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Reads the text of one view, by id, in the holder at a position; it throws if that row was
     * not laid out.
     */
    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theSceneGridShowsARegisteredScenesTitleAToolsTitleOrTheFallbackAndHandsATapOn() {
        ScenesManager.instance.registerModel(TestScene(1))
        val tapped = ArrayList<Int>()
        val list = show(UpdateParcel(1), ToolsMenuItem(511), UpdateParcel(98)) {
            HomeMenuAdapter().apply { itemClickListener = app.ui.base.BaseListAdapter.OnItemClickListener { _, _, item -> tapped.add(item.type) } }
        }
        assertEquals("scene 1", list.text(0, app.R.id.title))
        assertEquals(ToolsMenuItem(511).getTitle().toString(), list.text(1, app.R.id.title))
        assertEquals(app.strings.StringDecoder.decode(byteArrayOf(), 142), list.text(2, app.R.id.title))
        // Tapping the tools row must reach the click listener with its item, which records 511.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(511), tapped)
    }

    @Test
    fun theCategoryRowsContentComesFromTheSceneTheToolTypeOrTheFixedTypes() {
        ScenesManager.instance.registerModel(TestScene(3))
        ScenesManager.instance.registerModel(TestScene(22))
        // Type 22 is registered, yet its content is expected to come from a fixed string while its
        // title still comes from the scene.
        val list = show(UpdateParcel(3), ToolsMenuItem(511), UpdateParcel(22)) { CleanupMenuAdapter() }
        assertEquals("found 3", list.text(0, app.R.id.tv_content))
        assertEquals(app.text.StringDecoder.decode(byteArrayOf(), 23), list.text(1, app.R.id.tv_content))
        assertEquals("scene 22", list.text(2, app.R.id.tv_title))
        assertEquals(strings.table.StringTables.decode(byteArrayOf(), 223), list.text(2, app.R.id.tv_content))
    }
}
