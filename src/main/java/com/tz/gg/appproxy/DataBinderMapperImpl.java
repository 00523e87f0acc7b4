/*
 * Maps the four console layouts of this module to their generated binding classes. layoutIds turns
 * each layout resource id into an index from 1 to 4. getDataBinder switches on that index,
 * compares the root view's tag with an expected string and constructs the matching binding,
 * throwing when the tag is missing or differs. getLayoutId maps a tag back to a layout id through
 * LayoutIdLookup, with 0 for no match, and collectDependencies returns six further mappers for
 * layouts handled elsewhere.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.tz.gg.appproxy.databinding.ConsoleBindingImpl;
import modules.ui.console.res.databinding.AnimationEvent;
import app.debug.WelcomeDialogBindingImpl;
import modules.ui.console.res.databinding.ItemConsoleBinding;
import modules.ui.console.res.WorkRequest;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal binder index
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(WorkRequest.nqdt_layout_console, 1);
    layoutIds.put(WorkRequest.ppp_item_console, 2);
    layoutIds.put(WorkRequest.ppp_layout_console, 3);
    layoutIds.put(WorkRequest.ppp_layout_console_list, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers are listed, the first from the androidx data binding base adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, ppp_item_console maps to 2, which selects case 2 and builds ItemConsoleBinding.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every mapped layout needs a tagged root view, so a missing tag throws before any case is
      // tried.
      if(tag == null) {
        throw new RuntimeException(modules.util.strings.codec.StringDecoder.INSTANCE.decode(new byte[]{}, 167));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
          // with the received tag appended to the message.
          if(modules.util.strings.codec.StringDecoder.INSTANCE.decode(new byte[]{}, 162).equals(tag)) {
            return new AnimationEvent(component, view);
          }
          throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.appendTag(new byte[]{}, 249, new StringBuilder(), tag));
        }
        case  2: {
          if(StringTables.codec.ByteDecoder.decode(new byte[]{}, 0).equals(tag)) {
            return new ItemConsoleBinding(component, view);
          }
          // Cases 2 and 4 build their error message through appendTagMessage, while cases 1 and 3
          // use appendTag.
          throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.appendTagMessage(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case  3: {
          if(modules.util.strings.codec.StringDecoder.INSTANCE.decode(new byte[]{}, 184).equals(tag)) {
            return new ConsoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.appendTag(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  4: {
          if(StringTables.codec.ByteDecoder.decode(new byte[]{}, 100).equals(tag)) {
            // Index 4, which comes from ppp_layout_console_list, builds WelcomeDialogBindingImpl.
            return new WelcomeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(modules.util.text.TextAppender.SpanUtils.appendTagMessage(new byte[]{}, 7, new StringBuilder(), tag));
        }
      }
    }
    // Layout ids not present in layoutIds yield null, so the framework can try the dependency
    // mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from the map makes get return null, which is reported as 0.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root binding is created here. Null or empty input and unmapped ids return null, and
    // a mapped id only adds the missing-tag check on the first view before returning null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringTables.codec.ByteDecoder.decode(new byte[]{}, 7));
      }
    }
    return null;
  }

  public static class LayoutIdLookup {

    // Layout tag -> layout resource id
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put(modules.util.strings.codec.StringDecoder.INSTANCE.decode(new byte[]{}, 189), WorkRequest.nqdt_layout_console);
      tagToLayoutId.put(modules.util.strings.codec.StringDecoder.INSTANCE.decode(new byte[]{}, 10), WorkRequest.ppp_item_console);
      tagToLayoutId.put(modules.util.strings.codec.StringDecoder.INSTANCE.decode(new byte[]{}, 25), WorkRequest.ppp_layout_console);
      tagToLayoutId.put(StringTables.codec.ByteDecoder.decode(new byte[]{}, 26), WorkRequest.ppp_layout_console_list);
    }
  }
}
