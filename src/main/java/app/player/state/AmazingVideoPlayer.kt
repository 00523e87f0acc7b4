package app.player.state

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.download.cache.DownloadLogger
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.mc.cpyr.module_player.`AmazingVideoPlayer$bindLifecycle$1`
import com.mc.cpyr.module_player.PlayState
import o000Oo00.ooO0O00O.ooOOoOo0.o00oO0o.ooO0O0O.oOo00ooo.ooOoo0oO_2
import o000Oo00.oO0O0ooo.o0000.o0000.Oooo0o0.ooOO00oO_2
import o000Oo00.oO0O0ooo.o0000.o0000.o000o0Oo
import o000Oo00.oO0O0ooo.o0000.o0000.o0O0OOO
import o000Oo00.oO0O0ooo.o0000.o0000.o0o0OOo0
import o000Oo00.oO0O0ooo.o0000.o0000.o0oo0OOo.o0oo0o0_2
import o000Oo00.oO0O0ooo.o0000.o0000.oO00oO0O
import o000Oo00.oO0O0ooo.o0000.o0000.oOo00ooo
import o000Oo00.oO0O0ooo.o0000.o0000.oo00OOO.ooo0ooo_2
import o000Oo00.oO0O0ooo.o0000.o0000.oo0o00Oo
import o000Oo00.oO0O0ooo.o0000.o0000.ooO0oOo.O00OO0
import java.util.ArrayList
import java.util.Collections
import java.util.Objects

class AmazingVideoPlayer(private val context: Context, private val owner: LifecycleOwner) {
    private lateinit var playerView: PlayerView
    private lateinit var player: SimpleExoPlayer
    private val stateLiveData = MutableLiveData<AnimationEvent>()
    private lateinit var container: FrameLayout
    private var attached: Boolean = false

