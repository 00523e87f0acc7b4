/*
 * Maps one layout resource to its generated binding class for the data binding framework.
 * getDataBinder turns a layout id into a small index through layoutIds, checks the root view's tag
 * against an expected string and builds H5DrawEpBinding. getLayoutId goes the other way, from a
 * tag to a layout id through LayoutIdLookup. collectDependencies lists other mappers so the
 * framework can also consult them for layouts this one does not handle.
 */
package com.tz.dln.h5play;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import modules.ui.h5.res.HotBaiduImpl;
import modules.ui.h5.res.databinding.H5DrawEpBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal binder index
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(HotBaiduImpl.layout_h5_draw_ep, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to its layout, so the method throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringTables.codec.ByteDecoder.decode(new byte[]{}, 134));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only a tag equal to this string yields a binding; any other tag throws, with the
          // received tag appended to the message.
          if(modules.util.strings.codec.StringDecoder.INSTANCE.decode(new byte[]{}, 104).equals(tag)) {
            return new H5DrawEpBinding(component, view);
          }
          throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.appendTag(new byte[]{}, 218, new StringBuilder(), tag));
        }
      }
    }
    // Unmapped layout ids return null, which leaves the lookup to the dependency mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same value used for an unmapped layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root variant never builds a binding. An empty array or an unmapped id gives null,
    // and a mapped id throws only when the first view has no tag, otherwise also returning null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(modules.util.strings.codec.StringDecoder.INSTANCE.decode(new byte[]{}, 59));
      }
    }
    return null;
  }

  public static class LayoutIdLookup {

    // Layout tag -> layout resource id
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put(StringTables.codec.ByteDecoder.decode(new byte[]{}, 142), HotBaiduImpl.layout_h5_draw_ep);
    }
  }
}
