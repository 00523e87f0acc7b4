/*
 * Runs the search input screen: it reads a typed query, shows a wrapping grid of hot keywords, and
 * hands any chosen text to the shared SearchViewModel, which opens results in the hosting
 * SearchActivity. bindContent wires the input, the buttons and the keyword list. onActivityCreated
 * attaches the view model to the layout, may prefill the query from AppScope, observes hotwords
 * and starts loading them. onFirstVisible focuses the input and opens the keyboard.
 */
package app.quavilor.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.tab.TabListAdapter
import com.core.common.base.app.store.AppScope
import app.lib.android.base.common.state.StateValue
import app.base.view.fragment.binding.core.AdBaseFragment
import com.core.common.base.app.support.BackPressListener
import app.base.lib.common.core.util.DisplayUtils
import app.common.android.base.core.widget.drawable.KeywordSpacing
import app.quavilor.databinding.SearchingBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import ui.search.SearchActivity
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import shared.text.StringDecoder

class SearchFragment : AdBaseFragment<ViewDataBinding>() {

    /**
     * The tab-list adapter forwards Keyword items to the KeywordAdapter registered in bindContent.
     */
    val adapter = TabListAdapter()

    /**
     * The view model is scoped to the activity, so it is created on first use and shared with
     * anything else in the same activity that asks for it.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding = SearchingBinding.inflate(
            inflater,
            parent,
            false
        )
        return binding
    }

    override fun bindContent() {
        // The keyboard's enter, search and done actions trigger the search button
        (binding as SearchingBinding).searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                (binding as SearchingBinding).searchButton.performClick()
            }
            // Returning true consumes every editor action, including ones that do not trigger a
            // search.
            true
        }

        (binding as SearchingBinding).backButton.setOnClickListener {
            (activity as? BackPressListener)?.handleBackPressed()
        }

        (binding as SearchingBinding).searchButton.setOnClickListener {
            // Trims the query and drops it if blank: "  cats " becomes "cats", while "   " gives
            // null and the click does nothing.
            val text = (viewModel.searchKeyword.get()?.trim()?.takeIf {
                it.isNotBlank()
            })?.toString()
            if (text != null) {
                // Searches only when hosted by a SearchActivity; under any other activity the
                // click is ignored.
                val ac = activity as? SearchActivity ?: return@setOnClickListener
                viewModel.openSearchResult(text, ac)
            }
        }

        (binding as SearchingBinding).clearButton.setOnClickListener {
            val ac = activity as? SearchActivity ?: return@setOnClickListener
            // The clear button also goes through openSearchResult, passing empty text.
            viewModel.openSearchResult("", ac)
        }

        // The cast is needed because register takes KClass<Any>, not KClass<Keyword>.
        @Suppress("UNCHECKED_CAST")
        adapter.register(Keyword::class as KClass<Any>, KeywordAdapter {
            val ac = activity as? SearchActivity ?: return@KeywordAdapter
            viewModel.openSearchResult(it.text, ac)
        })

        val recyclerView = (binding as SearchingBinding).recyclerView
        // A row direction with wrapping lays keyword chips left to right and starts a new line
        // when the width runs out.
        recyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        recyclerView.addItemDecoration(FlexboxItemDecoration(requireContext()).apply {
            setDrawable(KeywordSpacing(DisplayUtils.itemSpacing()))
        })
        // Lets the chips draw into the list's padding instead of being cut off at its edge.
        recyclerView.clipToPadding = false
        recyclerView.adapter = adapter
    }

    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        (binding as SearchingBinding).searchInput.apply {
            // Posting waits until the input is attached and laid out, so the focus request and the
            // keyboard call take effect.
            post {
                (binding as SearchingBinding).searchInput.apply {
                    val length = text?.length ?: 0
                    // Puts the cursor after the last character, e.g. after the fifth for "hello";
                    // an empty field is skipped.
                    if (length > 0) setSelection(length)
                    requestFocus()
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(this, 0)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (binding as SearchingBinding).viewModel = viewModel

        // Creates AppScope if it is missing, so the non-null assertion on the next line cannot
        // fail.
        if (AppScope.instance == null) {
            AppScope.instance = AppScope(null)
        }
        val encodedText = AppScope.instance!!.get(StringDecoder.decode(byteArrayOf(), 193))
        // A stored value prefills the query only if it is non-empty text; anything else leaves the
        // keyword unchanged.
        if (encodedText is CharSequence && encodedText.isNotEmpty()) {
            viewModel.searchKeyword.set(encodedText)
        }

        // Only a successful result changes the list; errors and loading leave the current keywords
        // on screen.
        viewModel.hotwords.observe(viewLifecycleOwner) {
            when (it) {
                is StateValue.Success -> {
                    @Suppress("UNCHECKED_CAST")
                    val keys = it.data as List<Keyword>
                    adapter.submitList(keys)
                }

                is StateValue.Error -> {

                }

                is StateValue.Loading -> {

                }
            }
        }

        // The load runs in the view model's scope, so it is tied to the view model's lifetime
        // rather than to this fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.loadHotwords()
        }
    }

    companion object {
    }
}
