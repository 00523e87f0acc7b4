package app.cleanup.home.header

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel

/**
 * The cleanup home's header (HomeFragment shows it in its content layout), on the home's view model. The header's
 * scan state (StateObserver's ConfigHolder), its source and its animation helper are in no file: it shows its
 * plain header group.
 */
class HomeHeaderFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId2(): Int = app.R.layout.cleanup_fragment_home_header

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(SceneViewModel::class.java)

    override fun setupViews() {
    }

    override fun observeData() {
    }
}
