/*
 * Connects layout resources to generated ViewDataBinding classes for the data binding runtime. A
 * layout resource id is first turned into a local number from 1 to 23 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the string
 * expected for that layout before it constructs the matching binding. getLayoutId works the other
 * way, from a tag string through InnerLayoutIdLookup.sKeys to a resource id. Both tables are
 * filled by static initializers when their class loads, and collectDependencies hands the runtime
 * the mappers of other modules so that their layouts resolve too.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.api.FeedLayouts;
import app.ads.api.databinding.EmptyScreenBindingImpl;
import app.lock.news.feed.res.databinding.AdBindingImpl;
import app.module.pipe.ext.ads.databinding.NfAdTmplImageTextBinding;
import app.lock.screen.ui.core.databinding.LscLayoutBatChaKlContainerBindingImpl;
import app.ads.api.binding.CsLayoutAdCardsBinding;
import app.ads.api.databinding.LockscreenContainerBindingImpl;
import app.ads.api.binding.NfAdTmplMediaVBinding;
import app.scenes.databinding.CleanFragmentHostImpl;
import app.ads.api.binding.NfFragmentScenesClipPreBinding;
import app.ads.api.binding.CsLayoutCardScreenBinding;
import app.ads.api.binding.NfFragmentScenesPreAppInstallBinding;
import app.module.biz.game.push.databinding.NfFragmentGamePushBinding;
import app.ads.api.binding.NfFragmentScenesBatrryPreBinding;
import app.scenes.sdk.feature.scenes.databinding.NfFragmentScenesBindingImpl;
import app.ads.api.databinding.CountdownBindingImpl;
import app.ads.api.databinding.ScenesTaskBindingImpl;
import app.ads.api.binding.NfIncNewsFeedListBinding;
import app.news.sdk.ads.api.databinding.NewsFeedTabBinding;
import app.ads.api.binding.UlLayoutUnlockAdVideoBinding;
import app.biz.lock.unlock.res.databinding.UlLayoutUnlockRedPackPlusBinding;
import app.ads.api.binding.UlLayoutUnlockTemp1Binding;
import app.module.pipe.ext.ads.databinding.NfAdTmplMediaPBinding;
import app.util.message.format.TagMessages;
import app.util.text.codec.core.StringDecoder;

import shared.text.ByteStringDecoder;

/**
 * The data binding runtime calls these overrides with a layout id or a tag, and a null or 0 result
 * tells it that the layout does not belong to this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 23 with no gaps, and 0 is never used because
   * SparseIntArray.get returns 0 for an absent key, which getDataBinder reads as an unknown
   * layout. A new layout needs a fresh number here, an entry in both lookup tables and a switch
   * case.
   */
  private static final int LAYOUT_CSLAYOUTADCARDS = 1;

  private static final int LAYOUT_CSLAYOUTCARDSCREEN = 2;

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;

  private static final int LAYOUT_ESCONTENTADVIEW = 4;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 5;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

  private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;

  private static final int LAYOUT_NFADTMPLMEDIAP = 8;

  private static final int LAYOUT_NFADTMPLMEDIAV = 9;

  private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 12;

  private static final int LAYOUT_NFFRAGMENTSCENES = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 14;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 15;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 16;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 17;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 18;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 19;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 20;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 21;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 22;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 23;

  // Maps layout resource ids to the local layout numbers used in the switches below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put links one FeedLayouts resource id to its local number. For example, a view inflated
    // from nf__ad_tmpl_media_p arrives with that resource id, the lookup gives 8, and the switch
    // picks the NfAdTmplMediaPBinding case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.cs__layout_ad_cards, LAYOUT_CSLAYOUTADCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.cs__layout_card_screen, LAYOUT_CSLAYOUTCARDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FeedLayouts.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The SparseIntArray lookup costs a binary search over the 23 keys, and any id not put in the
    // static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids from other modules give 0, so they skip every check and reach the null return at the end
    // of the method.
    if(localizedLayoutId > 0) {
      // The tag of the root view decides which binding may be built, so a view with no tag cannot
      // be checked and is rejected at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] { }, 187));
      }
      // The cases are not in numeric order, but a switch dispatches on the value, so their order
      // makes no difference. Each case either returns or throws, so none falls through to the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_NFADTMPLIMAGETEXT: {
          // equals is called on the decoded String with the tag as its argument, so a tag that is
          // not a String never matches and goes to the throw below.
          if(StringDecoder.decode(new byte[] { }, 129).equals(tag)) {
            return new NfAdTmplImageTextBinding(component, view);
          }
          // On a mismatch the message is built with the actual tag appended, so the exception
          // shows which tag the view really carried.
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 132, new StringBuilder(), tag));
        }
        case  LAYOUT_NFADTMPLMEDIAP: {
          if(ByteStringDecoder.decode(new byte[] { }, 57).equals(tag)) {
            return new NfAdTmplMediaPBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 214, new StringBuilder(), tag));
        }
        case  LAYOUT_CSLAYOUTADCARDS: {
          if(StringDecoder.decode(new byte[] { }, 153).equals(tag)) {
            return new CsLayoutAdCardsBinding(component, view);
          }
          // This case and several others use TagMessages.buildMessage rather than buildMessageAt,
          // but both are given the same kind of arguments, including the tag.
          throw new IllegalArgumentException(TagMessages.buildMessage(new byte[] { }, 236, new StringBuilder(), tag));
        }
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if(ByteStringDecoder.decode(new byte[] { }, 184).equals(tag)) {
            return new EmptyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 187, new StringBuilder(), tag));
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if(ByteStringDecoder.decode(new byte[] { }, 95).equals(tag)) {
            return new AdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 29, new StringBuilder(), tag));
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if(StringDecoder.decode(new byte[] { }, 170).equals(tag)) {
            return new LscLayoutBatChaKlContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 228, new StringBuilder(), tag));
        }
        case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if(StringDecoder.decode(new byte[] { }, 97).equals(tag)) {
            return new NewsFeedTabBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 196, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if(ByteStringDecoder.decode(new byte[] { }, 237).equals(tag)) {
            return new NfFragmentGamePushBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 235, new StringBuilder(), tag));
        }
        case  LAYOUT_CSLAYOUTCARDSCREEN: {
          if(StringDecoder.decode(new byte[] { }, 193).equals(tag)) {
            return new CsLayoutCardScreenBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessage(new byte[] { }, 117, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if(ByteStringDecoder.decode(new byte[] { }, 46).equals(tag)) {
            return new NfFragmentScenesPreAppInstallBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 255, new StringBuilder(), tag));
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if(StringDecoder.decode(new byte[] { }, 95).equals(tag)) {
            return new LockscreenContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 109, new StringBuilder(), tag));
        }
        // The class built here comes from the case label, so a binding class name need not match
        // its layout's name. Cases 213 and 243 work the same way.
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if(ByteStringDecoder.decode(new byte[] { }, 85).equals(tag)) {
            return new CountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessage(new byte[] { }, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_NFINCNEWSFEEDLIST: {
          if(StringDecoder.decode(new byte[] { }, 6).equals(tag)) {
            return new NfIncNewsFeedListBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessage(new byte[] { }, 253, new StringBuilder(), tag));
        }
        case  LAYOUT_NFADTMPLMEDIAV: {
          if(StringDecoder.decode(new byte[] { }, 62).equals(tag)) {
            return new NfAdTmplMediaVBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 149, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if(ByteStringDecoder.decode(new byte[] { }, 198).equals(tag)) {
            return new CleanFragmentHostImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 120, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if(ByteStringDecoder.decode(new byte[] { }, 23).equals(tag)) {
            return new NfFragmentScenesBatrryPreBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessage(new byte[] { }, 116, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if(ByteStringDecoder.decode(new byte[] { }, 124).equals(tag)) {
            return new UlLayoutUnlockRedPackPlusBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessage(new byte[] { }, 121, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if(StringDecoder.decode(new byte[] { }, 201).equals(tag)) {
            return new NfFragmentScenesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 65, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if(StringDecoder.decode(new byte[] { }, 192).equals(tag)) {
            return new ScenesTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 104, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if(ByteStringDecoder.decode(new byte[] { }, 55).equals(tag)) {
            // The fully qualified name is needed because a different AdBindingImpl, from
            // app.lock.news.feed.res.databinding, is already imported and is used in the
            // LAYOUT_ESCONTENTADVIEW case.
            return new app.sdk.ui.feature.res.databinding.AdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessage(new byte[] { }, 73, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if(ByteStringDecoder.decode(new byte[] { }, 28).equals(tag)) {
            return new NfFragmentScenesClipPreBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 91, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if(ByteStringDecoder.decode(new byte[] { }, 44).equals(tag)) {
            return new UlLayoutUnlockAdVideoBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessageAt(new byte[] { }, 41, new StringBuilder(), tag));
        }
        // This is the last case. Every number from 1 to 23 has exactly one case, so a known layout
        // never reaches the null return without a match or an exception.
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if(StringDecoder.decode(new byte[] { }, 141).equals(tag)) {
            return new UlLayoutUnlockTemp1Binding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildMessage(new byte[] { }, 45, new StringBuilder(), tag));
        }
      }
    }
    // The method reaches this line only when the id was not in the table, and the null result lets
    // the runtime ask the other mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same result as an unknown tag, so callers never get a
    // NullPointerException from the HashMap lookup.
    if(tag == null) {
      return 0;
    }
    // The HashMap returns null for a tag it does not hold, so the boxed result is checked before
    // it is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A result of 0 means no match. Any non-zero value is a FeedLayouts resource id that
    // getDataBinder can then translate again through INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The array check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view overload, where 0 means the layout is not one
    // of this mapper's 23.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on a known layout causes a
      // RuntimeException, as it does for a single view.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] { }, 232));
      }
    }
    // Every path that does not throw ends here, so this overload returns null for known and
    // unknown layouts alike.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 equals the number of add calls below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The runtime consults each returned mapper for layouts this class does not know, so removing
    // an entry here stops that module's layouts from being bound through this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    // A new list is built on each call, so callers get their own instances of all 13 mappers.
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Holds 23 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Each key is a tag string
     * and each value is the resource id that getLayoutId returns for it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is produced by a decode call and each value is a FeedLayouts id. That id must
      // also appear in INTERNAL_LAYOUT_ID_LOOKUP, or a tag found here would still give no binding.
      sKeys.put(StringDecoder.decode(new byte[] { }, 248), FeedLayouts.cs__layout_ad_cards);
      sKeys.put(ByteStringDecoder.decode(new byte[] { }, 201), FeedLayouts.cs__layout_card_screen);
      sKeys.put(ByteStringDecoder.decode(new byte[] { }, 12), FeedLayouts.ec__layout_empty_screen);
      sKeys.put(StringDecoder.decode(new byte[] { }, 7), FeedLayouts.es_content_ad_view);
      sKeys.put(ByteStringDecoder.decode(new byte[] { }, 11), FeedLayouts.lsc__layout_bat_cha_kl_container);
      sKeys.put(ByteStringDecoder.decode(new byte[] { }, 120), FeedLayouts.lsc__layout_dialog_lockscreen_container);
      sKeys.put(ByteStringDecoder.decode(new byte[] { }, 4), FeedLayouts.nf__ad_tmpl_image_text);
      sKeys.put(StringDecoder.decode(new byte[] { }, 35), FeedLayouts.nf__ad_tmpl_media_p);
      sKeys.put(ByteStringDecoder.decode(new byte[] { }, 58), FeedLayouts.nf__ad_tmpl_media_v);
      sKeys.put(ByteStringDecoder.decode(new byte[] { }, 131), FeedLayouts.nf__inc_news_feed_list);
      sKeys.put(StringDecoder.decode(new byte[] { }, 223), FeedLayouts.nf__layout_tab_news_feed_list);
      sKeys.put(StringDecoder.decode(new byte[] { }, 200), FeedLayouts.nf_fragment_game_push);
      sKeys.put(ByteStringDecoder.decode(new byte[] { }, 219), FeedLayouts.nf_fragment_scenes);
      sKeys.put(ByteStringDecoder.decode(new byte[] { }, 112), FeedLayouts.nf_fragment_scenes_batrry_pre);
      sKeys.put(StringDecoder.decode(new byte[] { }, 156), FeedLayouts.nf_fragment_scenes_clip_pre);
      sKeys.put(StringDecoder.decode(new byte[] { }, 7), FeedLayouts.nf_fragment_scenes_pre);
      sKeys.put(StringDecoder.decode(new byte[] { }, 203), FeedLayouts.nf_fragment_scenes_pre_apk);
      sKeys.put(StringDecoder.decode(new byte[] { }, 195), FeedLayouts.nf_fragment_scenes_pre_app_install);
      sKeys.put(StringDecoder.decode(new byte[] { }, 15), FeedLayouts.nf_fragment_scenes_result);
      sKeys.put(StringDecoder.decode(new byte[] { }, 255), FeedLayouts.nf_fragment_scenes_task);
      sKeys.put(StringDecoder.decode(new byte[] { }, 213), FeedLayouts.ul__layout_unlock_ad_video);
      sKeys.put(ByteStringDecoder.decode(new byte[] { }, 124), FeedLayouts.ul__layout_unlock_red_pack_plus);
      // The class holding this table is nested and static, so this map is filled only when
      // getLayoutId first reads sKeys, not when the outer class loads.
      sKeys.put(StringDecoder.decode(new byte[] { }, 81), FeedLayouts.ul__layout_unlock_temp1);
    }
  }
}
