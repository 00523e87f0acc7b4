/*
 * Resolves this wallpaper module's layouts to their data-binding classes and hands the framework a
 * list of other modules' mappers. A layout resource id is turned into a local index 1–6 through
 * INTERNAL_LAYOUT_ID_LOOKUP; then the root view's tag is compared with a decoded key before the
 * matching binding is constructed. The reverse direction, getLayoutId, turns a tag string back
 * into a layout id through InnerLayoutIdLookup.sKeys. Unknown ids or tags give null or 0 rather
 * than an error.
 */
package com.mc.cpyr.module_wallpaper;

import app.strings.decode.core.impl.StringDecoder;
import app.strings.message.core.MessageBuilder;
import app.wallpaper.countdown.CountdownBinding;
import app.feature.wallpaper.main.databinding.WallpaperDialogBindingImpl;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBindingImpl;
import app.wallpaper.module.layout.binding.WallpaperFragmentMainBinding;
import app.wallpaper.module.layout.binding.WallpaperFragmentTabBinding;
import app.wallpaper.module.layout.binding.WallpaperLayoutNetworkErrorBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.text.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices handled in getDataBinder.
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(6);

  static {
    // Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
    // kept to mean "not a layout of this module" for the check in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(WallpaperLayoutResources.wallpaper_dialog_ani, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WallpaperLayoutResources.wallpaper_dialog_lock_screen_tip, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WallpaperLayoutResources.wallpaper_fragment_detail, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WallpaperLayoutResources.wallpaper_fragment_main, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WallpaperLayoutResources.wallpaper_fragment_tab, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WallpaperLayoutResources.wallpaper_layout_network_error, 6);
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of mappers added below, so the list never grows.
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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
  public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
    // For example, an id of wallpaper_fragment_main yields 4 and reaches case 4. An id from any
    // other module yields 0, skips the block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to any case, so it fails here with a
      // RuntimeException before the switch runs.
      if(tag == null) {
        throw new java.lang.RuntimeException(StringDecoder.decode(new byte[]{}, 105));
      }
      // Each case accepts the view only when its tag equals that layout's decoded key. Any other
      // tag throws an IllegalArgumentException whose message joins a decoded text with the tag
      // itself.
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
            return new CountdownBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 116, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new WallpaperDialogBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  3: {
          if(TextDecoder.decode(new byte[]{}, 94).equals(tag)) {
            return new WallpaperFragmentDetailBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 12, new StringBuilder(), tag));
        }
        case  4: {
          if(TextDecoder.decode(new byte[]{}, 236).equals(tag)) {
            return new WallpaperFragmentMainBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  5: {
          if(TextDecoder.decode(new byte[]{}, 101).equals(tag)) {
            return new WallpaperFragmentTabBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 4, new StringBuilder(), tag));
        }
        case  6: {
          if(TextDecoder.decode(new byte[]{}, 207).equals(tag)) {
            return new WallpaperLayoutNetworkErrorBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 136, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(java.lang.String tag) {
    // A null tag is answered with 0, the same result as an unknown tag, without touching the map.
    if(tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry; an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
    // A null or empty array returns null before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a null tag throws. Every path
    // that does not throw returns null, so no binding is built from several root views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException(StringDecoder.decode(new byte[]{}, 62));
      }
    }
    return null;
  }

  // Maps decoded layout keys to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 6 matches the six entries. The keys are decoded once, when this nested class
     * is first loaded, which happens on the first getLayoutId call with a non-null tag.
     */
    public static final java.util.HashMap<java.lang.String, Integer> sKeys = new java.util.HashMap<java.lang.String, Integer>(6);

    static {
      sKeys.put(TextDecoder.decode(new byte[]{}, 233), WallpaperLayoutResources.wallpaper_dialog_ani);
      sKeys.put(TextDecoder.decode(new byte[]{}, 166), WallpaperLayoutResources.wallpaper_dialog_lock_screen_tip);
      sKeys.put(StringDecoder.decode(new byte[]{}, 207), WallpaperLayoutResources.wallpaper_fragment_detail);
      sKeys.put(StringDecoder.decode(new byte[]{}, 117), WallpaperLayoutResources.wallpaper_fragment_main);
      sKeys.put(TextDecoder.decode(new byte[]{}, 118), WallpaperLayoutResources.wallpaper_fragment_tab);
      sKeys.put(TextDecoder.decode(new byte[]{}, 241), WallpaperLayoutResources.wallpaper_layout_network_error);
    }
  }
}
