package background.edit

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.background.adapter.ChangeBgAdapter
import app.background.exit.DismissObserver
import app.background.exit.FinishOnResultLambda
import app.background.exit.FragmentLaunchObserver
import app.background.exit.GroupByTypeObserver
import app.background.exit.ImageLoadCoroutine
import app.background.exit.ImageLoadHandleLambda
import app.background.exit.OpenGalleryLambda
import app.background.exit.RecyclerScrollListener
import app.background.exit.ResultTextObserver
import app.background.exit.ScopeLaunchObserver
import app.background.exit.ShowEditorLayoutsLambda
import app.background.exit.ShowExitTipAction
import app.background.exit.ShowPickerDialogAction
import app.background.exit.StickerImageObserver
import app.background.exit.TabListObserver
import app.background.exit.TextViewObserver
import app.background.exit.TouchFlagListener
import app.background.exit.BgItemClickListener
import app.camera.state.vm.ChangeBgViewModel
import app.changebg.compress.ChangeBgEditViewModel
import app.image.model.ImgItem
import app.ui.dialog.ChangeBgHandleImageDialog
import com.mc.cpyr.molule_change_background.sticker.StickerView
import kotlinx.coroutines.launch
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgEditBinding

/**
 * The change-background editor: the picked picture (extra [EXTRA_SOURCE_PATH]) is shown, compressed and sent to
 * the portrait cut-out; the cut-out comes back as a sticker over the background chosen from the catalogue's list
 * (tabs by type); another picture comes from the chooser (its 'pick' button,
 * or retry after a failed cut-out) through [ChangeBgEditViewModel.maskPath]. Save draws the sticker view into a picture and stores it; back asks before leaving.
 */
class BackgroundEditActivity : AppCompatActivity() {

    private var editBinding: ChangeBgEditBinding? = null

    @get:JvmName("requireBinding")
    val binding: ChangeBgEditBinding get() = editBinding!!

    fun getBinding(): ChangeBgEditBinding = binding

    @get:JvmName("requireStickerView")
    val stickerView: StickerView get() = binding.stickerView

    fun getStickerView(): StickerView = stickerView

    /** The picture being edited. */
    var sourcePath: String? = null

    /** The catalogue (types and backgrounds). */
    val editViewModel: ChangeBgViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }

    /** The picture's work: compression, cut-out, chosen background, saved picture. */
    val mainViewModel: ChangeBgEditViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java)
    }

    /** The "working on the picture" dialog, shown while the cut-out is made. */
    val placeholderAdapter = lazy { ChangeBgHandleImageDialog() }

    val adapter = ChangeBgAdapter(mutableListOf())
    val items: List<ImgItem> get() = adapter.data
    val layoutManager = lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }

    var selectedIndex = -1
    /** Each type tab's index, to the first and past-the-last positions of its backgrounds in the list. */
    var selectionMap: Map<Int, List<Int>> = emptyMap()
    var isSelectionMode = false
    var currentIndex = 0
    var isEdited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editBinding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        sourcePath = intent.getStringExtra(EXTRA_SOURCE_PATH)

        binding.backButton.setOnClickListener(ShowExitTipAction(this))
        binding.bottomBarPart.cancelButton.setOnClickListener(ShowExitTipAction(this))
        binding.bottomBarPart.confirmButton.setOnClickListener(ShowPickerDialogAction(this))
        binding.editPart.editButton.setOnClickListener(ShowEditorLayoutsLambda(this))

        val list = binding.stickerPanelPart.recyclerView
        list.layoutManager = layoutManager.value
        list.adapter = adapter
        list.setOnTouchListener(TouchFlagListener(this))
        list.addOnScrollListener(RecyclerScrollListener(this))
        adapter.setOnItemClickListener(BgItemClickListener(this))
        binding.stickerPanelPart.pickButton.setOnClickListener(OpenGalleryLambda(this))

        editViewModel.itemsLiveData.observe(this, GroupByTypeObserver(this))
        editViewModel.typeNamesLiveData.observe(this, TabListObserver(this))
        mainViewModel.originalPath.observe(this, FragmentLaunchObserver(this))
        mainViewModel.images.observe(this, ResultTextObserver(this))
        mainViewModel.statusMessage.observe(this, StickerImageObserver<Any?>(this))
        mainViewModel.segmentedPath.observe(this, ImageLoadHandleLambda(this))
        mainViewModel.selectedName.observe(this, TextViewObserver<Any?>(this))
        mainViewModel.commands.observe(this, DismissObserver(this))
        mainViewModel.maskPath.observe(this, ScopeLaunchObserver<String>(this))

        lifecycleScope.launch { ImageLoadCoroutine(this@BackgroundEditActivity).run() }
        sourcePath?.let { mainViewModel.originalPath.setValue(it) }
    }

    override fun onBackPressed() {
        ShowExitTipAction(this).invoke(binding.backButton)
    }

    companion object {
        /** The intent extra with the picture's file path. */
        const val EXTRA_SOURCE_PATH = "source_path"

        @JvmStatic
        fun getBinding(activity: BackgroundEditActivity): ChangeBgEditBinding = activity.binding

        @JvmStatic
        fun getLayoutManager(activity: BackgroundEditActivity): LinearLayoutManager = activity.layoutManager.value

        /** Asks whether to leave: "keep editing" answers OK, "leave" anything else, which closes the editor. */
        @JvmStatic
        fun openFragment(activity: BackgroundEditActivity, title: String, message: String) {
            val onResult = FinishOnResultLambda(activity)
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.change_bg_exit_stay) { _, _ -> onResult(Activity.RESULT_OK) }
                .setNegativeButton(R.string.change_bg_exit_leave) { _, _ -> onResult(Activity.RESULT_CANCELED) }
                .show()
        }
    }
}
