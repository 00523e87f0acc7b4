/*
 * Routes Android data binding requests for this module's layouts to their generated binding
 * classes. A layout resource id is first turned into a small case number through a SparseIntArray,
 * which selects one branch of a switch. That branch checks the root view's tag against an expected
 * string and then builds the matching binding object. getLayoutId works in the other direction,
 * turning a tag string into a resource id through the nested HashMap. collectDependencies hands
 * the data binding framework the mappers of other modules, so layouts this class does not own can
 * be resolved elsewhere.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.tools.strings.codec.core.StringDecoder;
import com.tools.text.format.SpanUtils;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.text.TextDecoder;

/**
 * Stateless apart from the two static tables, which are filled once when each class is initialised
 * and are only read afterwards. It serves both single-root and multi-root binding requests plus
 * the reverse tag lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 on purpose, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not ours". Every constant must stay positive and distinct, or two
   * layouts would share one switch branch.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  /**
   * The number 15 is only a local switch label and has no link to the numeric value of the
   * resource id it is paired with below.
   */
  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  /**
   * The highest case number, 27, equals the initial capacity of both lookup tables. Adding a
   * layout needs four matching edits: a new constant, a put below, a switch case, and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  // Maps layout resource ids to the local binding indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    // The gift_big dialog layout is paired with the FRAGMENTGIFTBIGDIALOG constant, so the
    // resource name and the constant name differ here. The switch below uses the same constant, so
    // the pairing holds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_gift_big, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    // The lottery layouts lack the libcommon_ prefix but come from this module's R class like the
    // rest. They need a mapping here all the same.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * Returns a fresh list on each call, holding one new mapper instance per dependent module. The
   * framework searches those mappers for layout ids and tags that this class answers with null or
   * 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 matches the fourteen add calls that follow, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Resolves a single-root layout. Unknown ids return null, while a known id with a missing or
   * wrong root tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an id from another module the lookup yields 0, the check below fails, and control jumps
    // to the final return null. That lets the framework try the dependency mappers instead.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, and this happens once, before the switch, so every
      // branch compares against the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this is treated
        // as a hard error rather than a miss.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 203));
      }
      // Each layout's root tag must match before its binding is created.
      switch(localizedLayoutId) {
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if(StringDecoder.decode(new byte[]{}, 169).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.AnimationEvent(bindingComponent, view);
          }
          // The helper receives a new StringBuilder and the offending tag to build the exception
          // message. A mismatch here means the view was inflated from a layout whose root tag
          // differs from the expected one.
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 35, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if(StringDecoder.decode(new byte[]{}, 160).equals(tag)) {
            // The binding class comes from another package, yet it is still created here because
            // this module owns the layout id.
            return new app.lib.common.core.databinding.AwardDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 243, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if(StringDecoder.decode(new byte[]{}, 84).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.AdManager(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 165, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          // Some branches get their expected tag from TextDecoder and others from StringDecoder.
          // Either way the result is compared with equals in the same manner.
          if(TextDecoder.decodeText(new byte[]{}, 11).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.AdSessionListener(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 234, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if(StringDecoder.decode(new byte[]{}, 135).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.AnimationData(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if(TextDecoder.decodeText(new byte[]{}, 199).equals(tag)) {
            // The binding's constructor receives the bindingComponent and root view unchanged. Any
            // further wiring happens inside that class.
            return new com.mc.cpyr.lib_common.databinding.MoneyTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 255, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if(StringDecoder.decode(new byte[]{}, 153).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.AdStateFactory(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 161, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if(StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.RedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 69, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if(TextDecoder.decodeText(new byte[]{}, 59).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.BackPressListener(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if(StringDecoder.decode(new byte[]{}, 152).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.WithdrawCashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 225, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if(TextDecoder.decodeText(new byte[]{}, 251).equals(tag)) {
            // A binding is only built after its tag check passes. A throw ends the call, so the
            // cases never fall through to one another.
            return new com.mc.cpyr.lib_common.databinding.CornucopiaRuleDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 242, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if(TextDecoder.decodeText(new byte[]{}, 248).equals(tag)) {
            return new app.libcommon.databinding.LibcommonFragmentDialSucDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 161, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 109).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.CleanStatusOwner(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 54, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
            // The gift-big case builds its binding from the app.gift.databinding package while
            // reusing this class's case number 14.
            return new app.gift.databinding.CountdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 217, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if(TextDecoder.decodeText(new byte[]{}, 55).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 52, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 145).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.CleanFragmentBase(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if(TextDecoder.decodeText(new byte[]{}, 166).equals(tag)) {
            // The lottery red packet layout is bound through app.gift.databinding.AdBindingImpl, a
            // class outside this module's own databinding package.
            return new app.gift.databinding.AdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if(StringDecoder.decode(new byte[]{}, 165).equals(tag)) {
            return new app.gift.databinding.LotteryRedPacketSucBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 7, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if(TextDecoder.decodeText(new byte[]{}, 5).equals(tag)) {
            // A layout with no matching case would still pass the id check and skip the switch,
            // returning null. Each constant therefore needs a case here.
            return new com.mc.cpyr.lib_common.databinding.OpenRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if(TextDecoder.decodeText(new byte[]{}, 166).equals(tag)) {
            return new app.gift.lib.common.databinding.LibcommonFragmentPhraseWrongTipsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 151, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if(TextDecoder.decodeText(new byte[]{}, 120).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.StageDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 51, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if(TextDecoder.decodeText(new byte[]{}, 238).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.IntroGuideDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendValue(new byte[]{}, 2, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if(StringDecoder.decode(new byte[]{}, 199).equals(tag)) {
            // The cash progress layout uses a binding from the core.lib.app.common package. Its
            // tag check follows the same equals pattern as the other cases.
            return new core.lib.app.common.databinding.ProgressHolderImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 209, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if(StringDecoder.decode(new byte[]{}, 52).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.RenderInnerNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if(TextDecoder.decodeText(new byte[]{}, 134).equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.DialogPageTemplateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 80, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if(TextDecoder.decodeText(new byte[]{}, 164).equals(tag)) {
            return new app.common.lib.core.databinding.ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 214, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if(StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
            // The last case covers constant 27. Any constant added later must come with its own
            // case before the switch ends.
            return new app.common.lib.core.databinding.WalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanUtils.appendLabel(new byte[]{}, 247, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding above or throws.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to a resource id. Zero serves as the "not found"
   * answer that the framework understands.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would fail as a map key lookup only by returning null, so it short-circuits to 0
    // here. The nested class is not initialised in that case.
    if(tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's static initialiser. A tag not present in
    // sKeys yields null, which maps to 0 rather than failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant used when a layout's root holds several views. The tag is read from the
   * first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id check as the single-view method, so ids from other modules skip the tag read
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Mirrors the single-view method: a known layout whose first view has no tag fails rather
        // than returning null.
        throw new RuntimeException(TextDecoder.decodeText(new byte[]{}, 185));
      }
    }
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are resource ids from this module's R class. The map is
     * public and static, and its contents persist for the whole process.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys are built with TextDecoder or StringDecoder at initialisation time. When two calls
      // produce equal strings, the later put replaces the earlier value for that key.
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 181), com.mc.cpyr.lib_common.R.layout.libcommon_ad_render_banner_native);
      sKeys.put(StringDecoder.decode(new byte[]{}, 123), com.mc.cpyr.lib_common.R.layout.libcommon_dialog_award);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 174), com.mc.cpyr.lib_common.R.layout.libcommon_dialog_award_double_red_packet);
      sKeys.put(StringDecoder.decode(new byte[]{}, 136), com.mc.cpyr.lib_common.R.layout.libcommon_dialog_award_red_packet);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 79), com.mc.cpyr.lib_common.R.layout.libcommon_dialog_card_reissue);
      sKeys.put(StringDecoder.decode(new byte[]{}, 110), com.mc.cpyr.lib_common.R.layout.libcommon_dialog_money_task);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 45), com.mc.cpyr.lib_common.R.layout.libcommon_dialog_more_gold);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 121), com.mc.cpyr.lib_common.R.layout.libcommon_dialog_red_packet);
      // HashMap.put keeps only the most recent value for a key, so the order of these calls
      // decides which resource id a given tag resolves to.
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 174), com.mc.cpyr.lib_common.R.layout.libcommon_dialog_un_red_packet);
      sKeys.put(StringDecoder.decode(new byte[]{}, 72), com.mc.cpyr.lib_common.R.layout.libcommon_dialog_withdraw_cash);
      sKeys.put(StringDecoder.decode(new byte[]{}, 61), com.mc.cpyr.lib_common.R.layout.libcommon_fragment_cornucopia_rule_dialog);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 216), com.mc.cpyr.lib_common.R.layout.libcommon_fragment_dial_suc_dialog);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 122), com.mc.cpyr.lib_common.R.layout.libcommon_fragment_game_guide_dialog);
      // The gift-big dialog is registered with its resource id here too, which keeps the reverse
      // lookup in line with INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put(StringDecoder.decode(new byte[]{}, 115), com.mc.cpyr.lib_common.R.layout.libcommon_dialog_gift_big);
      sKeys.put(StringDecoder.decode(new byte[]{}, 208), com.mc.cpyr.lib_common.R.layout.libcommon_fragment_header);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 87), com.mc.cpyr.lib_common.R.layout.libcommon_fragment_loading_dialog);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 83), com.mc.cpyr.lib_common.R.layout.lottery_red_packet);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 113), com.mc.cpyr.lib_common.R.layout.lottery_red_packet_suc);
      sKeys.put(StringDecoder.decode(new byte[]{}, 74), com.mc.cpyr.lib_common.R.layout.libcommon_fragment_open_red_packet);
      sKeys.put(StringDecoder.decode(new byte[]{}, 96), com.mc.cpyr.lib_common.R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
      sKeys.put(StringDecoder.decode(new byte[]{}, 86), com.mc.cpyr.lib_common.R.layout.libcommon_fragment_stage_dialolg);
      sKeys.put(StringDecoder.decode(new byte[]{}, 122), com.mc.cpyr.lib_common.R.layout.libcommon_intro_guide_dialog);
      sKeys.put(StringDecoder.decode(new byte[]{}, 197), com.mc.cpyr.lib_common.R.layout.libcommon_layout_cash_progress);
      sKeys.put(StringDecoder.decode(new byte[]{}, 186), com.mc.cpyr.lib_common.R.layout.libcommon_render_inner_native);
      sKeys.put(StringDecoder.decode(new byte[]{}, 82), com.mc.cpyr.lib_common.R.layout.libcommon_view_dialog_page_template);
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 233), com.mc.cpyr.lib_common.R.layout.libcommon_view_toolbar);
      // The last entry covers the user wallet layout. Any new layout needs its tag added here as
      // well, or getLayoutId returns 0 for it.
      sKeys.put(TextDecoder.decodeText(new byte[]{}, 217), com.mc.cpyr.lib_common.R.layout.libcommon_view_user_wallet);
    }
  }
}
