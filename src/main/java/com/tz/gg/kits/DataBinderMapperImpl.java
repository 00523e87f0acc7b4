/*
 * Picks the data-binding class for the two layouts of this kits module. Each layout resource id is
 * first turned into a small index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag against an expected string before it builds TabHomeBinding or TabBindingImpl.
 * getLayoutId works the other way, from a tag string through TagLayoutMap to a layout id.
 * collectDependencies returns the mappers of other modules to consult as well. Both lookup tables
 * are filled by static initializers when their class loads, before any method can read them.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resource.KitsIds;
import app.modules.bindings.kits.databinding.TabHomeBinding;
import app.resource.databinding.TabBindingImpl;
import app.util.format.message.TextAppender;
import app.util.text.codec.internal.StringDecoder;
import core.strings.StringTables;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_KITS_LAYOUTTABHOME = 1;

  private static final int LAYOUT_KITS_ITEMTAB = 2;

  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitsIds.kits__layout_tab_home, LAYOUT_KITS_LAYOUTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitsIds.kits_item_tab, LAYOUT_KITS_ITEMTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table comes back as 0, fails the check below and ends in the
    // null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding classes need the root view's tag. A null tag means the view does not carry a
      // data-binding tag, and that case is reported with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringTables.lookup(new byte[]{}, 12));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KITS_LAYOUTTABHOME: {
          // A matching layout id is not enough on its own: the tag must also equal the expected
          // string. Otherwise the IllegalArgumentException message has the actual tag appended to
          // it.
          if(StringDecoder.decode(new byte[]{}, 205).equals(tag)) {
            return new TabHomeBinding(component, view);
          }
          throw new IllegalArgumentException(TextAppender.appendDecoded(new byte[]{}, 223, new StringBuilder(), tag));
        }
        case  LAYOUT_KITS_ITEMTAB: {
          if(StringDecoder.decode(new byte[]{}, 153).equals(tag)) {
            return new TabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextAppender.concatDecoded(new byte[]{}, 0, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value that the
    // SparseIntArray lookups use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.tagToLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only views[0]'s tag is checked. For a known layout with a non-null tag, as for any unknown
    // layout, the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringTables.lookup(new byte[]{}, 47));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers are added, which matches the initial capacity.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  public static class TagLayoutMap {

    /**
     * Keys are the strings from StringTables.lookup and StringDecoder.decode; each value is one of
     * the two layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> tagToLayoutIds = new HashMap<>(2);

    static {
      tagToLayoutIds.put(StringTables.lookup(new byte[]{}, 226), KitsIds.kits__layout_tab_home);
      tagToLayoutIds.put(StringDecoder.decode(new byte[]{}, 218), KitsIds.kits_item_tab);
    }
  }
}
