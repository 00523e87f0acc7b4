/*
 * Sets up the home screen's scene layer. Each new SceneViewModel registers the scene models with
 * the shared ScenesManager, refreshes the scene cache, and starts loading home data in a
 * coroutine. It then registers a network-state receiver behind an atomic flag on
 * NetworkStateReceiver, so later constructions skip that step while the flag stays true.
 */
package app.cleanup.home.header

import android.content.IntentFilter
import app.framework.core.component.AppComponentHolder
import app.clean.data.HomeRepository
import app.cleanup.home.BaseHomeViewModel
import app.cleanup.home.LoadHomeDataContinuation
import app.common.util.ScopeUtils.launchSafely
import app.network.state.NetworkStateReceiver
import app.scene.cache.SceneCacheRefresher
import app.scenes.model.AntivirusScenes
import app.scenes.model.AppManagerScenes
import app.scenes.model.CameraCheckScenes
import app.scenes.model.CatonSpeedSceneConfig
import app.scenes.model.CoolingScene
import app.scenes.feature.landing.base.junk.AdSessionListener as GalleryCleanScenes
import app.scenes.model.LandingSceneImpl
import app.scenes.model.LaunchActivity
import app.scenes.model.NetworkSpeedScenes
import app.scenes.model.OneKeySpeedScenes
import app.scenes.model.PhoneSpeedScenes
import app.scenes.model.PowerSaveScenes
import app.scenes.model.QQCacheCleanScenesDefault
import app.scenes.model.QQCleanScenes as QqCleanScene
import app.scenes.model.RedPacketScene
import app.scenes.model.ShortVideoCleanScenes
import app.scenes.model.SingleSpeedScenes
import app.scenes.model.UninstallCleanScenes
import app.scenes.model.WechatCleanScene
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneViewModel(override val repository: HomeRepository) : BaseHomeViewModel(repository) {

    companion object {
        init {
            // Runs once, when the SceneViewModel class is initialised, before the first instance's
            // init block.
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 248)
        }
    }

    /**
     * All scene models are registered before the cache refresh and the home data load begin, so
     * both start with the full set already in ScenesManager.
     */
    init {
        // This registration repeats on every construction of the view model, not just the first.
        ScenesManager.instance.apply {
            //注册场景 路由关系
            registerModel(PhoneSpeedScenes())//手机加速
            registerModel(CoolingScene())//手机降温
            registerModel(WechatCleanScene())//微信清理
            registerModel(PowerSaveScenes())//电池加速
            registerModel(NetworkSpeedScenes())//网络加速
            registerModel(AntivirusScenes())
            registerModel(ShortVideoCleanScenes())//短视频清理
            registerModel(CameraCheckScenes())//摄像头检测
            registerModel(QqCleanScene())//QQ清理
            registerModel(UninstallCleanScenes())//卸载残留
            registerModel(SingleSpeedScenes())//指定加速
            registerModel(GalleryCleanScenes())//相册清理
            registerModel(LandingSceneImpl())//着陆页
            registerModel(CatonSpeedSceneConfig())//卡顿检测
            registerModel(QQCacheCleanScenesDefault())//QQ缓存清理
            registerModel(LaunchActivity())
            registerModel(RedPacketScene())//APP内红包场景
            registerModel(AppManagerScenes())//APP内应用管理场景
            registerModel(OneKeySpeedScenes())
        }

        //场景缓存
        SceneCacheRefresher.instance.refresh(true)

        //加载首页数据
        launchSafely { LoadHomeDataContinuation(this@SceneViewModel).loadHomeData() }

        val context = AppComponentHolder.baseAppComponent.context()
        //网络状态广播只注册一次
        if (NetworkStateReceiver.registered.compareAndSet(false, true)) {
            val receiver = NetworkStateReceiver()
            // The filter holds four actions, and the receiver is called for any one of them.
            val filter = IntentFilter()
            filter.addAction(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 91))
            filter.addAction(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 49))
            filter.addAction(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 127))
            filter.addAction(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 247))
            context.registerReceiver(receiver, filter)
        }
    }

}
