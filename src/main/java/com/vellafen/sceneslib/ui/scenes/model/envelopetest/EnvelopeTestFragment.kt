package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import sdk.base.EventReporter
import app.ui.mvvm.BaseViewModel
import app.download.model.ResultCallback as Consumer
import com.app.scenes.R
import com.app.scenes.databinding.ScenesFragmentEnvelopeTestBinding
import app.scene.model.RankedItem as EnvelopeTestItem
import app.network.state.NetworkData as ConnectManager
import com.vellafen.sceneslib.manager.network.NetworkState
import app.scenes.model.RedPacketScene as EnvelopeTestScene
import com.app.scenes.ui.binder.EnvelopeTestBinder
import app.scenes.observer.JunkViewModel as ScenesViewModel
import app.scenes.observer.ViewModelFactory as ScenesViewModelFactory
import app.envelopetest.EnvelopeAnimationListener as EnvelopeTestAnimationListener
import app.envelopetest.EnvelopeVisibilityObserver as EnvelopeTestSceneObserver
import app.envelopetest.EnvelopeTestViewModel
import app.lib.base.util.LogUtil as ScenesLog
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import com.secure.reflect.call.ReflectCaller
import com.secure.strings.codec.impl.StringDecoder
import app.common.util.HighlightUtils as SpanUtils

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<ScenesFragmentEnvelopeTestBinding, ScenesViewModel>() {

    var binder: EnvelopeTestBinder? = null
    var finishConsumer: Consumer<Boolean>? = null

    val viewModelLazy: Lazy<EnvelopeTestViewModel> = lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }
    val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
        val itemBinder = EnvelopeTestBinder()
        itemBinder.onItemClickListener = itemClickListener
        binder = itemBinder
        val adapter = MultiTypeAdapter()
        adapter.register(EnvelopeTestItem::class, binder!!)
        adapter
    }

    override fun releaseAnimation() {

    }

    override fun setPlaying(isPlaying: Boolean) {

    }

    override fun observeAnimationStart(consumer: Consumer<Boolean>) {
        val viewModel = getEnvelopeViewModel()
        val list = arrayListOf(
            EnvelopeTestItem(
                R.drawable.scenes_ic_envelope_wx,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 152),
                StringDecoder.decode(byteArrayOf(), 110),
                -1
            ).apply {
                state = 1
            },
            EnvelopeTestItem(
                R.drawable.scenes_ic_envelope_zfb,
                StringDecoder.decode(byteArrayOf(), 238),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 64),
                -1
            ).apply {
                state = 1
            },
            EnvelopeTestItem(
                R.drawable.scenes_ic_envelope_qq,
                StringDecoder.decode(byteArrayOf(), 220),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 120),
                -1
            ).apply {
                state = 1
            },
            EnvelopeTestItem(
                R.drawable.scenes_ic_envelope_dy,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 76),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 183),
                -1
            ).apply {
                state = 1
            },
            EnvelopeTestItem(
                R.drawable.scenes_ic_envelope_ks,
                StringDecoder.decode(byteArrayOf(), 101),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 113),
                -1
            ).apply {
                state = 1
            },
        )
        viewModel.results.update(list)
        viewModel.startTimeMillis = System.currentTimeMillis()
        viewModel.pendingTasks = list.size
        // Start the test for every item
        list.mapIndexed { index, _ -> viewModel.runTaskOfPosition(list, index) }
        consumer.accept(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun observeAnimationEnd(consumer: Consumer<Boolean>) {
        consumer.accept(true)
    }

    override fun observeAnimationFrame(consumer: Consumer<Boolean>) {
        val animation = createRotateAnimation()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                getEnvelopeViewModel()
            }

            override fun onAnimationStart(animation: Animation?) {
                getEnvelopeViewModel()
            }

        })
        binding.ivScan.animation = animation
        consumer.accept(true)
    }

    override fun getLayoutId2(): Int {
        return R.layout.scenes_fragment_envelope_test
    }

    override fun observeData() {
        val binding = this.binding
        binding.layoutHeader.tvTitle.setTextColor(
            Color.parseColor(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 220))
        )
        binding.layoutHeader.tvDesc.setTextColor(
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 179))
        )
        val spannableString = SpanUtils.highlight(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 22),
            arrayOf(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 94)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 59))
        )
        binding.layoutHeader.tvTitle.text = spannableString

        viewModel.loadingState.observe(
            this,
            EnvelopeTestSceneObserver(this)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.layoutToolbar.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        val toolbar = binding.layoutToolbar.toolbar
        toolbar.title = viewModel.sceneCacheInfo().title
        toolbar.navigationIcon = null
    }

    val itemClickListener = object : EnvelopeTestBinder.OnItemClickListener {
        override fun onItemClick(view: View, position: Int, item: EnvelopeTestItem) {
            if (view.id == R.id.tv_status && item.priority < 0) {
                if (!getEnvelopeViewModel().isConnected) {
                    Toast.makeText(
                        requireContext(),
                        StringDecoder.decode(byteArrayOf(), 138),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val testList = getEnvelopeViewModel().results.value
                    if (testList != null) {
                        val list = ArrayList(testList)
                        val animation = createRotateAnimation()
                        animation.setAnimationListener(EnvelopeTestAnimationListener(this@EnvelopeTestFragment))
                        binding.ivScan.animation = animation
                        val viewModel = getEnvelopeViewModel()
                        viewModel.pendingTasks = 1
                        viewModel.startTimeMillis = System.currentTimeMillis()
                        viewModel.runTaskOfPosition(list, position)
                    }
                }
            }
        }
    }

    fun createRotateAnimation(): RotateAnimation {
        val animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 2000
        animation.repeatCount = Animation.INFINITE
        animation.fillAfter = true
        animation.startOffset = 0
        return animation
    }

    override fun observeViewModel() {
        super.observeViewModel()
        ConnectManager.getInstance().networkEvents.observe(viewLifecycleOwner, Observer { info ->
            ScenesLog.d(
                StringDecoder.decode(byteArrayOf(), 64),
                StringDecoder.decode(byteArrayOf(), 212) + info
            )
            getEnvelopeViewModel().isConnected =
                info.state != NetworkState.DISCONNECTED
        })

        getEnvelopeViewModel().results.observe(viewLifecycleOwner, Observer { list ->
            val scene = viewModel.scene
            if (scene is EnvelopeTestScene) {
                scene.rankedItems = list
            }
            val binding = this.binding
            if (ReflectCaller.call(byteArrayOf(), 47, binding.recyclerView) == null) {
                binding.recyclerView.adapter = getEnvelopeAdapter()
            }

            getEnvelopeAdapter().items = list
            getEnvelopeAdapter().notifyDataSetChanged()
        })

        getEnvelopeViewModel().progress.observe(viewLifecycleOwner, Observer { progress ->
            val binding = this.binding
            binding.tvProgress.text = "$progress%"

            if (progress >= 100) {
                EventReporter.report(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 21))
                binding.ivScan.animation.cancel()
                finishConsumer?.accept(true)
            } else {
                binding.tvTip.text = StringDecoder.decode(byteArrayOf(), 42)
            }
        })
    }

    fun getEnvelopeViewModel(): EnvelopeTestViewModel {
        return viewModelLazy.value
    }

    fun getEnvelopeAdapter(): MultiTypeAdapter {
        return adapterLazy.value
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 239)
        }
    }
}
