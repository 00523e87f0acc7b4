/*
 * Holds the text size dialog's apply button, three step labels and slider as final fields, set
 * once through the constructor. inflate builds guide_text_scale through inflateInternal and
 * returns the binding made for it.
 */
package app.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rzlandroidhsv.wyyctsbanana.R;

/** Binding of layout guide_text_scale. */
public abstract class GuideTextScaleBinding extends ViewDataBinding {
    public final TextView btnApply;
    public final TextView layoutOne;
    public final TextView layoutTwo;
    public final TextView layoutZero;
    public final SeekBar seekBar;

    /**
     * The subclass passes 0 as localFieldCount, so no observable field is watched.
     */
    protected GuideTextScaleBinding(Object component, View root, int localFieldCount, TextView btnApply, TextView layoutOne, TextView layoutTwo, TextView layoutZero, SeekBar seekBar) {
        super(component, root, localFieldCount);
        this.btnApply = btnApply;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutZero = layoutZero;
        this.seekBar = seekBar;
    }

    /**
     * With attachToRoot false, the view stays out of root; root can still supply its layout
     * params.
     */
    public static GuideTextScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.guide_text_scale, root, attachToRoot, null);
    }
}