    private val videoSizeListener = object : ooo0ooo_2 {
        override fun o0000(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            val ratio = width / height
            val tag = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 17)
            val builder = StringBuilder()
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o00Oo(byteArrayOf(), 77, builder, width)
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o00Oo(byteArrayOf(), 202, builder, height)
            Log.i(tag, builder.append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 215)).append(ratio).toString())
            val screenTag = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 22)
            val screenBuilder = StringBuilder()
                .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 82))
                .append(o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(byteArrayOf(), 63, context.resources).widthPixels)
                .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 199))
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo00O00O(screenBuilder,
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(byteArrayOf(), 127, context.resources).heightPixels, screenTag)
            if (width > height) {
                playerView.resizeMode = 1
            } else {
                playerView.resizeMode = 2
            }
        }
    }
    private val playerListener = object : oOo00ooo.o0000 {
        override fun o0OOooOo(playbackState: Int) {
            Log.i(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 240),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 104) + playbackState)
            when (playbackState) {
                1 -> {
                    stateLiveData.ooooooOo(AnimationEvent(PlayState.ERROR))
                }
                2 -> {
                    stateLiveData.ooooooOo(AnimationEvent(PlayState.BUFFERING))
                }
                3 -> {
                    if (!attached) {
                        DownloadLogger.getLogger().log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 109))
                        container.addView(this@AmazingVideoPlayer.playerView)
                        attached = true
                    }
                    stateLiveData.ooooooOo(AnimationEvent(PlayState.READY))
                }
                4 -> {
                    stateLiveData.ooooooOo(AnimationEvent(PlayState.COMPLETE))
                }
            }
        }

        override fun oo00o0o0(playWhenReady: Boolean, playbackState: Int) {
            Log.i(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 74),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 165) + playWhenReady)
        }
    }

    init {
        playerView = PlayerView(context)
        val builder = SimpleExoPlayer.Builder(context)
        ooOoo0oO_2.o0OOooo(!builder.OooooO0)
        builder.OooooO0 = true
        player = SimpleExoPlayer(builder)
        playerView.useController = false
        playerView.player = player
        player.ooO0oo0o(videoSizeListener)
        player.OooooO0(playerListener)

        owner.lifecycle.o0000(`AmazingVideoPlayer$bindLifecycle$1`(this))

    }

    fun play(container: FrameLayout, name: String, listener: (MutableLiveData<AnimationEvent>) -> Unit) {
        this.container = container
        DownloadLogger.getLogger().log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 241))
        val parentPlay = playerView.parent
        if (parentPlay != null) {
            val child = parentPlay as ViewGroup
            val index = child.indexOfChild(this@AmazingVideoPlayer.playerView)
            if (index >= 0) {
                child.removeViewAt(index)
                attached = false
            }
        }
        playerView.player = player
        val exoPlayer = player
        val dataSourceFactory = DefaultDataSourceFactory(context)
        val extractorsFactory = o000Oo00.oO0O0ooo.o0000.o0000.o0OO0o.o000o00o()
        val drmSessionManager = o000Oo00.oO0O0ooo.o0000.o0000.oOo00Oo.ooOoo0oO_2()

        // Media item for the given address
        val uri = Uri.parse(name)
        Collections.emptyList<Any>()
        Collections.emptyMap<Any, Any>()
        val streamKeys: List<Nothing> = Collections.emptyList()
        val subtitles: List<Nothing> = Collections.emptyList()
        ooOoo0oO_2.o0OOooo(true)
        val playbackProperties: oo0o00Oo.o000o00o?
        val mediaId: String?
        if (uri != null) {
            playbackProperties = oo0o00Oo.o000o00o(uri, null, null, null, streamKeys, null, subtitles, null, null)
            mediaId = uri.toString()
        } else {
            mediaId = null
            playbackProperties = null
        }
        Objects.requireNonNull(mediaId)
        Objects.requireNonNull(playbackProperties)
        val mediaSource = o0oo0o0_2(playbackProperties!!.o0000, dataSourceFactory, extractorsFactory, drmSessionManager,
            null, 1048576, playbackProperties.ooOOoOo0, null)

        // Replaces the current playlist with the single media source
        exoPlayer.o000o0Oo()
        Objects.requireNonNull(exoPlayer.oO0o0O)
        val playerImpl = exoPlayer.o0Oo0
        Objects.requireNonNull(playerImpl)
        val mediaSources = Collections.singletonList(mediaSource)
        playerImpl.ooO0oo0o()
        playerImpl.currentPosition
        playerImpl.oo++
        if (!playerImpl.oO00ooOO.isEmpty()) {
            playerImpl.ooOoo00(0, playerImpl.oO00ooOO.size)
        }
        val holders = ArrayList<oO00oO0O.ooO0O0O>()
        for (i in mediaSources.indices) {
            val holder = oO00oO0O.ooO0O0O(mediaSources[i], playerImpl.oO0o0O)
            holders.add(holder)
            playerImpl.oO00ooOO.add(i + 0, o0O0OOO.o0000(holder.o00oO0o, holder.o0000.ooOoo0oO))
        }
        val shuffleOrder = playerImpl.o000ooo.o000Oo00(0, holders.size)
        playerImpl.o000ooo = shuffleOrder
        val timeline = o0o0OOo0(playerImpl.oO00ooOO, shuffleOrder)
        if (!timeline.OooooO0() && -1 >= timeline.o000Oo00) {
            throw IllegalSeekPositionException(timeline, -1, -9223372036854775807L)
        }
        val startWindowIndex = timeline.o0000(playerImpl.ooOO00oO)
        val playbackInfo = playerImpl.ooOOoo00(playerImpl.oOO00O, timeline,
            playerImpl.oo00o0o0(timeline, startWindowIndex, -9223372036854775807L))
        var playbackState = playbackInfo.o0Oo0
        if (startWindowIndex != -1 && playbackState != 1) {
            playbackState = if (!timeline.OooooO0() && startWindowIndex < timeline.o000Oo00) 2 else 4
        }
        val newPlaybackInfo = playbackInfo.o00o0oo(playbackState)
        val internalPlayer = playerImpl.o00o0oo
        val startPositionMs = o000Oo00.oO0O0ooo.o0000.o0000.ooOooO0o.o0000(-9223372036854775807L)
        val currentShuffleOrder = playerImpl.o000ooo
        internalPlayer.ooO0O00O.ooO0O0O(17,
            o000o0Oo.o0000(holders, currentShuffleOrder, startWindowIndex, startPositionMs, null)).sendToTarget()
        playerImpl.o00o000O(newPlaybackInfo, false, 4, 0, 1, false)

        // Default audio attributes
        val audioAttributes = o000Oo00.oO0O0ooo.o0000.o0000.ooOOo0O.ooOoo0oO_2.o000o00o
        exoPlayer.o000o0Oo()
        if (!exoPlayer.ooOOoo00) {
            if (!O00OO0.o0000(exoPlayer.oOooOooo, audioAttributes)) {
                exoPlayer.oOooOooo = audioAttributes
                exoPlayer.o00o000O(1, 3, audioAttributes)
                exoPlayer.ooOoo0oO.ooO0O0O(O00OO0.oo(1))
                val analyticsCollector = exoPlayer.oO0o0O
                val eventTime = analyticsCollector.ooOoO0oo()
                val event = ooOO00oO_2(eventTime, audioAttributes)
                analyticsCollector.oO0o0O.put(1016, eventTime)
                val listeners = analyticsCollector.ooooooOo
                listeners.o00oO0o(1016, event)
                listeners.o0000()
                for (audioListener in exoPlayer.o00o0oo) {
                    audioListener.o0Oo0()
                }
            }
            exoPlayer.ooO0O00O.ooO0O0O(audioAttributes)
            val playWhenReady = exoPlayer.oO0o0O()
            val playerCommand = exoPlayer.ooO0O00O.o000Oo00(playWhenReady, exoPlayer.playbackState)
            exoPlayer.oO00Oo0(playWhenReady, playerCommand, SimpleExoPlayer.oOoOOoo0(playWhenReady, playerCommand))
        }
        exoPlayer.oO0O0ooo(true)
        exoPlayer.o000o0Oo()
        exoPlayer.o0Oo0.setRepeatMode(1)
        exoPlayer.prepare()
        listener(stateLiveData)
    }

    fun pause() {
        player.oO0O0ooo(false)
        stateLiveData.ooooooOo(AnimationEvent(PlayState.PAUSE))
    }
}
