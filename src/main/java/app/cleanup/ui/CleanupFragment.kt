/*
 * Shows the tracks for one path in a three-column grid with a select-all checkbox. newInstance
 * puts the path into the arguments; initData reads it back, picks the title text from the path's
 * ending and asks the shared RecycledViewModel for that path's items. ItemsObserver and
 * SelectionObserver receive the list and the store's selection. The checkbox pushes selectedItems
 * to SelectionStore. The arguments must be set before initData runs, because path is lateinit and
 * is read right after the arguments block.
 */
package app.cleanup.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.mvvm.BaseBindingFragment
import app.core.context.AppGlobals
import app.cleanup.adapter.RecycledItemAdapter
import app.cleanup.ui.data.model.Track
import app.cleanup.ui.databinding.CleanupBinding
import app.selection.SelectionStore
import app.gallery.viewmodel.RecycledViewModel
import app.framework.core.component.AppComponentHolder
import app.core.base.lib.common.widget.drawable.SpacingDrawable
import com.drakeet.multitype.MultiTypeAdapter

class CleanupFragment() : BaseBindingFragment<CleanupBinding, RecycledViewModel>() {
    val adapter = MultiTypeAdapter()
    val items = ArrayList<Track>();
    /**
     * Starts false, so the first checkbox tap turns select-all on.
     */
    var allSelected = false;
    lateinit var path: String;
    /**
     * The list handed to SelectionStore whenever the checkbox is tapped.
     */
    val selectedItems: MutableList<Track> = mutableListOf()

    companion object {
        init {
            // Runs once, when the companion is first initialized, before newInstance can be
            // called.
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 155)
        }

        fun newInstance(path: String?): CleanupFragment {
            // The helper builds the Bundle from the path, and the path is then also stored under
            // its own key, which initData reads back.
            val args = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O0O(byteArrayOf(), 144, path);
            args.putString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 174), path);

            val fragment = CleanupFragment();
            fragment.arguments = args;
            return fragment;
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.cleanupx_fragment_recycled;
    }

    override fun initData() {
        arguments?.let { args ->
            path = args.getString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 224), "")
            // The same chosen string goes to both the title and the subtitle, and the choice
            // depends only on how the path ends.
            val mode = if (path.endsWith(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 196))) {
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 109)
            } else
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 53)
            mode.let {
                binding.titleText.setText(it)
                binding.subtitleText.setText(it)
            }
        }

        // The activity is the lifecycle owner here, so this observer lives as long as the activity
        // rather than this fragment's view.
        viewModel.selectItems(path)
            .observe(requireActivity(), ItemsObserver<Any>(this));

        SelectionStore.getInstance().selectedItems.observe(this, SelectionObserver<Any>(this));
    }

    override fun setupViews() {
        val layoutManager = GridLayoutManager(requireActivity(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Orientation 0 is DividerItemDecoration.HORIZONTAL, so the spacing drawable fills the
        // gaps between columns.
        val decoration = DividerItemDecoration(requireActivity(), 0)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 8dp converted to pixels
        val spacing = (o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(byteArrayOf(), 155, resources).density * 8.0f + 0.5f).toInt()
        decoration.setDrawable(SpacingDrawable(spacing))
        binding.recyclerView.addItemDecoration(decoration)
        val itemAdapter =
            RecycledItemAdapter()
        itemAdapter.itemClickListener = PreviewItemClickListener(this)
        itemAdapter.itemClickListener2 = SelectToggleHandler()
        adapter.register(Track::class, itemAdapter)
        binding.recyclerView.setAdapter(adapter);

        binding.checkbox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                allSelected = !allSelected;

                if (allSelected) {
                    binding.checkbox.background =
                        AppGlobals.getResources2()
                            .getDrawable(R.drawable.cleanupx_checkbox_selected, null)
                } else {
                    binding.checkbox.background =
                        AppGlobals.getResources2()
                            .getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
                }

                // Passes the inverse of the new state: after toggling on, allSelected is true and
                // false is sent.
                SelectionStore.getInstance().updateSelection(selectedItems, !allSelected);

            }
        })
    }

    override fun createViewModel(): RecycledViewModel {
        // Scoping the view model to the activity shares one instance with the activity and its
        // other fragments.
        return ViewModelProvider(requireActivity())[RecycledViewModel::class.java];
    }

    override fun onDestroyView() {
        super.onDestroyView();
    }

    override fun observeData() {
    }
}
