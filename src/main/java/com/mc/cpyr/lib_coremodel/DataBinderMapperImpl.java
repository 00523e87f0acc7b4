/*
 * Lets Android data binding reach the mappers of other modules: collectDependencies hands the
 * framework fifteen mapper instances, and this class answers lookups only from its own two tables.
 * INTERNAL_LAYOUT_ID_LOOKUP and CoreModelIdMap.idsByName are created empty, so while they stay
 * empty getDataBinder returns null and getLayoutId returns 0 for every input.
 */
package com.mc.cpyr.lib_coremodel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.text.cipher.simple.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.strings.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this module's binding index; this module has none.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the fifteen entries. Each call builds new mapper instances, which the
    // framework can consult for layouts this module does not map.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so 0 means "not a layout of this module" and
    // only a positive index continues.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout this mapper knows must carry a tag on its root view; without one it cannot be
      // matched, so the call fails rather than returning a binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 237));
      }
    }
    // Null tells the caller this mapper cannot bind the view, leaving it to another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard keeps views[0] from failing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 184));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives the same 0 as an unknown name, so callers need only one check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CoreModelIdMap.idsByName.get(tag);
    // The null check avoids an unboxing NullPointerException when the name is absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps layout names to resource ids for getLayoutId; it is created with capacity 0 and no
   * entries.
   */
  public static class CoreModelIdMap {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
