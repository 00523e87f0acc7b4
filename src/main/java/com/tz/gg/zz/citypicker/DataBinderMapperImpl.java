/*
 * A data-binding mapper for this module that maps none of its own layouts. getLayoutId and both
 * getDataBinder methods look up maps that are created empty. The mappers returned by
 * collectDependencies supply the bindings from the libraries the module depends on.
 */
package com.tz.gg.zz.citypicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.text.codec.internal.strings.StringCodec;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Lists three dependency mappers, which the data-binding framework consults for layouts this
      // mapper does not handle.
      ArrayList result = new ArrayList(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
      return result;
   }

   public static class IdMapHolder {
      /**
       * Created empty, and no shown code adds to it, so every lookup here yields null and
       * getLayoutId returns 0.
       */
      public static final HashMap<String, Integer> idMap = new HashMap(0);
   }

   /**
    * SparseIntArray.get returns 0 for a missing key, so an empty map gives 0 and the tag check
    * that follows is skipped.
    */
   public static final SparseIntArray EMPTY_ID_MAP = new SparseIntArray(0);


   @Override
   public int getLayoutId(String tag) {
      // A null tag maps to layout id 0.
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = (Integer) IdMapHolder.idMap.get(tag);
         return tmpVal != null ? tmpVal.intValue() : 0;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = EMPTY_ID_MAP.get(layoutId);
      // The tag check runs only for a positive mapped id. A matching view with no tag then raises.
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException(StringCodec.decode(new byte[]{}, 232));
         }
      }

      // Every path that does not throw returns null.
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array returns null before views[0] is read.
      if (views != null && views.length != 0) {
         int localizedLayoutId = EMPTY_ID_MAP.get(layoutId);
         if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
               throw new RuntimeException(StringCodec.decode(new byte[]{}, 6));
            }
         }

         return null;
      } else {
         return null;
      }
   }
}
