/*
 * Resolves data-binding layouts for this gallery module. Given a layout resource id and an
 * inflated root view, it returns the matching generated binding object, and given a layout tag
 * string it returns a resource id. Resource ids are first translated through a static sparse table
 * into dense internal codes 1 to 13. Each code picks a switch branch, which checks the root view's
 * tag against an expected string before it constructs the binding. A second static table keyed by
 * tag strings serves the reverse lookup, and collectDependencies hands the data-binding framework
 * the mappers of other modules.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.ui.databinding.CleanupxActivityRecycledBinding;
import app.cleanup.ui.databinding.CleanupxActivityGalleryBinding;
import app.cleanup.ui.databinding.AlbumGuideBinding;
import app.cleanup.ui.holder.BucketHolder;
import app.cleanup.databinding.ItemViews;
import app.cleanup.ui.holder.GalleryHolder;
import app.cleanup.ui.databinding.CleanupBinding;
import com.app.cleanup.binding.RecycledHolder;
import app.cleanup.ui.holder.GalleryNativeRenderBinding;
import com.app.cleanup.databinding.AlbumDialogBinding;
import album.databinding.CountdownBinding;
import com.cleaner.album.databinding.RecycledConfirmBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state; both lookup tables are static and are filled once, when the class
 * loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal codes start at 1 because getDataBinder treats a lookup result of 0 as an unknown
   * layout. A new layout needs a fresh positive code, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
   * switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CLEANUPXACTIVITYGALLERY = 1;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 2;

  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 3;

  private static final int LAYOUT_CLEANUPXDIALOGALBUM = 4;

  private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 5;

  private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 6;

  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 7;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 8;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 9;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 10;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 13;

  /**
   * Maps a layout resource id to one of the internal codes above. The initial capacity 13 matches
   * the thirteen entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each key is a resource id from CleanupLayouts and each value is a distinct internal code.
    // Two layouts sharing a code would make both fall into the same switch branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_activity_gallery, LAYOUT_CLEANUPXACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.ui.CleanupLayouts.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
  }

  /**
   * Returns seventeen mappers from other libraries and modules, built fresh on each call. The
   * framework consults them for layouts whose ids are not in this class's table.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of add calls that follow, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId belongs to no layout of this module, which leaves the dependency
   * mappers to resolve it. For a known layout it either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an id outside this module yields 0. For
    // example, the id of cleanupx_item_bucket yields 10, which reaches the
    // LAYOUT_CLEANUPXITEMBUCKET case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this module's layouts, so a
      // foreign view without a tag never reaches this check.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this is
      // reported with an unchecked exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 200));
      }
      // Each case has the same shape: it compares the expected tag string with the view's tag and
      // constructs that layout's binding on a match. On a mismatch it throws
      // IllegalArgumentException, whose message is built from the actual tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPXACTIVITYGALLERY: {
          // The comparison is made with the expected string's equals, so a tag that is not a
          // String never matches and ends in the exception below.
          if(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 115).equals(tag)) {
            return new CleanupxActivityGalleryBinding(component, view);
          }
          // Passing the offending tag into the message builder lets the exception text carry the
          // value that failed to match.
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildMessage(new byte[]{}, 10, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYPREVIEW: {
          if(support.strings.StringDecoder.decodeAlt(new byte[]{}, 60).equals(tag)) {
            return new core.modules.cleanup.databinding.PreviewBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildMessage(new byte[]{}, 250, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYRECYCLED: {
          if(support.strings.StringDecoder.decodeAlt(new byte[]{}, 222).equals(tag)) {
            return new CleanupxActivityRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildMessage(new byte[]{}, 85, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUM: {
          if(support.strings.StringDecoder.decodeAlt(new byte[]{}, 106).equals(tag)) {
            return new AlbumDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildTagMessage(new byte[]{}, 65, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
          if(support.strings.StringDecoder.decodeAlt(new byte[]{}, 84).equals(tag)) {
            return new AlbumGuideBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildTagMessage(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
          if(support.strings.StringDecoder.decodeAlt(new byte[]{}, 181).equals(tag)) {
            return new RecycledConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildTagMessage(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGVIDEO: {
          if(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
            return new CountdownBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildTagMessage(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
          if(support.strings.StringDecoder.decodeAlt(new byte[]{}, 85).equals(tag)) {
            return new CleanupBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildMessage(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
          if(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 252).equals(tag)) {
            return new GalleryNativeRenderBinding(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildTagMessage(new byte[]{}, 119, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMBUCKET: {
          if(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 143).equals(tag)) {
            return new BucketHolder(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildTagMessage(new byte[]{}, 72, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERY: {
          if(support.strings.StringDecoder.decodeAlt(new byte[]{}, 245).equals(tag)) {
            return new ItemViews(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildMessage(new byte[]{}, 29, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
          if(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 23).equals(tag)) {
            return new GalleryHolder(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildTagMessage(new byte[]{}, 250, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMRECYCLED: {
          if(support.strings.StringDecoder.decodeAlt(new byte[]{}, 30).equals(tag)) {
            return new RecycledHolder(component, view);
          }
          throw new IllegalArgumentException(app.common.util.text.SpanUtils.buildTagMessage(new byte[]{}, 134, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout is not one of this module's.
    // Every known code either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Returns 0 for a null tag or a tag with no entry, the same value getDataBinder treats as an
   * unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing tag comes back as null and is turned into 0
    // before unboxing, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // No layout of this module binds multiple root views; only a missing tag is reported.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any index is touched, so views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The id goes through the same table as the single-view overload, so only this module's
    // layouts reach the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 12));
      }
    }
    // Reached both for unknown ids and for known layouts whose first view has a tag.
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string and holding resource ids, the reverse of INTERNAL_LAYOUT_ID_LOOKUP. Its
     * capacity of 13 matches the entries added below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // The keys come from the same two decoding helpers used in getDataBinder. A layout's key
      // here and its expected tag there are produced by separate calls with different arguments.
      sKeys.put(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 230), app.cleanup.ui.CleanupLayouts.cleanupx_activity_gallery);
      sKeys.put(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 138), app.cleanup.ui.CleanupLayouts.cleanupx_activity_preview);
      sKeys.put(support.strings.StringDecoder.decodeAlt(new byte[]{}, 134), app.cleanup.ui.CleanupLayouts.cleanupx_activity_recycled);
      sKeys.put(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 248), app.cleanup.ui.CleanupLayouts.cleanupx_dialog_album);
      sKeys.put(support.strings.StringDecoder.decodeAlt(new byte[]{}, 184), app.cleanup.ui.CleanupLayouts.cleanupx_dialog_album_guide);
      sKeys.put(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 69), app.cleanup.ui.CleanupLayouts.cleanupx_dialog_recycled_confirm);
      sKeys.put(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 207), app.cleanup.ui.CleanupLayouts.cleanupx_dialog_video);
      sKeys.put(support.strings.StringDecoder.decodeAlt(new byte[]{}, 251), app.cleanup.ui.CleanupLayouts.cleanupx_fragment_recycled);
      sKeys.put(app.common.text.codec.core.StringDecoder.decode(new byte[]{}, 219), app.cleanup.ui.CleanupLayouts.cleanupx_gallery_native_render);
      sKeys.put(support.strings.StringDecoder.decodeAlt(new byte[]{}, 78), app.cleanup.ui.CleanupLayouts.cleanupx_item_bucket);
      sKeys.put(support.strings.StringDecoder.decodeAlt(new byte[]{}, 156), app.cleanup.ui.CleanupLayouts.cleanupx_item_gallery);
      sKeys.put(support.strings.StringDecoder.decodeAlt(new byte[]{}, 189), app.cleanup.ui.CleanupLayouts.cleanupx_item_gallery_preview);
      sKeys.put(support.strings.StringDecoder.decodeAlt(new byte[]{}, 228), app.cleanup.ui.CleanupLayouts.cleanupx_item_recycled);
    }
  }
}
