/*
 * Resolves views inflated from this module's seven layouts to their generated binding classes. A
 * layout resource id is first turned into a local index from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that index, checks the view's tag
 * against the expected string and builds the matching binding. getLayoutId works the other way,
 * turning a tag string into a resource id through InnerLayoutIdLookup.sKeys. collectDependencies
 * returns the mappers of other modules that are used alongside this one.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.text.format.message.TextAppender;
import shared.text.codec.bytes.decoder.ByteStringDecoder;
import shared.cleanup.view.layout.CleanupLayoutIds;
import shared.cleanup.view.layout.binding.PointToolFragmentBinding;
import shared.cleanup.view.layout.binding.AppManagerMainFragmentBinding;
import core.feature.cleanup.module.databinding.CleanupFragmentPointBinding;
import shared.cleanup.view.layout.binding.InstallTimeItemBinding;
import shared.cleanup.view.layout.binding.AppSizeItemBinding;
import app.cleanup.databinding.CleanupPointBinding;
import shared.cleanup.view.layout.binding.UseFrequencyItemBinding;

import base.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that a layout does not belong to this module.
   */
  private static final int LAYOUT_ALIPOINTUSERFRAGMENT = 1;

  private static final int LAYOUT_ALIPOINTUSERINFOFRAGMENT = 2;

  private static final int LAYOUT_ALIPOINTUSERNOTICEFRAGMENT = 3;

  private static final int LAYOUT_ITEMALIPOINTHOME = 4;

  private static final int LAYOUT_ITEMALIPOINTHOMEPOINTLIST = 5;

  private static final int LAYOUT_ITEMALIPOINTHOMEPOINTTOOL = 6;

  private static final int LAYOUT_ITEMTASK = 7;

  /**
   * The capacity of 7 matches the seven entries put in the static block. The static block fills
   * the array when the class is initialised, before any lookup can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  // Maps each layout resource id to the local index used by the switch below.
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayoutIds.cleanup_fragment_app_manager_main, LAYOUT_ALIPOINTUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayoutIds.cleanup_fragment_point, LAYOUT_ALIPOINTUSERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayoutIds.cleanup_fragment_point_tool, LAYOUT_ALIPOINTUSERNOTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayoutIds.cleanup_item_app_manager_page_app_size, LAYOUT_ITEMALIPOINTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayoutIds.cleanup_item_app_manager_page_install_time, LAYOUT_ITEMALIPOINTHOMEPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayoutIds.cleanup_item_app_manager_page_use_frequency, LAYOUT_ITEMALIPOINTHOMEPOINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayoutIds.cleanup_item_point, LAYOUT_ITEMTASK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 is exactly the number of mappers added below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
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
    // An id that is not in the lookup gives 0. For example, a layout from another module skips the
    // whole switch and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view from one of these layouts must carry a tag. A missing tag is an error and throws,
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 123));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALIPOINTUSERFRAGMENT: {
          // The decoded expected string is the receiver of equals, so a tag that is not a String
          // simply fails the match. Any mismatch throws an IllegalArgumentException whose message
          // is built with the tag appended.
          if(StringDecoder.decode(new byte[]{}, 125).equals(tag)) {
            return new AppManagerMainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TextAppender.buildMessage(new byte[]{}, 102, new StringBuilder(), tag));
        }
        case  LAYOUT_ALIPOINTUSERINFOFRAGMENT: {
          // Each case follows the same pattern with its own expected tag and its own message
          // builder. Only an exact tag match constructs the binding.
          if(ByteStringDecoder.decode(new byte[]{}, 253).equals(tag)) {
            return new CleanupFragmentPointBinding(component, view);
          }
          throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{}, 171, new StringBuilder(), tag));
        }
        case  LAYOUT_ALIPOINTUSERNOTICEFRAGMENT: {
          if(ByteStringDecoder.decode(new byte[]{}, 200).equals(tag)) {
            return new PointToolFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(TextAppender.buildMessage(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMALIPOINTHOME: {
          if(StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
            return new AppSizeItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMALIPOINTHOMEPOINTLIST: {
          if(ByteStringDecoder.decode(new byte[]{}, 235).equals(tag)) {
            return new InstallTimeItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMALIPOINTHOMEPOINTTOOL: {
          if(StringDecoder.decode(new byte[]{}, 198).equals(tag)) {
            return new UseFrequencyItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMTASK: {
          if(StringDecoder.decode(new byte[]{}, 219).equals(tag)) {
            return new CleanupPointBinding(component, view);
          }
          throw new IllegalArgumentException(TextAppender.composeMessage(new byte[]{}, 31, new StringBuilder(), tag));
        }
      }
    }
    // Null is returned only for layout ids outside this module, which leaves the lookup to other
    // mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag, handled at 145, both give 0, which callers read as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing map entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must be present for a known id. No binding is
      // built from a view array here, so the result is null whether or not the id is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 60));
      }
    }
    return null;
  }

  /**
   * The map lives in its own static nested class, which Java initialises on first use, so the map
   * is only built when getLayoutId first reads it.
   */
  public static class InnerLayoutIdLookup {
    // Maps layout tags to their layout resource ids.
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each tag is paired with one of the same seven layout ids that are keyed in
      // INTERNAL_LAYOUT_ID_LOOKUP. A resource id returned by getLayoutId therefore always leads to
      // one of the switch cases in getDataBinder.
      sKeys.put(StringDecoder.decode(new byte[]{}, 165), CleanupLayoutIds.cleanup_fragment_app_manager_main);
      sKeys.put(StringDecoder.decode(new byte[]{}, 8), CleanupLayoutIds.cleanup_fragment_point);
      sKeys.put(StringDecoder.decode(new byte[]{}, 14), CleanupLayoutIds.cleanup_fragment_point_tool);
      sKeys.put(StringDecoder.decode(new byte[]{}, 150), CleanupLayoutIds.cleanup_item_app_manager_page_app_size);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 22), CleanupLayoutIds.cleanup_item_app_manager_page_install_time);
      sKeys.put(StringDecoder.decode(new byte[]{}, 201), CleanupLayoutIds.cleanup_item_app_manager_page_use_frequency);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 212), CleanupLayoutIds.cleanup_item_point);
    }
  }
}
