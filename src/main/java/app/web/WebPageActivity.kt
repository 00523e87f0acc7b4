package app.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.common.base.arch.store.AppScope
import com.core.common.base.arch.ui.BackPressListener
import com.core.common.base.arch.ui.BaseFragment
import com.kit.util.lang.lazy.factory.AdStateFactory
import com.pipe.page.web.R
import app.web2.WebController
import app.web2.RouteRequest
import com.runtime.codec.text.string.StringDecoder
import com.runtime.util.text.StringConcat
import oO00ooOO.oo00o0o0.o0000

@Route(path = "/pipe/page/web")
class WebPageActivity : BackPressListener() {

    val toolbarContainerId = R.id.toolbarContainer
    val webContainerId = R.id.webContainer

    init {
        StringDecoder.decode(byteArrayOf(), 9)
    }

    // Finds the controller in this activity's view model store, creating it with a new-instance factory when missing
    val viewModel: Lazy<WebController> = AdStateFactory.create {
        val owner: ViewModelStoreOwner = this
        val factory = ViewModelProvider.NewInstanceFactory()
        val store = owner.viewModelStore
        val canonicalName = WebController::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = StringConcat.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var model = store.mMap[key]
        if (WebController::class.java.isInstance(model)) {
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                (factory as ViewModelProvider.OnRequeryFactory).onRequery(model)
            }
        } else {
            model = if ((factory as Any) is ViewModelProvider.KeyedFactory) {
                (factory as ViewModelProvider.KeyedFactory).create(key, WebController::class.java)
            } else {
                factory.create(WebController::class.java)
            }
            val previous = store.mMap.put(key, model)
            previous?.o000Oo00()
        }
        model as WebController
    }

    override fun initLayout() {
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
        val transaction = BackStackRecord(supportFragmentManager)
        transaction.ooOoo0oO(container, fragment, null)
        transaction.mTransition = FragmentTransaction.TRANSIT_FRAGMENT_FADE
        transaction.o000o00o()
    }

    // Hands the picked file, or nothing on cancel, to the pending file chooser callback
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val controller = viewModel.value
        if (resultCode == RESULT_OK) {
            if (requestCode == controller.fileChooserRequestCode) {
                val uri = if (data == null || resultCode != RESULT_OK) null else data.data
                controller.filePathCallback?.onReceiveValue(arrayOf(uri!!))
                controller.filePathCallback = null
            }
        } else if (resultCode == RESULT_CANCELED) {
            controller.filePathCallback?.onReceiveValue(null)
            controller.filePathCallback = null
        }
    }
}
