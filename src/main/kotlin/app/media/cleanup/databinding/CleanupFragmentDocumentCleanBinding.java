/*
 * Holds the document cleaner page's tab strip, its ViewPager and two buttons.
 * CleanupFragmentDocumentCleanBindingImpl finds these views and passes them to the protected
 * constructor in its VIEW_IDS slot order.
 */
package app.media.cleanup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout cleanup_fragment_document_clean (the document cleaner page). */
public abstract class CleanupFragmentDocumentCleanBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager tabPager;
    public final TextView btnClean;
    public final TextView btnReset;

    /**
     * The parameter order matches slots 1 to 4 in the Impl's VIEW_IDS.
     */
    protected CleanupFragmentDocumentCleanBinding(Object component, View root, int localFieldCount, TabLayout tabLayout, ViewPager tabPager, TextView btnClean, TextView btnReset) {
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.tabPager = tabPager;
        this.btnClean = btnClean;
        this.btnReset = btnReset;
    }
}
