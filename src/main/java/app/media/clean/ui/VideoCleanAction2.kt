package app.media.clean.ui

import com.vellafen.module.cyleLor.VideoCleanFragment

/** The video cleaner's second date option: oldest first (sort type 2), read by its list pages. */
class VideoCleanAction2(@JvmField val fragment: VideoCleanFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.sortTypeLiveData.value = 2
    }
}
