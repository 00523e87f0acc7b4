package app.ui.preview.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends androidx.databinding.ViewDataBinding {

    // View references
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout; // Main root container
    public final androidx.viewpager2.widget.ViewPager2 viewPager;       // Pager for the tab pages
    public final androidx.appcompat.widget.AppCompatImageButton backButton;                  // Back navigation button
    public final com.google.android.material.tabs.TabLayout tabLayout;                     // Tab strip

    /**
     * Constructor used by the binding implementation
     * @param bindingComponent Binding component
     * @param root Root view of the layout
     * @param localFieldCount Count of local observable fields
     * @param backButton Back navigation button view
     * @param rootLayout Root constraint layout
     * @param photoText Text view of the layout
     * @param tabLayout Tab strip view
     * @param viewPager Pager view
     */
    public TabsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton backButton, ConstraintLayout rootLayout, TextView photoText, TabLayout tabLayout, ViewPager2 viewPager) {
        // Initialize with required parameters
        super(bindingComponent, root, localFieldCount);

        // Initialize back button reference
        this.backButton = backButton;
        // Initialize main root layout reference
        this.rootLayout = rootLayout;
        // Initialize tab layout reference
        this.tabLayout = tabLayout;

        // Initialize view pager reference
        this.viewPager = viewPager;
    }
}
