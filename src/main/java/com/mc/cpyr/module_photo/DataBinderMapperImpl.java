/*
 * Maps this module's layout resource ids to generated binding classes for the Android data binding
 * framework. A static SparseIntArray turns each known resource id into a local code from 1 to 7.
 * getDataBinder switches on that code, checks the root view's tag against one expected string and
 * constructs the matching binding. TagLayoutIds holds the reverse lookup from tag string to
 * resource id that getLayoutId serves. collectDependencies returns the mappers of other modules,
 * so layouts not handled here can be resolved by one of them.
 */
package com.mc.cpyr.module_photo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.preview.core.LayoutIds;
import app.ui.preview.binding.CameraBindingImpl;
import com.app.photo.magic.databinding.PhotoMagicDialogLoadingResultBinding;
import app.ui.preview.binding.ModelPictureListBindingImpl;
import app.ui.preview.camera.binding.AppLogger;
import app.ui.preview.binding.PhotoPreviewBindingImpl;
import app.ui.preview.binding.TabsPagerBindingImpl;
import app.ui.preview.binding.ViewFragmentBindingImpl;
import app.util.span.format.impl.SpanUtils;
import app.util.text.codec.impl.TextDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import lib.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left
   * free to mean that a layout does not belong to this module.
   */
  private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

  /**
   * Keys are resource ids from LayoutIds and values are the local codes above. The capacity of 7
   * matches the seven puts in the static block, so the array does not need to grow while it is
   * filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below, so the list is filled without
    // resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table comes back as 0. The method then skips the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a binding, so it fails with a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 138));
      }
      // Each case accepts exactly one tag string. Any other tag raises IllegalArgumentException,
      // and the found tag is passed into the message builder.
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          if(TextDecoder.decode(new byte[]{}, 207).equals(tag)) {
            // For example, LayoutIds.photo_activity_camera_preview maps to code 1, and with the
            // matching tag this yields a ViewFragmentBindingImpl bound to the given view.
            return new ViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(SpanUtils.formatWithTag(new byte[]{}, 99, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if(StringDecoder.decode(new byte[]{}, 103).equals(tag)) {
            return new TabsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(SpanUtils.concatWithTag(new byte[]{}, 166, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if(StringDecoder.decode(new byte[]{}, 140).equals(tag)) {
            return new PhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(SpanUtils.formatWithTag(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if(StringDecoder.decode(new byte[]{}, 148).equals(tag)) {
            return new CameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException(SpanUtils.concatWithTag(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if(StringDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new ModelPictureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(SpanUtils.concatWithTag(new byte[]{}, 154, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if(TextDecoder.decode(new byte[]{}, 220).equals(tag)) {
            return new AppLogger(component, view);
          }
          throw new IllegalArgumentException(SpanUtils.concatWithTag(new byte[]{}, 13, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if(TextDecoder.decode(new byte[]{}, 146).equals(tag)) {
            return new PhotoMagicDialogLoadingResultBinding(component, view);
          }
          throw new IllegalArgumentException(SpanUtils.formatWithTag(new byte[]{}, 238, new StringBuilder(), tag));
        }
      }
    }
    // Only unknown layout ids reach this line. Every known id maps to a code from 1 to 7, and each
    // of those cases either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, which is the same answer given for a tag that is not in the
    // map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutIds.tagToLayoutId.get(tag);
    // The null check avoids auto-unboxing a missing entry, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload serves layouts whose binding spans several root views. A null or empty array
    // returns null before any lookup is made.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for ids known to this module. A missing tag
    // throws. In every other case the method returns null, so this overload never constructs a
    // binding.
    if(localizedLayoutId > 0) {
      final Object errorTag = views[0].getTag();
      if(errorTag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 145));
      }
    }
    return null;
  }

  public static class TagLayoutIds {
    /**
     * Each layout in INTERNAL_LAYOUT_ID_LOOKUP gets one entry, filled once in the static block
     * below. getLayoutId converts a missing key to 0.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 31), LayoutIds.photo_activity_camera_preview);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 85), LayoutIds.photo_activity_gallery);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 146), LayoutIds.photo_activity_result_picture);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 197), LayoutIds.photo_fragment_camera_preview);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 133), LayoutIds.photo_fragment_model_picture);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 139), LayoutIds.photo_fragment_photo);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 150), LayoutIds.photo_magic_dialog_loading_result);
    }
  }
}
