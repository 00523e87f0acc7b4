/*
 * Resolves data-binding objects for the layouts of one module: a layout resource id is first
 * translated to a small local index, and that index picks the binding class to construct for an
 * inflated view. The static SparseIntArray supplies that translation, while TagIdHolder maps view
 * tags back to layout resource ids for getLayoutId. Before a binding is built, the root view's tag
 * must be present and must equal the tag expected for that layout, or an exception is thrown.
 * collectDependencies hands the data-binding framework the mappers of other modules, so layouts
 * not listed here can be resolved by them.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.clean.module.LayoutResIds;
import app.cleanup.core.databinding.CountdownBinding;
import com.cleaner.cleanup.databinding.CleanupTxJunkContainerBindingImpl;
import app.media.cleanup.databinding.CleanupFragmentDocumentCleanBindingImpl;
import app.clean.module.databinding.RecommendItemBinding;
import app.clean.module.databinding.TabsBinding;
import app.cleanup.module.databinding.CleanupActivityCyleLorBindingImpl;
import app.clean.module.databinding.DialogNormalBinding;
import com.cleaner.res.databinding.CleanupTxReconmendBindingImpl;
import app.media.cleanup.databinding.CleanupFragmentImgCleanBindingImpl;
import app.cleanup.core.databinding.FragmentNewsSingleBinding;
import app.cleanup.res.binding.ApiService;
import app.scan.cleanup.databinding.CleanupHeaderBindingImpl;
import com.cleaner.cleanup.binding.TabPageFragmentImpl;
import com.cleaner.res.databinding.CleanupSortItemBindingImpl;
import app.clean.module.databinding.ItemCyleLorBinding;
import app.cleanup.res.databinding.ListResponse;
import app.clean.module.databinding.FragmentDocumentSortCleanBinding;
import app.cleanup.databinding.CleanupFragmentTencentCleanBindingImpl;
import app.clean.module.databinding.SortPopWindowBinding;
import app.cleanup.res.binding.WelcomeDialogBinding;
import app.media.cleanup.databinding.CleanupFragmentCyleLorBindingImpl;
import app.util.format.message.TagMessages;
import app.util.text.codec.strings.StringDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.codec.ByteDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indexes start at 1 and run without gaps to 21; getDataBinder treats 0 as "not one
   * of this module's layouts", so no constant may ever be 0.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  // Maps layout resource ids to this module's local layout indexes.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each entry pairs a layout resource id with its local index, e.g. LayoutResIds.cleanup_tabs
    // becomes 18, which later selects TabsBinding. Adding a layout needs a new constant, an entry
    // here, a matching switch case and a TagIdHolder entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_tabs, LAYOUT_CLEANUPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  /**
   * The framework merges these mappers with this one, so a layout id that this class answers with
   * null can still be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the 20 mappers added below; adding or removing one only affects
    // sizing, not behaviour.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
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
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view: the layout id is translated to a local index, the view's tag is
   * checked against the tag for that layout, and a new binding for the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout id not registered in the
    // static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts (indexes 1 to 21) are handled; every other id skips straight to the
    // final null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; layouts bound through this path are expected
      // to carry a tag on that view.
      final Object tag = view.getTag();
      // A view without any tag cannot be matched to a layout, so binding stops with a
      // RuntimeException rather than falling through to null.
      if(tag == null) {
        throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 116));
      }
      // The view's tag must match the expected layout tag before binding.
      switch(localizedLayoutId) {
        // Each case compares the expected tag with the view's tag using equals on the decoded
        // string, so a tag of another type or value fails the check; the exception message is
        // built from the actual tag for diagnosis.
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 36, new StringBuilder(), tag));
          }
          return new CleanupActivityCyleLorBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(!StringDecoder.decode(new byte[]{}, 255).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 135, new StringBuilder(), tag));
          }
          // The binding classes are chosen by the local index alone, so the returned type here is
          // DialogNormalBinding whenever the layout id mapped to 2.
          return new DialogNormalBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 0).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 107, new StringBuilder(), tag));
          }
          return new CleanupFragmentDocumentCleanBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 252).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 183, new StringBuilder(), tag));
          }
          return new FragmentDocumentSortCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 31).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 8, new StringBuilder(), tag));
          }
          return new CleanupFragmentImgCleanBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 112, new StringBuilder(), tag));
          }
          return new CleanupFragmentCyleLorBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 94, new StringBuilder(), tag));
          }
          return new CleanupFragmentTencentCleanBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 122, new StringBuilder(), tag));
          }
          // For the layout registered as cleanup_fragment_video_clean, the view is bound with
          // TabPageFragmentImpl, as written here.
          return new TabPageFragmentImpl(component, view);
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(!ByteDecoder.decode(new byte[]{}, 181).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 45, new StringBuilder(), tag));
          }
          // The layout registered as cleanup_item_child_document is bound with ListResponse;
          // callers cast the returned ViewDataBinding to whichever class this case constructs.
          return new ListResponse(component, view);
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(!StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 224, new StringBuilder(), tag));
          }
          return new FragmentNewsSingleBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(!ByteDecoder.decode(new byte[]{}, 205).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 220, new StringBuilder(), tag));
          }
          // Index 11, registered from cleanup_item_media_catogry, constructs WelcomeDialogBinding.
          return new WelcomeDialogBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(!ByteDecoder.decode(new byte[]{}, 140).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 14, new StringBuilder(), tag));
          }
          // Index 12, registered from cleanup_item_media_child, constructs ApiService.
          return new ApiService(component, view);
        }
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(!ByteDecoder.decode(new byte[]{}, 30).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 37, new StringBuilder(), tag));
          }
          return new ItemCyleLorBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(!StringDecoder.decode(new byte[]{}, 199).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 89, new StringBuilder(), tag));
          }
          // Index 14, registered from cleanup_item_menu, constructs CountdownBinding.
          return new CountdownBinding(component, view);
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(!StringDecoder.decode(new byte[]{}, 111).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 22, new StringBuilder(), tag));
          }
          return new RecommendItemBinding(component, view);
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if(!ByteDecoder.decode(new byte[]{}, 48).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 118, new StringBuilder(), tag));
          }
          return new CleanupSortItemBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(!StringDecoder.decode(new byte[]{}, 119).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 222, new StringBuilder(), tag));
          }
          return new SortPopWindowBinding(component, view);
        }
        case  LAYOUT_CLEANUPTABS: {
          if(!StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 196, new StringBuilder(), tag));
          }
          return new TabsBinding(component, view);
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(!ByteDecoder.decode(new byte[]{}, 144).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.composeMessage(new byte[]{}, 184, new StringBuilder(), tag));
          }
          return new CleanupHeaderBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(!StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 43, new StringBuilder(), tag));
          }
          return new CleanupTxJunkContainerBindingImpl(component, view);
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(!ByteDecoder.decode(new byte[]{}, 255).equals(tag)) {
            throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 137, new StringBuilder(), tag));
          }
          // Index 21 is the highest local index, so this is the last layout case; the switch has
          // no default branch.
          return new CleanupTxReconmendBindingImpl(component, view);
        }
      }
    }
    // Reached for layout ids that this module does not register, letting the framework consult the
    // dependency mappers instead.
    return null;
  }

  /**
   * Translates a view tag into a layout resource id through TagIdHolder.tagLayoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the HashMap lookup, so callers always get 0 rather than
    // an exception for untagged views.
    if(tag == null) {
      return 0;
    }
    // The boxed value is null for unknown tags; checking it before unboxing avoids a
    // NullPointerException and maps the miss to 0.
    Integer tmpVal = TagIdHolder.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose root is given as several views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, which also keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unregistered layout id gives 0 and bypasses
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout the first view must carry a tag, otherwise a RuntimeException is
      // thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 41));
      }
    }
    // No layout of this module is built from several views here, so every call that does not throw
    // returns null.
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class TagIdHolder {
    /**
     * Filled once when TagIdHolder is first used, then only read by getLayoutId; the map is public
     * and mutable, so writes from elsewhere would change lookups.
     */
    public static final HashMap<String, Integer> tagLayoutIds;
    static {
      // Initial capacity 21 matches the number of puts below, one per layout registered in the
      // outer class.
      tagLayoutIds = new HashMap<String, Integer>(21);
      // Keys are compared with equals, so a later put whose decoded tag equals an earlier key
      // replaces that earlier mapping and the map keeps only the last layout id for it.
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 216), LayoutResIds.cleanup_activity_media_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 131), LayoutResIds.cleanup_dialog_normal);
      tagLayoutIds.put(ByteDecoder.decode(new byte[]{}, 212), LayoutResIds.cleanup_fragment_document_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 1), LayoutResIds.cleanup_fragment_document_sort_clean);
      tagLayoutIds.put(ByteDecoder.decode(new byte[]{}, 173), LayoutResIds.cleanup_fragment_img_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 131), LayoutResIds.cleanup_fragment_media_clean);
      tagLayoutIds.put(ByteDecoder.decode(new byte[]{}, 133), LayoutResIds.cleanup_fragment_tencent_clean);
      tagLayoutIds.put(ByteDecoder.decode(new byte[]{}, 203), LayoutResIds.cleanup_fragment_video_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 63), LayoutResIds.cleanup_item_child_document);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 139), LayoutResIds.cleanup_item_junk_classify);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 17), LayoutResIds.cleanup_item_media_catogry);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 179), LayoutResIds.cleanup_item_media_child);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 139), LayoutResIds.cleanup_item_media_clean);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 141), LayoutResIds.cleanup_item_menu);
      tagLayoutIds.put(ByteDecoder.decode(new byte[]{}, 230), LayoutResIds.cleanup_recommend_item);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 43), LayoutResIds.cleanup_sort_item);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 72), LayoutResIds.cleanup_sort_pop_window);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 113), LayoutResIds.cleanup_tabs);
      tagLayoutIds.put(ByteDecoder.decode(new byte[]{}, 128), LayoutResIds.cleanup_tencent_clean_header);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 26), LayoutResIds.cleanup_tx_junk_container);
      tagLayoutIds.put(ByteDecoder.decode(new byte[]{}, 52), LayoutResIds.cleanup_tx_reconmend);
    }
  }
}
