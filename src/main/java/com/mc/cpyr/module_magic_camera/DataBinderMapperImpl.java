/*
 * Resolves data-binding objects for this module's twelve layouts and passes every other layout on
 * to the mappers of other modules. A layout resource id is first turned into a small index from 1
 * to 12 through layoutIds. getDataBinder switches on that index, checks the root view's tag, and
 * builds the matching binding class. getLayoutId goes the other way, turning a tag string into a
 * resource id through LayoutNameLookup. Both tables are filled in static initializers, so adding a
 * layout means updating the constants, both tables and the switch together.
 */
package com.mc.cpyr.module_magic_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.magic.camera.databinding.GetRewardDialogBinding;
import app.module.magic.camera.databinding.RedCountTimeBinding;
import app.module.magic.camera.databinding.FeatureTipsDialogBinding;
import app.camera.databinding.FenriZaLayoutBinding;
import app.module.magic.camera.databinding.ResultLayoutBinding;
import app.module.magic.camera.databinding.WallpaperRecommendDialogBinding;
import app.fenriza.databinding.TabFragmentBinding;
import app.camera.databinding.ToastDialogBindingImpl;
import app.module.magic.camera.databinding.NewUserRecommendDialogBinding;
import app.module.magic.camera.databinding.ResultFragmentBinding;
import app.camera.guide.binding.GuideBindingImpl;
import app.module.magic.camera.databinding.MainScrollPartBinding;
import app.module.magic.camera.LayoutRes;
import app.common.strings.codec.impl.StringDecoder;
import app.common.format.message.SpanUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import lib.text.TextDecoder;

