/*
 * Holds the sticker list panel's views for data binding. The constructor passes bindingComponent,
 * root and localFieldCount to ViewDataBinding. It stores a close button, three container layouts,
 * an image view, a RecyclerView and a title text as public final fields, each assigned once.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** 贴纸列表 */
public abstract class StickerListBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final FrameLayout frameContainer;
    public final ImageView imageView;
    public final LinearLayout linearContainer;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeContainer;
    public final TextView titleText;

    /**
     * A zero value; used as a localFieldCount, it means no fields are observed.
     */
    public static final int DEFAULT = 0;

    public StickerListBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatImageButton closeButton, FrameLayout frameContainer,
                              ImageView imageView, LinearLayout linearContainer, RecyclerView recyclerView,
                              RelativeLayout relativeContainer, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
        this.relativeContainer = relativeContainer;
        this.titleText = titleText;
    }

}
