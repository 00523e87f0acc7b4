/*
 * Registers FragmentContainerActivity under the fullscreen container route, adding no behaviour of
 * its own.
 */
package app.page.fullscreen

import app.container2.FragmentContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity : FragmentContainerActivity(){

}
