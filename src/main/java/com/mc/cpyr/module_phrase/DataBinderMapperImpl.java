/*
 * Connects the single data-binding layout of this module to GamePhraseFragmentPhraseBindingImpl,
 * and lists the mappers of the sixteen modules it depends on. getDataBinder turns a resource id
 * into a local constant, checks that the root view's tag equals a decoded string, then builds the
 * binding; a missing or different tag throws. getLayoutId answers the reverse question from
 * InnerLayoutIdLookup, returning 0 for tags it does not hold.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.game.phrase.PhraseLayoutIds;
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the sixteen add calls, so the list is sized once.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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
    /**
     * The value is 1, not 0, because a SparseIntArray lookup miss returns 0, and the > 0 test
     * below uses 0 to mean the layout is not from this module.
     */
    private static final int LAYOUT_GAMEPHRASEFRAGMENTPHRASE = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(PhraseLayoutIds.game_phrase_fragment_phrase, LAYOUT_GAMEPHRASEFRAGMENTPHRASE);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, passing the id of a layout from another module yields 0 here, skipping the
        // tag check and returning null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(lib.text.StringDecoder.decode(new byte[]{}, 186));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_GAMEPHRASEFRAGMENTPHRASE: {
                    // The string side calls equals, so a non-String tag simply fails the match and
                    // falls to the IllegalArgumentException rather than breaking the comparison.
                    if (lib.text.StringDecoder.decode(new byte[]{}, 165).equals(tag)) {
                        return new GamePhraseFragmentPhraseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.message.MessageBuilder.build(new byte[]{}, 81, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once; an unknown tag also ends at 0 through the null check on
        // the map result.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
         // Only the first view's tag is inspected; with no switch here, a matching layout still
         // returns null after the tag check.
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(app.util.codec.strings.bytes.ByteStringDecoder.decode(new byte[]{}, 156));
            }
        }
        return null;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Holds the reverse mapping for the one layout, filled when the nested class is first
         * loaded.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put(app.util.codec.strings.bytes.ByteStringDecoder.decode(new byte[]{}, 117), PhraseLayoutIds.game_phrase_fragment_phrase);
        }
    }
}
