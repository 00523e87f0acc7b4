package app.ui.preview.click;

import app.util.text.codec.cipher.TextDecoder;
import lib.strings.StringDecoder;

public final class PreviewClickListener implements android.view.View.OnClickListener{
    // Target object that handles the click event
    public final ClickTarget target;

    // Identifier of the view this listener was created for
    public final int clickEventId;

    public PreviewClickListener(ClickTarget target, int clickEventId) {
        this.target = target;
        this.clickEventId = clickEventId;
    }

    @Override
    public void onClick(android.view.View view) {
        // Cast to specific binding implementation to reach the bound click handler
        app.ui.preview.binding.PhotoPreviewBinding binding = (app.ui.preview.binding.PhotoPreviewBindingImpl) target;
        // Handle specific click event types using switch-case
        switch (clickEventId) {
            case 2:  // Share button click event
                // Check for valid click handler reference
                ui.photo.PictureResultActivity.ClickHandler shareHandler = binding.viewModel;
                if (shareHandler != null) {
                    app.support.log.file.core.output.FileLogger.log(StringDecoder.decode(new byte[]{}, 152));

                    // Log warning message
                    app.debug.AppLogger.INSTANCE.logWarning(TextDecoder.decode(new byte[]{}, 171));
                    app.camera.facecapture.FenriZaManager.INSTANCE.navigateToResult(StringDecoder.decode(new byte[]{}, 185));
                    // Get the activity that owns the click handler
                    ui.photo.PictureResultActivity activity = shareHandler.activity;
                    // Route onward, passing the activity's image path
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build(StringDecoder.decode(new byte[]{}, 4))
                            .withString(TextDecoder.decode(new byte[]{}, 182), activity.imagePath)
                            .navigation();
                    // Close current activity
                    activity.finish();
                }
                break;
            case 1:  // Back button click event
                // Check for valid click handler reference
                ui.photo.PictureResultActivity.ClickHandler backHandler = binding.viewModel;
                if (backHandler != null) {
                    app.debug.AppLogger.INSTANCE.logWarning(TextDecoder.decode(new byte[]{}, 208));
                    app.camera.facecapture.FenriZaManager.INSTANCE.navigateToResult(TextDecoder.decode(new byte[]{}, 208));

                    // Close current activity
                    backHandler.activity.finish();

                }
                break;
        }
    }

    // Interface for click event targets
    public interface ClickTarget {
    }  // Interface ClickTarget
}
