/*
 * Holds the views of the background-change edit page for data binding. The constructor passes
 * bindingComponent, root and localFieldCount to ViewDataBinding. It keeps the back button, title,
 * main image, sticker view, three LinearLayouts and three nested bindings as public final fields.
 * ChangeBgEditBindingImpl builds the view array with mapBindings and feeds its slots into this
 * constructor, so each field is set once and never reassigned.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * 更换背景 -- 编辑页
 */
public abstract class ChangeBgEditBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    /**
     * These three are nested bindings for included layouts. The implementation registers each as a
     * contained binding and forwards lifecycle, invalidation, execution and pending checks to
     * them.
     */
    public final TabPageFragment stickerPanelPart;
    public final ChangeBgPart1Binding bottomBarPart;
    public final FragmentNewsSingleBinding editPart;
    public final AppCompatImageView mainImage;
    public final StickerView stickerView;
    public final LinearLayout stickerListLayout;
    public final LinearLayout sideLayout;
    public final LinearLayout toolLayout;
    public final TextView titleText;

    public ChangeBgEditBinding(Object bindingComponent, View root, int localFieldCount, AutoInsetView autoInsetView,
                               AppCompatImageButton backButton, TabPageFragment stickerPanelPart, ChangeBgPart1Binding bottomBarPart,
                               FragmentNewsSingleBinding editPart, AppCompatImageView imageView, StickerView stickerView,
                               LinearLayout stickerListLayout, LinearLayout sideLayout, LinearLayout toolLayout, LinearLayout navigationLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.stickerPanelPart = stickerPanelPart;
        this.bottomBarPart = bottomBarPart;
        this.editPart = editPart;
        // The imageView parameter is stored as mainImage.
        this.mainImage = imageView;
        this.stickerView = stickerView;
        this.stickerListLayout = stickerListLayout;
        this.sideLayout = sideLayout;
        this.toolLayout = toolLayout;
        this.titleText = titleText;
    }

}
