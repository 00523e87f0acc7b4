/*
 * Applies a tab page load result to its host TabContainerFragment: a returned fragment replaces
 * the content layout inside the fragment container, otherwise the content layout stays visible,
 * the error view is hidden and the result message is shown.
 */
package app.ui.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.cleaner.FragmentHelper
import app.databinding.TabContainerBinding
import app.download.model.ApiResult
import app.download.model.ResultCallback

class FragmentResultHandler<T>(private val host: TabContainerFragment) : ResultCallback<Any> {

    /**
     * 返回数据
     */
    override fun accept(t: Any) {
        val result = t as ApiResult<Fragment?>
        val fragment: Fragment? = result.value;
        val message = result.message ?: "";
        // Only the presence of a fragment picks the branch; the result code is not consulted.
        if (fragment != null) {
            (host.binding as TabContainerBinding).contentLayout.visibility = View.GONE
            FragmentHelper.show(
                host.childFragmentManager, fragment,
                (host.binding as TabContainerBinding).fragmentContainer.id,
                "",
            );
        } else {
            host.showContent();
            (host.binding as TabContainerBinding).errorView.visibility = View.GONE;
            (host.binding as TabContainerBinding).messageView.text = message;
        }
    }
}
