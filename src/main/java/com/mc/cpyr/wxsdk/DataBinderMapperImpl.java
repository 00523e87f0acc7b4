/*
 * Data-binding mapper for a module with no bindable layouts of its own. Its layout table and name
 * map start empty, so both binder lookups return null and layout-name lookups return 0. Binding
 * requests it cannot serve rely on the three mappers returned from `collectDependencies`.
 */
package com.mc.cpyr.wxsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.support.strings.codec.internal.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to internal index. `SparseIntArray.get` gives 0 for missing keys, and no key is
   * added here.
   */
  public static final SparseIntArray bindableLayouts;

  static  {
      bindableLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    list.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // With an empty table this is 0, so the tag check below is skipped and the method returns
    // null.
    int localizedLayoutId = DataBinderMapperImpl.bindableLayouts.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{
                }, 37));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String type) {
    // Null is treated like an unknown name, and both return 0.
    if (type == null) {
      return 0;
    }
    Integer id = LayoutIdMap.ids.get(type);
    return id == null ? 0 : id.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId) {
    // This is checked before indexing, so a null or empty array returns null and never touches
    // `view[0]`.
    if (view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = DataBinderMapperImpl.bindableLayouts.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is inspected, even when several root views are passed.
      Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{
                }, 176));
      }
    }
    return null;
  }

  public static class LayoutIdMap {
    /**
     * Type name to layout id. It starts empty, so `getLayoutId` returns 0 until entries exist.
     */
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }
}
