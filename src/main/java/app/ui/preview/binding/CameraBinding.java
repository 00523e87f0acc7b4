package app.ui.preview.binding;

/**
 * Binding class for a camera layout
 */
public abstract class CameraBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // UI Components
    public final android.widget.SeekBar seekBar;
    public final androidx.appcompat.widget.AppCompatImageButton flashButton;
    public final android.widget.ImageButton switchButton;
    public final android.widget.ImageButton captureButton;
    public final android.widget.ImageButton galleryButton;
    public final android.widget.ImageButton zoomButton;
    public final com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout cameraFrame; // Camera preview frame with measurements
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView timerText;

    /**
     * Constructor for CameraBinding
     */
    public CameraBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.SeekBar seekBar, androidx.appcompat.widget.AppCompatImageButton flashButton
            , android.widget.ImageButton switchButton, android.widget.ImageButton captureButton
            , android.widget.ImageButton galleryButton, android.widget.ImageView imageView
            , android.widget.ImageButton zoomButton
            , com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout cameraFrame
            , android.widget.RelativeLayout firstLayout, android.widget.RelativeLayout secondLayout
            , android.widget.ImageButton closeButton, android.widget.TextView timerText) {

        // Initialize base binding
        super(bindingComponent, root, localFieldCount);

        // Assign seek bar component
        this.seekBar = seekBar;
        // Assign flash button
        this.flashButton = flashButton;
        // Assign switch button
        this.switchButton = switchButton;
        // Assign capture button
        this.captureButton = captureButton;
        // Assign gallery button
        this.galleryButton = galleryButton;
        // Assign zoom button
        this.zoomButton = zoomButton;
        // Assign camera frame component
        this.cameraFrame = cameraFrame;
        // Assign close button
        this.closeButton = closeButton;
        // Assign timer text view
        this.timerText = timerText;
    }

    public static CameraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.R.layout.photo_fragment_camera_preview, root, attachToRoot, null);
    }
}