/**
 * Answers only for its own twelve layouts and returns null or 0 for anything else, which leaves
 * those layouts to the mappers listed by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * These indexes run from 1 to 12 so that 0, which SparseIntArray.get returns for an absent key,
    * can mean "not one of this module's layouts".
    */
   private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;
   private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;
   private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;
   private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;
   private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;
   private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;
   private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;
   private static final int LAYOUT_MAGICFRAGMENTTAB = 8;
   private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;
   private static final int LAYOUT_MAGICLAYOUTRESULT = 10;
   private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;
   private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;
   // Maps a layout resource id to the internal index used in getDataBinder.
   public static final SparseIntArray layoutIds = new SparseIntArray(12);

   static {
      // The stored values are written as literals rather than the LAYOUT_ constants, so each
      // literal must stay equal to its matching constant or the switch will build the wrong
      // binding.
      layoutIds.put(LayoutRes.magic_camera_red_count_time, 1);
      layoutIds.put(LayoutRes.magic_dialog_feature_tips, 2);
      layoutIds.put(LayoutRes.magic_dialog_get_reward, 3);
      layoutIds.put(LayoutRes.magic_dialog_new_user_recommand, 4);
      layoutIds.put(LayoutRes.magic_fragment_main, 5);
      layoutIds.put(LayoutRes.magic_fragment_main_scroll_part, 6);
      layoutIds.put(LayoutRes.magic_fragment_result, 7);
      layoutIds.put(LayoutRes.magic_fragment_tab, 8);
      layoutIds.put(LayoutRes.magic_fragment_toast_dialog, 9);
      layoutIds.put(LayoutRes.magic_layout_result, 10);
      layoutIds.put(LayoutRes.magic_new_user_guide_dialog, 11);
      layoutIds.put(LayoutRes.magic_wallpaper_recommend_dialog, 12);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // The capacity of 18 matches the number of mappers added below, and they are kept in the
      // order written.
      List<DataBinderMapper> list = new ArrayList<>(18);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.chad.library.DataBinderMapperImpl());
      list.add(new com.dn.vi.app.base.DataBinderMapperImpl());
      list.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
      list.add(new com.dn.vi.ext.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
      list.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
      list.add(new com.vellafen.admodule.DataBinderMapperImpl());
      list.add(new com.vellafen.api.DataBinderMapperImpl());
      list.add(new com.vellafen.openlib.DataBinderMapperImpl());
      list.add(new com.tz.dln.h5play.DataBinderMapperImpl());
      list.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
      list.add(new com.tz.gg.kits.DataBinderMapperImpl());
      list.add(new com.tz.gg.pipe.DataBinderMapperImpl());
      return list;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The parameter is reused, so from here on it holds the internal index, not the resource id.
      // For example, the tab fragment's resource id becomes 8 and selects TabFragmentBinding,
      // while an id from another module becomes 0 and falls through to return null.
      layoutId = layoutIds.get(layoutId);
      if(layoutId > 0) {
         Object tag = view.getTag();
         // A root view with no tag cannot be matched to its layout, so this throws a
         // RuntimeException whose message is a decoded string instead of returning null.
         if(tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 217));
         }

         // Each layout's root view must carry the expected tag before it is bound.
         switch(layoutId) {
         // Each case compares the tag with a decoded string using equals. A tag with other text,
         // or of another type, throws IllegalArgumentException whose message joins a decoded
         // prefix with the actual tag.
         case LAYOUT_MAGICCAMERAREDCOUNTTIME:
            if(!TextDecoder.decode(new byte[]{}, 145).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.appendDecoded(new byte[]{}, 42, new StringBuilder(), tag));
            }

            // The component and the already-inflated view are passed straight to the binding
            // constructor, which takes over the view.
            return new RedCountTimeBinding(component, view);
         case LAYOUT_MAGICDIALOGFEATURETIPS:
            if(!StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.concatDecoded(new byte[]{}, 125, new StringBuilder(), tag));
            }

            return new FeatureTipsDialogBinding(component, view);
         case LAYOUT_MAGICDIALOGGETREWARD:
            if(!StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.concatDecoded(new byte[]{}, 32, new StringBuilder(), tag));
            }

            return new GetRewardDialogBinding(component, view);
         case LAYOUT_MAGICDIALOGNEWUSERRECOMMAND:
            if(!StringDecoder.decode(new byte[]{}, 231).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.concatDecoded(new byte[]{}, 104, new StringBuilder(), tag));
            }

            return new NewUserRecommendDialogBinding(component, view);
         case LAYOUT_MAGICFRAGMENTMAIN:
            if(!TextDecoder.decode(new byte[]{}, 22).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.concatDecoded(new byte[]{}, 8, new StringBuilder(), tag));
            }

            return new FenriZaLayoutBinding(component, view);
         case LAYOUT_MAGICFRAGMENTMAINSCROLLPART:
            if(!StringDecoder.decode(new byte[]{}, 206).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.concatDecoded(new byte[]{}, 78, new StringBuilder(), tag));
            }

            return new MainScrollPartBinding(component, view);
         case LAYOUT_MAGICFRAGMENTRESULT:
            if(!TextDecoder.decode(new byte[]{}, 208).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.concatDecoded(new byte[]{}, 169, new StringBuilder(), tag));
            }

            return new ResultFragmentBinding(component, view);
         case LAYOUT_MAGICFRAGMENTTAB:
            if(!TextDecoder.decode(new byte[]{}, 51).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.concatDecoded(new byte[]{}, 60, new StringBuilder(), tag));
            }

            return new TabFragmentBinding(component, view);
         case LAYOUT_MAGICFRAGMENTTOASTDIALOG:
            if(!TextDecoder.decode(new byte[]{}, 196).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.concatDecoded(new byte[]{}, 131, new StringBuilder(), tag));
            }

            // Indexes 9 and 11 construct Impl classes directly, and their packages differ from
            // those of most bindings here, so their imports must be kept in step if those classes
            // move.
            return new ToastDialogBindingImpl(component, view);
         case LAYOUT_MAGICLAYOUTRESULT:
            if(!TextDecoder.decode(new byte[]{}, 96).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.concatDecoded(new byte[]{}, 10, new StringBuilder(), tag));
            }

            return new ResultLayoutBinding(component, view);
         case LAYOUT_MAGICNEWUSERGUIDEDIALOG:
            if(!TextDecoder.decode(new byte[]{}, 81).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.concatDecoded(new byte[]{}, 169, new StringBuilder(), tag));
            }

            return new GuideBindingImpl(component, view);
         case LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG:
            if(!StringDecoder.decode(new byte[]{}, 6).equals(tag)) {
               throw new IllegalArgumentException(SpanUtils.appendDecoded(new byte[]{}, 9, new StringBuilder(), tag));
            }

            return new WallpaperRecommendDialogBinding(component, view);
         }
      }

      // Reached for any id missing from layoutIds, so null means this mapper does not handle that
      // layout.
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      if(tag == null) {
         return 0;
      }
      // An unknown tag also gives 0, the same value as a null tag, so a caller cannot tell the two
      // cases apart.
      Integer layoutId = DataBinderMapperImpl.LayoutNameLookup.nameToLayoutId.get(tag);
      return layoutId != null ? layoutId.intValue() : 0;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // This multi-view variant never builds a binding. It throws only when the layout is one of
      // this module's and the first view has no tag, and it returns null otherwise. A null or
      // empty array skips the check entirely.
      if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException(StringDecoder.decode(new byte[]{}, 161));
      } else {
         return null;
      }
   }

   /**
    * Holds the name table in its own static class, so the table is filled when this class is first
    * touched rather than when the outer mapper loads.
    */
   public static class LayoutNameLookup {
      /**
       * Keys are decoded tag strings and values are layout resource ids, the reverse direction of
       * layoutIds. The capacity of 12 matches the twelve entries put below.
       */
      public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(12);

      static {
         // Each key is decoded once, during class initialization. If two keys decoded to the same
         // text, the later put would overwrite the earlier one, and that layout could no longer be
         // found by name.
         nameToLayoutId.put(TextDecoder.decode(new byte[]{}, 142), Integer.valueOf(LayoutRes.magic_camera_red_count_time));
         nameToLayoutId.put(TextDecoder.decode(new byte[]{}, 115), Integer.valueOf(LayoutRes.magic_dialog_feature_tips));
         nameToLayoutId.put(TextDecoder.decode(new byte[]{}, 110), Integer.valueOf(LayoutRes.magic_dialog_get_reward));
         nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 28), Integer.valueOf(LayoutRes.magic_dialog_new_user_recommand));
         nameToLayoutId.put(TextDecoder.decode(new byte[]{}, 88), Integer.valueOf(LayoutRes.magic_fragment_main));
         nameToLayoutId.put(TextDecoder.decode(new byte[]{}, 112), Integer.valueOf(LayoutRes.magic_fragment_main_scroll_part));
         nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 111), Integer.valueOf(LayoutRes.magic_fragment_result));
         nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 104), Integer.valueOf(LayoutRes.magic_fragment_tab));
         nameToLayoutId.put(TextDecoder.decode(new byte[]{}, 7), Integer.valueOf(LayoutRes.magic_fragment_toast_dialog));
         nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 69), Integer.valueOf(LayoutRes.magic_layout_result));
         nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 212), Integer.valueOf(LayoutRes.magic_new_user_guide_dialog));
         // This is the last of the twelve entries, and its resource id also appears in layoutIds
         // under index 12, so a tag lookup and the switch both reach
         // WallpaperRecommendDialogBinding.
         nameToLayoutId.put(TextDecoder.decode(new byte[]{}, 205), Integer.valueOf(LayoutRes.magic_wallpaper_recommend_dialog));
      }
   }
}
