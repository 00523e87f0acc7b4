/*
 * Base for animators that follow an Android lifecycle owner. Construction registers an observer
 * that forwards pause, resume and destroy to the abstract pause, resume and release. It then hands
 * the lazily created GoldEvent store to the caller's block, and subclasses post their updates to
 * that store.
 */
package app.animation.effects

import android.animation.Animator
import android.view.View
import app.base.ktx.lifecycle.common.ext.addObscureObserver
import app.base.ktx.lifecycle.common.ext.lazyValue
import app.lifecycle.observer.ObscureLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import androidx.lifecycle.LifecycleOwner as AdPlacement
import core.event.GoldEvent

abstract class LifecycleBoundAnimator(
    var owner: AdPlacement,
    block: (GoldEvent<GoldUpdateEvent>) -> Unit
) {

    /**
     * JvmName renames the generated getter so it does not clash with the explicit getStore method.
     */
    @get:JvmName("store")
    protected val store by lazyValue { GoldEvent<GoldUpdateEvent>() }

    open var listener: Animator.AnimatorListener? = null

    init {
        val lifecycle = owner.lifecycle

        val observerWrapper = object : ObscureLifecycleObserver {

            override fun onPause(owner: AdPlacement) {
                pause()
            }

            override fun onDestroy(owner: AdPlacement) {
                // Release runs before the observer is removed, so the subclass stops its work
                // while still registered.
                release()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }

            override fun onResume(owner: AdPlacement) {
                resume()
            }

        }

        lifecycle?.addObscureObserver(observerWrapper)
        // block runs inside the base constructor, before subclass property initializers, so
        // subclass fields such as animator are not yet set.
        block(getStore())
    }

    fun getStore(): GoldEvent<GoldUpdateEvent> = store

    abstract fun resume()
    abstract fun pause()
    abstract fun release()
    abstract fun animate(view: View, duration: Long, vararg values: Float)

}
