/*
 * Hosts a TabContainerFragment subclass in a bare activity and reads its views through
 * TabContainerBinding to see which page it shows. The page depends on process-wide state: the
 * session saved in ApiSessionManager and the value held by FragmentPager's singleton. Each test
 * sets that state before open(), and tearDown() resets both. Without a usable config the tab shows
 * a message in its content layout. With a FragmentPager value it puts that value's fragment in its
 * own fragment container and hides the content layout.
 */
package app.ui.container.tab

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.online.ApiSessionManager
import app.config.online.LoadResult
import app.databinding.TabContainerBinding
import app.download.model.ResultCallback
import app.fragment.host.BaseAnimation
import app.fragment.host.FragmentPager
import core.crypto.StringCipher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.json.convert.JsonParser

@RunWith(RobolectricTestRunner::class)
class TabContainerFragmentTest {

    /**
     * The tab key is a plain field, so each test can choose it before the fragment is added.
     */
    class Tab : TabContainerFragment() {
        var key = ""
        override fun getTabKey() = key
    }

    class Child : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(inflater.context)
    }

    @After
    fun tearDown() {
        FragmentPager.getInstance().value = null
        ApiSessionManager.saveSession(LoadResult())
    }

    private fun open(key: String): TabContainerBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = Tab().apply { this.key = key }
        // commitNow adds the tab synchronously, and idling the looper runs whatever it posted. Its
        // views are therefore settled before the binding is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // bind() on the already inflated root returns the tab's binding, which gives typed access
        // to its views.
        return DataBindingUtil.bind<TabContainerBinding>(tab.requireView())!!
    }

    @Test
    fun showsTheFailureOfAPageTheConfigDoesNotGive() {
        // no content config: the tab's page isn't found
        var binding = open("4")
        assertEquals(View.VISIBLE, binding.contentLayout.visibility)
        assertEquals(View.GONE, binding.errorView.visibility)
        assertEquals(StringCipher.decode(byteArrayOf(), 204), binding.messageView.text.toString())

        // the config lists the page, but not with a type the tab loads (those are hidden strings): the load fails
        ApiSessionManager.saveSession(JsonParser.fromJson("""{"contentConfig":{"tab1":{"type":"4"}}}""", LoadResult::class.java)!!)
        binding = open("4")
        assertEquals(View.VISIBLE, binding.contentLayout.visibility)
        assertEquals(StringCipher.decode(byteArrayOf(), 167), binding.messageView.text.toString())
    }

    @Test
    fun showsTheLocalPageInItsContainer() {
        val child = Child()
        FragmentPager.getInstance().value = object : BaseAnimation {
            override fun createFragment(index: Int, tag: String): Fragment = child
            override fun queryState(callback: ResultCallback<Boolean>) = callback.accept(true)
            override fun isActive() = true
            override fun isSelected() = true
        }
        val binding = open(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 161))
        assertEquals(View.GONE, binding.contentLayout.visibility)
        assertSame(binding.fragmentContainer, child.requireView().parent)
    }
}
