/*
 * Holds a list row's name and time texts and its image view, plus the UpdatePackage the row shows.
 * The subclass's setter stores that object and schedules the views' update, and getUpdatePackage
 * returns whatever was last set, or null before any call.
 */
package app.cleaner.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.scene.model.UpdatePackage;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_junk_detail_parent. */
public abstract class ParentItemJunkCleanupBinding extends ViewDataBinding {
    public final TextView name;
    public final TextView time;
    public final ImageView imageView;
    protected UpdatePackage mUpdatePackage;

    protected ParentItemJunkCleanupBinding(Object component, View root, int localFieldCount, TextView name, TextView time, ImageView imageView) {
        super(component, root, localFieldCount);
        this.name = name;
        this.time = time;
        this.imageView = imageView;
    }

    public abstract void setUpdatePackage(UpdatePackage updatePackage);

    public UpdatePackage getUpdatePackage() {
        return mUpdatePackage;
    }
}
