/*
 * Resolves layout resource ids to generated view-binding classes for seven layouts, and hands
 * other modules' layouts to the mappers listed in collectDependencies. A layout id is first turned
 * into a local index through layoutIdToIndex. That index picks a switch case whose tag check
 * decides which binding constructor runs. The reverse path, getLayoutId, maps a tag string to a
 * layout id through InnerLayoutIdLookup. Unknown ids or tags yield null or 0.
 */
package com.vellafen.vest.blue29Cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.cleanup.main.databinding.CleanupFragmentHomeBinding;
import app.cleanup.menu.binding.CleanupItemMenuCharaBinding;
import app.cleanup.home.main.databinding.CleanupMenuItemBinding;
import app.cleanup.menu.binding.CleanupItemMenuHomeBinding;
import app.cleanup.databinding.LoadResult;
import modules.ui.feature.res.databinding.WifiItemMenuTitleBinding;
import modules.ui.feature.res.LayoutIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the data binding DataBinderMapper; its overrides are called by the data binding
 * library, so their signatures must stay as they are.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not one of these seven layouts".
     */
    private static final int LAYOUT_CLEANUPFRAGMENTHOME = 1;
    private static final int LAYOUT_CLEANUPFRAGMENTHOMEHEADER = 2;
    private static final int LAYOUT_CLEANUPITEMMENUCHARA = 3;
    private static final int LAYOUT_CLEANUPITEMMENUHEADER = 4;
    private static final int LAYOUT_CLEANUPITEMMENUHOME = 5;
    private static final int LAYOUT_CLEANUPITEMMENUHOMEPLUS = 6;
    private static final int LAYOUT_WIFIITEMMENUTITLE = 7;
    /**
     * Keys are layout resource ids and values are the indices above; the initial capacity of 7
     * matches the seven puts below. Adding a layout needs a put here, an index constant, a switch
     * case and an idsByTag entry, or lookups for it fall through to null or 0.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(7);

    static {
        layoutIdToIndex.put(LayoutIds.cleanup_fragment_home, LAYOUT_CLEANUPFRAGMENTHOME);
        layoutIdToIndex.put(LayoutIds.cleanup_fragment_home_header, LAYOUT_CLEANUPFRAGMENTHOMEHEADER);
        layoutIdToIndex.put(LayoutIds.cleanup_item_menu_chara, LAYOUT_CLEANUPITEMMENUCHARA);
        layoutIdToIndex.put(LayoutIds.cleanup_item_menu_header, LAYOUT_CLEANUPITEMMENUHEADER);
        layoutIdToIndex.put(LayoutIds.cleanup_item_menu_home, LAYOUT_CLEANUPITEMMENUHOME);
        layoutIdToIndex.put(LayoutIds.cleanup_item_menu_home_plus, LAYOUT_CLEANUPITEMMENUHOMEPLUS);
        layoutIdToIndex.put(LayoutIds.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 22 equals the number of mappers added below; each call builds fresh
        // instances rather than reusing a cached list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.gallery.DataBinderMapperImpl());
        result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
        result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout id absent from the table gives 0, the check below fails and the method
        // returns null; cleanup_item_menu_chara gives 3 and reaches the third case.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in; on a known layout a null tag is raised
            // as an error instead of being treated as a miss.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringTables.StringDecoder.StringDecoder.decode(new byte[]{}, 83));
            } else {
                // Layout tags are stored encoded and compared after decoding
                switch(localizedLayoutId) {
                    case  LAYOUT_CLEANUPFRAGMENTHOME: {
                        // equals is called on the decoded String, so a tag of any type can be
                        // passed in; a tag that is not an equal String just fails the match and
                        // leads to the throw below.
                        if(StringTables.StringDecoder.StringDecoder.decode(new byte[]{}, 195).equals(tag)) {
                            return new CleanupFragmentHomeBinding(component, view);
                        }
                        // A known layout whose root carries a non-matching tag throws, with a
                        // message built by appending the tag to a decoded prefix in a fresh
                        // StringBuilder.
                        throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.decodeAndConcat(new byte[]{}, 54, new StringBuilder(), tag));
                    }
                    case  LAYOUT_CLEANUPFRAGMENTHOMEHEADER: {
                        if(StringTables.StringDecoder.StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
                            return new app.cleanup.home.main.databinding.HomeHeaderBinding(component, view);
                        }
                        throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 8, new StringBuilder(), tag));
                    }
                    case  LAYOUT_CLEANUPITEMMENUCHARA: {
                        if(StringTables.StringDecoder.StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
                            return new CleanupItemMenuCharaBinding(component, view);
                        }
                        throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 75, new StringBuilder(), tag));
                    }
                    case  LAYOUT_CLEANUPITEMMENUHEADER: {
                        // Cases 4, 5 and 6 take their expected strings from a different decoder
                        // class than cases 1, 2, 3 and 7; the match-or-throw logic is otherwise
                        // the same in every case.
                        if(modules.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                            return new CleanupMenuItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 143, new StringBuilder(), tag));
                    }
                    case  LAYOUT_CLEANUPITEMMENUHOME: {
                        if(modules.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 22).equals(tag)) {
                            return new CleanupItemMenuHomeBinding(component, view);
                        }
                        throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 191, new StringBuilder(), tag));
                    }
                    case  LAYOUT_CLEANUPITEMMENUHOMEPLUS: {
                        if(modules.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 238).equals(tag)) {
                            // For the cleanup_item_menu_home_plus layout the binding constructed
                            // is LoadResult.
                            return new LoadResult(component, view);
                        }
                        throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 214, new StringBuilder(), tag));
                    }
                    case  LAYOUT_WIFIITEMMENUTITLE: {
                        if(StringTables.StringDecoder.StringDecoder.decode(new byte[]{}, 3).equals(tag)) {
                            return new WifiItemMenuTitleBinding(component, view);
                        }
                        throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.decodeAndAppend(new byte[]{}, 135, new StringBuilder(), tag));
                    }
                }
            }
        }
        // Reached only when the layout id is not in layoutIdToIndex, because each of the seven
        // indices either returns or throws inside its case.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for a tag that is not in the table.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.idsByTag.get(tag);
        // Checking for null before unboxing avoids a NullPointerException when the tag is absent
        // from idsByTag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null here before views[0] is read, which would otherwise
        // throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringTables.StringDecoder.StringDecoder.decode(new byte[]{}, 168));
            }
        }
        // No binding is constructed in this overload, so every call that does not throw above
        // returns null, including calls for the seven known layouts.
        return null;
    }

    // Maps layout tag strings to layout ids
    public static class InnerLayoutIdLookup {
        /**
         * Keys are decoded tag strings and values are layout ids; the map is filled once, when the
         * nested class is first loaded, which happens on the first getLayoutId call that gets past
         * the null check.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(7);

        static {
            // The seven entries mirror layoutIdToIndex, one per layout, so both directions of
            // lookup cover the same set.
            idsByTag.put(StringTables.StringDecoder.StringDecoder.decode(new byte[]{}, 183), LayoutIds.cleanup_fragment_home);
            idsByTag.put(StringTables.StringDecoder.StringDecoder.decode(new byte[]{}, 82), LayoutIds.cleanup_fragment_home_header);
            idsByTag.put(modules.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 76), LayoutIds.cleanup_item_menu_chara);
            idsByTag.put(StringTables.StringDecoder.StringDecoder.decode(new byte[]{}, 98), LayoutIds.cleanup_item_menu_header);
            idsByTag.put(modules.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 120), LayoutIds.cleanup_item_menu_home);
            idsByTag.put(StringTables.StringDecoder.StringDecoder.decode(new byte[]{}, 79), LayoutIds.cleanup_item_menu_home_plus);
            idsByTag.put(modules.util.strings.codec.StringDecoder.StringDecoder.decode(new byte[]{}, 39), LayoutIds.wifi_item_menu_title);
        }
    }
}
