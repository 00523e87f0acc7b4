package app.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.common.base.app.store.AppScope
import com.core.common.base.app.support.BackPressListener
import app.core.base.ui.common.page.AdBaseFragment as BaseFragment
import com.adkit.core.ui.state.util.AdStateFactory
import com.pipe.page.web.R
import app.web2.WebController
import app.web2.RouteNavigator.RouteRequest
import com.runtime.codec.text.string.StringDecoder
import oO00ooOO.oo00o0o0.o0000

@Route(path = "/pipe/page/web")
class WebPageActivity : BackPressListener() {

    val toolbarContainerId = R.id.toolbarContainer
    val webContainerId = R.id.webContainer

    init {
        StringDecoder.decode(byteArrayOf(), 9)
    }

    // Finds the controller in this activity's view model store, creating it with a new-instance factory when missing
    val viewModel: Lazy<WebController> = AdStateFactory.lazyValue {
        val factory = ViewModelProvider.NewInstanceFactory()
        val model = ViewModelProvider(this, factory).get(WebController::class.java)
        model
    }

    override fun initView() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared scope is created on first use
        if (AppScope.instance == null) {
            AppScope.instance = AppScope(null)
        }
        val requestKey = StringDecoder.decode(byteArrayOf(), 56)
        if (AppScope.instance == null) {
            AppScope.instance = AppScope(null)
        }
        val requestId = AppScope.instance!!.get(requestKey)
        val request = requestId as? RouteRequest ?: run {
            finish()
            return
        }
        if (AppScope.instance == null) {
            AppScope.instance = AppScope(null)
        }
        AppScope.instance!!.put(StringDecoder.decode(byteArrayOf(), 221), request)
        val toolbarFragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 18)).navigation() as BaseFragment
        val webFragment = ARouter.getInstance().build(o0000.ooOoO0oo(byteArrayOf(), 11)).navigation() as BaseFragment
        showFragment(toolbarFragment, toolbarContainerId)
        showFragment(webFragment, webContainerId)
    }

    // Puts the fragment into the container with a fade transition
    fun showFragment(fragment: BaseFragment, container: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(container, fragment, null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    // Hands the picked file, or nothing on cancel, to the pending file chooser callback
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val controller = viewModel.value
        if (resultCode == RESULT_OK) {
            if (requestCode == controller.requestCode) {
                val uri = if (data == null || resultCode != RESULT_OK) null else data.data
                controller.filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
                controller.filePathCallback = null
            }
        } else if (resultCode == RESULT_CANCELED) {
            controller.filePathCallback?.onReceiveValue(null)
            controller.filePathCallback = null
        }
    }
}
