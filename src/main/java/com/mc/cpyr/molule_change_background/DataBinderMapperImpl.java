/*
 * Resolves this module's layout ids to generated view-binding objects for the androidx data
 * binding framework. A layout id is first translated through layoutIds into a case number from 1
 * to 11. getDataBinder then checks that the root view's tag equals the string expected for that
 * case and builds the matching binding class. getLayoutId works the other way, turning a tag
 * string into a layout id through InnerLayoutIdLookup. collectDependencies hands the framework the
 * mappers of the other libraries this module depends on, so layouts from those libraries can also
 * be resolved.
 */
package com.mc.cpyr.molule_change_background;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.background2.LayoutIds;
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgEditBindingImpl;
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgTabPagerBindingImpl;
import com.app.module.background.databinding.ChangeBgFragmentGalleryBinding;
import com.app.module.changebg.databinding.ChangeBgFragmentModelShowBinding;
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgTabBinding;
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.GalleryRenderBannerNativeBinding;
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.TabPageFragment;
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgPart1BindingImpl;
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.FragmentNewsSingleBinding;
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ShareDialogBindingImpl;
import com.app.core.changebg.databinding.ChangeBgThumbnailFragmentBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps this module's layout ids to the binding cases handled below.
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder reads 0 as a layout this mapper does not handle. For example,
        // change_bg_dialog_share maps to 3, while a layout id from another library maps to 0.
        layoutIds.put(LayoutIds.change_bg_activity_edit, 1);
        layoutIds.put(LayoutIds.change_bg_activity_main, 2);
        layoutIds.put(LayoutIds.change_bg_dialog_share, 3);
        layoutIds.put(LayoutIds.change_bg_fragment_gallery, 4);
        layoutIds.put(LayoutIds.change_bg_fragment_model_show, 5);
        layoutIds.put(LayoutIds.change_bg_fragment_tab, 6);
        layoutIds.put(LayoutIds.change_bg_gallery_render_banner_native, 7);
        layoutIds.put(LayoutIds.change_bg_layout_edit_image_part1, 8);
        layoutIds.put(LayoutIds.change_bg_layout_edit_image_part2, 9);
        layoutIds.put(LayoutIds.change_bg_layout_edit_image_part3, 10);
        layoutIds.put(LayoutIds.change_bg_thumbnail_fragment, 11);
    }

    /**
     * Each call builds a fresh list of new mapper instances. No state is shared with the lookups
     * in this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 17 matches the seventeen mappers added below. The list order is
        // the order in which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id yields 0, which skips the whole block and ends in the null return. For
        // example, LayoutIds.change_bg_fragment_tab yields 6 and is handled by case 6.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag must name the layout the binding was generated for.
            final Object tag = view.getTag();
            // A tag is required before any case is tried. A view with no tag fails here with a
            // RuntimeException rather than a later NullPointerException.
            if(tag == null) {
                throw new RuntimeException(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 54));
            }
            // Every case has the same shape: compare the tag with one expected string, then either
            // construct the binding on the given component and view or throw. The binding class
            // chosen depends only on the case number, not on the tag.
            switch(localizedLayoutId) {
                case 1: {
                    // equals is called on the decoded string, not on the tag. This means a tag of
                    // any object type, not only a String, is compared without a cast and simply
                    // fails to match.
                    if(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 71).equals(tag)) {
                        return new ChangeBgEditBindingImpl(component, view);
                    }
                    // The exception message is assembled by appending the actual tag to a
                    // StringBuilder together with decoded text. A maintainer can therefore see in
                    // the message which tag was found.
                    throw new IllegalArgumentException(app.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 153, new StringBuilder(), tag));
                }
                case 2: {
                    if(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 191).equals(tag)) {
                        return new ChangeBgTabPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.TextAppender.SpanUtils.appendDecoded(new byte[]{}, 100, new StringBuilder(), tag));
                }
                case 3: {
                    if(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 254).equals(tag)) {
                        return new ShareDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 40, new StringBuilder(), tag));
                }
                case 4: {
                    if(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 195).equals(tag)) {
                        return new ChangeBgFragmentGalleryBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.TextAppender.SpanUtils.appendDecoded(new byte[]{}, 132, new StringBuilder(), tag));
                }
                case 5: {
                    if(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
                        return new ChangeBgFragmentModelShowBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 19, new StringBuilder(), tag));
                }
                case 6: {
                    if(app.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 71).equals(tag)) {
                        return new ChangeBgTabBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 174, new StringBuilder(), tag));
                }
                case 7: {
                    if(app.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
                        return new GalleryRenderBannerNativeBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 117, new StringBuilder(), tag));
                }
                case 8: {
                    if(app.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
                        return new TabPageFragment(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 117, new StringBuilder(), tag));
                }
                case 9: {
                    if(app.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 92).equals(tag)) {
                        return new ChangeBgPart1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.TextAppender.SpanUtils.appendDecoded(new byte[]{}, 198, new StringBuilder(), tag));
                }
                case 10: {
                    if(app.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        return new FragmentNewsSingleBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.TextAppender.SpanUtils.appendDecoded(new byte[]{}, 105, new StringBuilder(), tag));
                }
                case 11: {
                    if(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
                        return new ChangeBgThumbnailFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.TextAppender.SpanUtils.appendDecoded(new byte[]{}, 228, new StringBuilder(), tag));
                }
            }
        }
        // This is reached only when layoutIds has no entry for the id, because every matched case
        // either returns or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag. Callers can therefore treat 0
        // as the only "not found" value.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, so a missing key gives null. That null is turned into 0
        // here instead of being unboxed, which would throw.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // The empty-array check has to come before views[0] is read. Without it, an empty array
        // would throw ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // The same layoutIds translation as in the single-view overload decides whether the tag
        // check runs.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view of the array has its tag examined. A null tag there throws, just
            // as a null root tag does in the single-view overload.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(app.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 60));
            }
        }
        return null;
    }

    // Maps layout tag keys to this module's layout ids.
    public static class InnerLayoutIdLookup {
        /**
         * The capacity of 11 matches the number of put calls in the static block.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            // Each key is produced by a decode call on a byte array and an integer argument, and
            // maps to a LayoutIds constant. Because this runs in the static initializer, the
            // decoding happens once per class load, not on each getLayoutId call. Putting an equal
            // key twice leaves only the later layout id in the map.
            sKeys.put(app.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 242), LayoutIds.change_bg_activity_edit);
            sKeys.put(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 253), LayoutIds.change_bg_activity_main);
            sKeys.put(app.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 66), LayoutIds.change_bg_dialog_share);
            sKeys.put(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 128), LayoutIds.change_bg_fragment_gallery);
            sKeys.put(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 72), LayoutIds.change_bg_fragment_model_show);
            sKeys.put(app.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 168), LayoutIds.change_bg_fragment_tab);
            sKeys.put(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 252), LayoutIds.change_bg_gallery_render_banner_native);
            sKeys.put(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 141), LayoutIds.change_bg_layout_edit_image_part1);
            sKeys.put(shared.StringDecoder.StringDecoder.decode(new byte[]{}, 227), LayoutIds.change_bg_layout_edit_image_part2);
            sKeys.put(app.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 168), LayoutIds.change_bg_layout_edit_image_part3);
            sKeys.put(app.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 97), LayoutIds.change_bg_thumbnail_fragment);
        }
    }
}
