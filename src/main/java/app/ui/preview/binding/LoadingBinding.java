/*
 * Abstract data binding for a loading screen layout. A subclass passes the inflated views to the
 * constructor, which stores the back button, the two icons, the spinner, the title and message
 * texts and the container in public final fields. Callers can then reach those views directly. The
 * fields are set once, during construction, and cannot be reassigned.
 */
package app.ui.preview.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.module_photo.widgets.RotateLoading;

public abstract class LoadingBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        // The blank final constant gets its single value, zero, here when the class is
        // initialized.
        DEFAULT_VALUE = 0;
    }

    // UI component references
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatImageView loadingIcon;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Filled from the constructor's loadingSpinner argument.
     */
    public final android.widget.ProgressBar progressBar;
    
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    /**
     * Filled from the constructor's imageContainer argument, not from a parameter named container.
     */
    public final android.widget.FrameLayout container;

    /**
     * Constructor for LoadingBinding
     */
    public LoadingBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout imageContainer
                , AppCompatImageButton backButton, RotateLoading rotateLoading, AppCompatImageView closeIcon
                , AppCompatImageView loadingIcon, ProgressBar loadingSpinner, AppCompatTextView firstText
                , AppCompatTextView titleText, AppCompatTextView messageText, ConstraintLayout contentLayout
                , RotateLoading secondRotateLoading) {

        // Call parent constructor with required parameters
        super(bindingComponent, root, localFieldCount);

        // Initialize back button component
        this.backButton = backButton;
        // Initialize loading icon
        this.loadingIcon = loadingIcon;
        // Initialize close icon
        this.closeIcon = closeIcon;
        // Initialize progress bar
        this.progressBar = loadingSpinner;
        // Initialize title text view
        this.titleText = titleText;
        // Initialize message text view
        this.messageText = messageText;
        // Initialize image container
        this.container = imageContainer;
    }
}
