/*
 * Binds three lottery layouts for Android data binding. A static block maps each layout resource
 * id to an index from 1 to 3, and getDataBinder turns a layout id into that index, requires the
 * root view's tag, then builds the matching binding class only if the tag equals the value
 * expected for that layout. The View[] overload checks the tag but builds no binding and returns
 * null. getLayoutId resolves a layout name through LotteryIdMap.idsByName, filled with the same
 * three resource ids. collectDependencies exposes sixteen other mappers, including the
 * lib_coremodel and lib_opensource ones, for layouts outside this module.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.lottery.game.module.LotteryResourceIds;
import common.lottery.game.module.databinding.LotteryLayoutLotteryFootBinding;
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBindingImpl;
import com.mc.cpyr.module_lottery.databinding.LotteryBindingImpl;
import common.text.builder.simple.util.SpanUtils;
import common.text.cipher.simple.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.strings.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for unknown keys, and the code below
   * reads 0 as "not handled here".
   */
  private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

  private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  // Maps layout resource ids to this module's binding index.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Example: a layoutId equal to LotteryResourceIds.game_lottery_fragment_dial looks up to 1 and
    // takes the first switch case; any other id yields 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LotteryResourceIds.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LotteryResourceIds.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LotteryResourceIds.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity fits the sixteen mappers below; each call creates new instances.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive result is one of the three indices put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each of the three layouts needs a root tag; a missing one fails here before the tag
      // comparison in the switch.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 40));
      }
      // Each case compares the tag with the value expected for its layout and either constructs
      // the binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
          // equals is called on the decoded string, so a tag that is not a String simply fails the
          // comparison instead of throwing a ClassCastException.
          if (TextDecoder.decode(new byte[]{}, 196).equals(tag)) {
            return new GameLotteryFragmentDialBindingImpl(bindingComponent, view);
          }
          // A tag that differs means this binding class cannot be used for the view. The tag is
          // passed to the message builder, and an IllegalArgumentException is thrown.
          throw new IllegalArgumentException(SpanUtils.decodeWithBuilder(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
          if (TextDecoder.decode(new byte[]{}, 187).equals(tag)) {
            return new LotteryBindingImpl(bindingComponent, view);
          }
          // Same mismatch handling as the first case, but the message comes from
          // decodeWithBuilderAlt.
          throw new IllegalArgumentException(SpanUtils.decodeWithBuilderAlt(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if (TextDecoder.decode(new byte[]{}, 210).equals(tag)) {
            // Unlike the other two cases, this constructs LotteryLayoutLotteryFootBinding from
            // common.lottery.game.module.databinding directly rather than an Impl class from this
            // module.
            return new LotteryLayoutLotteryFootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.decodeWithBuilder(new byte[]{}, 226, new StringBuilder(), tag));
        }
      }
    }
    // Reached for ids not in the table, or for a positive index that no switch case handles.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Prevents indexing views[0] on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for the three known layouts this overload
      // returns null below, so it never constructs a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 188));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null name short-circuits to 0, matching the not-found result.
    if (tag == null) {
      return 0;
    }
    // Resource ids come from LotteryIdMap, which holds the same three ids used as keys in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    Integer tmpVal = LotteryIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps layout names to their resource ids for getLayoutId; the capacity of 3 matches the entries
   * put below.
   */
  public static class LotteryIdMap {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(3);

    static {
      // The keys are decoded once, when the class is initialised; a repeated key would overwrite
      // the earlier entry.
      idsByName.put(TextDecoder.decode(new byte[]{}, 79), LotteryResourceIds.game_lottery_fragment_dial);
      idsByName.put(StringDecoder.decode(new byte[]{}, 26), LotteryResourceIds.game_lottery_layout_lottery);
      idsByName.put(StringDecoder.decode(new byte[]{}, 144), LotteryResourceIds.lottery_layout_lottery_foot);
    }
  }
}
