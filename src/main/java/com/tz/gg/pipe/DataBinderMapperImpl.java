/*
 * Resolves bindings for the four layouts of this pipe module, from a toolbar web activity to the
 * plain, embedded and toolbar web layouts. A layout id passes first through
 * INTERNAL_LAYOUT_ID_LOOKUP to an index from 1 to 4. The switch in getDataBinder then checks the
 * view tag for that index and constructs one of ToolbarWebBinding, WebBinding, WebEmbedBinding or
 * WebToolbarBinding. TagLayoutMap gives the reverse path from a tag string to a layout id for
 * getLayoutId. collectDependencies names three further mappers.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.deeplink.router.PipeIds;
import app.modules.bindings.pipe.databinding.ToolbarWebBinding;
import app.modules.bindings.pipe.databinding.WebBinding;
import app.modules.bindings.pipe.databinding.WebEmbedBinding;
import app.modules.bindings.pipe.databinding.WebToolbarBinding;
import app.util.format.message.TextAppender;
import app.util.text.codec.internal.StringDecoder;
import core.strings.StringTables;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_PIPE_ACTIVITYTOOLBARWEB = 1;

  private static final int LAYOUT_PIPE_LAYOUTWEB = 2;

  private static final int LAYOUT_PIPE_LAYOUTWEBEMBED = 3;

  private static final int LAYOUT_PIPE_LAYOUTWEBTOOLBAR = 4;

  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeIds.pi__activity_toolbar_web, LAYOUT_PIPE_ACTIVITYTOOLBARWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeIds.pi__layout_web, LAYOUT_PIPE_LAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeIds.pi__layout_web_embed, LAYOUT_PIPE_LAYOUTWEBEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(PipeIds.pi__layout_web_toolbar, LAYOUT_PIPE_LAYOUTWEBTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: PipeIds.pi__layout_web maps to 2, which selects the WebBinding case, while an id
    // from another module maps to 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view from a foreign
      // layout never reaches the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 169));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PIPE_ACTIVITYTOOLBARWEB: {
          // The tag comparison calls equals on the expected String, so a tag of any other type
          // simply fails and falls through to the IllegalArgumentException that embeds the tag.
          if(StringTables.lookup(new byte[]{}, 59).equals(tag)) {
            return new ToolbarWebBinding(component, view);
          }
          throw new IllegalArgumentException(TextAppender.concatDecoded(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case  LAYOUT_PIPE_LAYOUTWEB: {
          if(StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
            return new WebBinding(component, view);
          }
          throw new IllegalArgumentException(TextAppender.concatDecoded(new byte[]{}, 38, new StringBuilder(), tag));
        }
        case  LAYOUT_PIPE_LAYOUTWEBEMBED: {
          if(StringTables.lookup(new byte[]{}, 73).equals(tag)) {
            return new WebEmbedBinding(component, view);
          }
          throw new IllegalArgumentException(TextAppender.concatDecoded(new byte[]{}, 188, new StringBuilder(), tag));
        }
        case  LAYOUT_PIPE_LAYOUTWEBTOOLBAR: {
          if(StringDecoder.decode(new byte[]{}, 80).equals(tag)) {
            return new WebToolbarBinding(component, view);
          }
          // This case builds its message with appendDecoded, while the other three cases use
          // concatDecoded; both are passed a fresh StringBuilder and the tag.
          throw new IllegalArgumentException(TextAppender.appendDecoded(new byte[]{}, 144, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every index from 1
    // to 4 either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so a missing key returns 0 instead of throwing
    // NullPointerException.
    Integer tmpVal = TagLayoutMap.tagToLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Even when the layout belongs to this module and views[0] has a tag, this overload still
    // returns null; every array input ends in null or the exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringTables.lookup(new byte[]{}, 219));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers go into a list sized for three.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  public static class TagLayoutMap {

    /**
     * Four tag strings map to the same four layout ids that key INTERNAL_LAYOUT_ID_LOOKUP, so a
     * tag found here leads to a layout the switch above can bind.
     */
    public static final HashMap<String, Integer> tagToLayoutIds = new HashMap<>(4);

    static {
      tagToLayoutIds.put(StringTables.lookup(new byte[]{}, 72), PipeIds.pi__activity_toolbar_web);
      tagToLayoutIds.put(StringDecoder.decode(new byte[]{}, 173), PipeIds.pi__layout_web);
      tagToLayoutIds.put(StringTables.lookup(new byte[]{}, 205), PipeIds.pi__layout_web_embed);
      tagToLayoutIds.put(StringDecoder.decode(new byte[]{}, 244), PipeIds.pi__layout_web_toolbar);
    }
  }
}
