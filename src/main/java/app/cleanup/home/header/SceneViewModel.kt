package app.cleanup.home.header

import android.content.IntentFilter
import app.base.di.AppComponentHolder
import app.clean.data.HomeRepository
import app.cleanup.home.BaseHomeViewModel
import app.cleanup.home.LoadHomeDataContinuation
import app.common.util.ScopeUtils
import app.network.state.NetworkStateReceiver
import app.scene.cache.SceneCacheRefresher
import app.scenes.model.AntivirusScenes
import app.scenes.model.AppManagerScenes
import app.scenes.model.CameraCheckScenes
import app.scenes.model.CatonSpeedSceneConfig
import app.scenes.model.CoolingScene
import app.scenes.model.GalleryCleanScenes
import app.scenes.model.LandingSceneImpl
import app.scenes.model.LaunchActivity
import app.scenes.model.NetworkSpeedScenes
import app.scenes.model.OneKeySpeedScenes
import app.scenes.model.PhoneSpeedScenes
import app.scenes.model.PowerSaveScenes
import app.scenes.model.QQCacheCleanScenesDefault
import app.scenes.model.QqCleanScene
import app.scenes.model.RedPacketScene
import app.scenes.model.ShortVideoCleanScenes
import app.scenes.model.SingleSpeedScenes
import app.scenes.model.UninstallCleanScenes
import app.scenes.model.WechatCleanScene
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneViewModel(override val repository: HomeRepository) : BaseHomeViewModel(repository) {

    companion object {
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 248)
        }
    }

    init {
        ScenesManager.getInstance().apply {
            //注册场景 路由关系
            registerRouterInterceptor(PhoneSpeedScenes())//手机加速
            registerRouterInterceptor(CoolingScene())//手机降温
            registerRouterInterceptor(WechatCleanScene())//微信清理
            registerRouterInterceptor(PowerSaveScenes())//电池加速
            registerRouterInterceptor(NetworkSpeedScenes())//网络加速
            registerRouterInterceptor(AntivirusScenes())
            registerRouterInterceptor(ShortVideoCleanScenes())//短视频清理
            registerRouterInterceptor(CameraCheckScenes())//摄像头检测
            registerRouterInterceptor(QqCleanScene())//QQ清理
            registerRouterInterceptor(UninstallCleanScenes())//卸载残留
            registerRouterInterceptor(SingleSpeedScenes())//指定加速
            registerRouterInterceptor(GalleryCleanScenes())//相册清理
            registerRouterInterceptor(LandingSceneImpl())//着陆页
            registerRouterInterceptor(CatonSpeedSceneConfig())//卡顿检测
            registerRouterInterceptor(QQCacheCleanScenesDefault())//QQ缓存清理
            registerRouterInterceptor(LaunchActivity())
            registerRouterInterceptor(RedPacketScene())//APP内红包场景
            registerRouterInterceptor(AppManagerScenes())//APP内应用管理场景
            registerRouterInterceptor(OneKeySpeedScenes())
        }

        //场景缓存
        SceneCacheRefresher.getInstance().refresh(true)

        //加载首页数据
        ScopeUtils.launchSafely(this, LoadHomeDataContinuation(this, null))

        val context = AppComponentHolder.baseAppComponent.context()
        //网络状态广播只注册一次
        if (NetworkStateReceiver.registered.compareAndSet(false, true)) {
            val receiver = NetworkStateReceiver()
            val filter = IntentFilter()
            filter.addAction(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 91))
            filter.addAction(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 49))
            filter.addAction(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 127))
            filter.addAction(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 247))
            context.registerReceiver(receiver, filter)
        }
    }

}
