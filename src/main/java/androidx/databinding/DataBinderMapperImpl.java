/*
 * Maps each layout id of the app's data-bound layouts to a newly built binding for the inflated
 * view, and lists the module mappers that sit beside it. getDataBinder is a single switch on the
 * id: a known id constructs its binding class around the given view and component, and any other
 * id returns null. collectDependencies builds its list anew on each call, with a new mapper object
 * per module. Nothing is cached or shared between calls, so every inflation of a listed layout
 * gets its own binding object.
 */
package androidx.databinding;

import android.view.View;

/**
 * The app's binding mapper, which DataBindingUtil asks first: each layout id of the app's bindings, to its binding.
 * A binding registers with one line, {@code case <layout id>: return new XBindingImpl(bindingComponent, view);}
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Called with the id of the layout just inflated and its root view. The result is typed as
     * ViewDataBinding, so the caller casts it to the layout's own binding class. Example: layoutId
     * app.R.layout.tip matches its case and returns a new TipBinding over view; an id that no case
     * names falls through to default and yields null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java requires every case label to be a compile-time constant and no two labels to be
        // equal, so each layout id can appear only once here. The ids are read from seven R
        // classes: app.R, the host shell's, a second package's, the open module's, the cleanup
        // library's, the wallpaper module's and the scratch game module's.
        switch (layoutId) {
            // The scene pages come first: nf_fragment_scenes and its task and result pages. Their
            // bindings live in three different packages, so the class to change for a scene layout
            // is found through this case, not through the layout's prefix.
            case app.R.layout.nf_fragment_scenes:
                return new app.scenes.sdk.feature.scenes.databinding.NfFragmentScenesBindingImpl(bindingComponent, view);
            case app.R.layout.nf_fragment_scenes_task:
                return new app.ads.api.databinding.ScenesTaskBindingImpl(bindingComponent, view);
            case app.R.layout.nf_fragment_scenes_result:
                // Several packages each have a class called AdBindingImpl (see also the
                // lock-screen news, gift and one-key clean cases). Each return names its full
                // package, which keeps them apart where a single import would clash.
                return new app.sdk.ui.feature.res.databinding.AdBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_item_menu_jump:
                return new app.core.scenes.databinding.ScenesItemMenuJumpBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_item_landing_guide:
                // This app.databinding.GuideBindingImpl is not the camera package's
                // GuideBindingImpl built for magic_dialog_new_user_guide further down; the two
                // share only their simple name.
                return new app.databinding.GuideBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_fragment_landing_header_speed:
                return new com.app.scenes.databinding.ScenesFragmentLandingHeaderSpeedBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_fragment_task:
                // Two TaskBindingImpl classes exist: this one under com.app.scenes for
                // scenes_fragment_task, and app.databinding's for scenes_item_task. Editing the
                // wrong one changes the other layout's binding.
                return new com.app.scenes.databinding.TaskBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_fragment_scenes_anim:
                return new app.databinding.ScenesFragmentScenesAnimBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_fragment_landing_content_news:
                return new app.scenes.databinding.ScenesFragmentLandingContentNewsBindingImpl(bindingComponent, view);
            case app.R.layout.photo_activity_result_picture:
                return new app.ui.preview.binding.PhotoPreviewBindingImpl(bindingComponent, view);
            // the idiom quiz page
            case app.R.layout.game_phrase_fragment_phrase:
                // Every case returns at once, so no case falls through into the next label and no
                // break is needed; a new case needs both its label and its return.
                return new com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBindingImpl(bindingComponent, view);
            case app.R.layout.game_lottery_fragment_dial:
                return new com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBindingImpl(bindingComponent, view);
            case app.R.layout.nf_fragment_scenes_battery:
                return new app.feature.home.scenes.resources.databinding.BatteryScenesBindingImpl(bindingComponent, view);
            case app.R.layout.nf_fragment_scenes_pre_apk:
                // nf_fragment_scenes_pre_apk builds the app.ads.api CountdownBindingImpl.
                // Countdown binding names recur in the cleanup, album, wallpaper and gift
                // packages, each a separate class for its own layout.
                return new app.ads.api.databinding.CountdownBindingImpl(bindingComponent, view);
            case app.R.layout.nf_fragment_scenes_pre:
                // The pre-scene page's binding is CleanFragmentHostImpl; the CleanFragmentHost
                // built for news_item_news_video further down is a different class in
                // app.dp.news.tab.binding.
                return new app.scenes.databinding.CleanFragmentHostImpl(bindingComponent, view);
            case app.R.layout.cleanup_item_junk_detail_parent:
                return new app.cleaner.main.databinding.ParentItemJunkCleanupBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_item_home_footer:
                return new app.cleaner.main.databinding.ScenesItemHomeFooterBindingImpl(bindingComponent, view);
            case app.R.layout.cleanup_item_junk_detail_child:
                return new app.core.scenes.databinding.CleanupItemJunkDetailChildBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_item_host_delay:
                return new app.databinding.ScenesItemHostDelayBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_item_task:
                return new app.databinding.TaskBindingImpl(bindingComponent, view);
            case app.R.layout.open_fragment_tab_container:
                return new app.databinding.TabContainerBindingImpl(bindingComponent, view);
            // From here to guide_text_scale most ids come from R classes other than app.R: the
            // host shell's splash layout, then a second package's R for the main, welcome,
            // permission and console layouts. The label's R class decides which module's resource
            // the id points at, so moving a layout to another module means changing the label's R
            // class too.
            case com.appshell.host.R.layout.app_activity_splash:
                return new com.launcher.app.databinding.AppActivitySplashBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.nx7:
                return new core.app.main.databinding.ActivityMainBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.kits_item_tab:
                return new app.resource.databinding.TabBindingImpl(bindingComponent, view);
            // The open module's own R supplies the container-title and title-bar ids, and both
            // bindings sit in that module's databinding package.
            case core.modules.open.R.layout.open_activity_container_title:
                return new core.modules.open.databinding.ContainerTitleBindingImpl(bindingComponent, view);
            case core.modules.open.R.layout.open_title_bar:
                return new core.modules.open.databinding.OpenTitleBarBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.open__layout_welcome1_confirm:
                return new app.welcome.main.databinding.OpenLayoutWelcome1ConfirmBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.welcome_dialog:
                return new app.open.main.databinding.WelcomeDialogBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.item_permissions:
                return new app.open.main.databinding.ItemPermissionsBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.ppp_layout_console:
                return new com.tz.gg.appproxy.databinding.ConsoleBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.ppp_layout_console_list:
                // ppp_layout_console_list is built by app.debug.WelcomeDialogBindingImpl, while
                // the welcome_dialog case above uses app.open.main's class of the same name; match
                // by package when tracing either one.
                return new app.debug.WelcomeDialogBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.scenes_permission_dialog:
                return new app.scenes.main.databinding.ScenesPermissionDialogBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.guide_text_scale:
                return new app.guide.databinding.GuideTextScaleBindingImpl(bindingComponent, view);
            // Back to app.R: the ad activity, the ad dialog and three native render templates
            // (full, news, simple), each with its own binding in the ad core, ad UI or render
            // packages.
            case app.R.layout.api_activity_ad:
                return new app.ad.core.databinding.ApiActivityAdBindingImpl(bindingComponent, view);
            case app.R.layout.open_dialog_ad:
                return new app.ad.ui.databinding.DialogBindingImpl(bindingComponent, view);
            case app.R.layout.ad_render_full_native:
                return new app.ads.render.databinding.FullNativeAdBindingImpl(bindingComponent, view);
            case app.R.layout.ad_render_news_native:
                return new app.ads.render.databinding.NewsNativeAdBindingImpl(bindingComponent, view);
            case app.R.layout.ad_render_simple_native:
                return new app.ads.render.databinding.SimpleNativeAdBindingImpl(bindingComponent, view);
            // photo_fragment_camera_preview and photo_activity_result_picture both build bindings
            // from app.ui.preview.binding, as do the gallery, model-picture and camera-preview
            // pages further down.
            case app.R.layout.photo_fragment_camera_preview:
                return new app.ui.preview.binding.CameraBindingImpl(bindingComponent, view);
            case app.R.layout.view_finger_up_down_component:
                return new app.camera.facecapture.databinding.FingerUpDownComponentBindingImpl(bindingComponent, view);
            case app.R.layout.preview_view_progress_btn:
                return new app.camera.facecapture.databinding.PreviewViewProgressBtnBindingImpl(bindingComponent, view);
            case app.R.layout.magic_dialog_toast:
                return new app.camera.databinding.ToastDialogBindingImpl(bindingComponent, view);
            case app.R.layout.magic_dialog_new_user_guide:
                return new app.camera.guide.binding.GuideBindingImpl(bindingComponent, view);
            case app.R.layout.uidialog_camera_home_ad:
                return new app.camera.main.ui.databinding.CameraHomeAdBindingImpl(bindingComponent, view);
            case app.R.layout.uidialog_change_bg_error:
                return new app.camera.main.ui.databinding.ChangeBgErrorBindingImpl(bindingComponent, view);
            case app.R.layout.uidialog_change_bg_handle_image:
                // uidialog_change_bg_handle_image builds a class named TabPageFragmentImpl; since
                // it is returned as a ViewDataBinding it is a binding, whatever its name says.
                return new app.camera.main.ui.databinding.TabPageFragmentImpl(bindingComponent, view);
            case app.R.layout.uidialog_change_background_tips:
                return new app.camera.facecapture.databinding.ChangeBackgroundTipsBindingImpl(bindingComponent, view);
            case app.R.layout.uidialog_wallpaper_setting:
                return new app.camera.facecapture.databinding.WallpaperSettingBindingImpl(bindingComponent, view);
            case app.R.layout.uidialog_magic_tips:
                return new app.main.core.ui.databinding.MagicDialogTipsBindingImpl(bindingComponent, view);
            case app.R.layout.uidialog_wallpaper_ad_success:
                return new app.main.core.ui.databinding.WallpaperAdSettingSuccessDialogBindingImpl(bindingComponent, view);
            case app.R.layout.camera_ad_style2:
                return new app.ads.camera.databinding.CameraAdStyle2BindingImpl(bindingComponent, view);
            case app.R.layout.camera_ad_style3:
                // camera_ad_style3 builds CameraAdStyle3Binding2Impl, with a 2 before Impl, unlike
                // the style2 and waterfall bindings; search for that exact name when changing this
                // layout's binding.
                return new app.ads.camera.databinding.CameraAdStyle3Binding2Impl(bindingComponent, view);
            case app.R.layout.camera_ad_waterfall_style:
                return new app.ads.camera.databinding.CameraAdWaterfallBindingImpl(bindingComponent, view);
            case app.R.layout.quavilor_item_guide_first:
                // quavilor_item_guide_first returns TabConfigStrategyImpl; like every value
                // returned here it must extend ViewDataBinding, or this return would not compile.
                return new app.ui.databinding.TabConfigStrategyImpl(bindingComponent, view);
            // The web layout's id is read from the second package's R, while its toolbar and embed
            // partners further down use app.R.
            case com.rzlandroidhsv.wyyctsbanana.R.layout.pi__layout_web:
                return new app.pipe.module.web.databinding.PiLayoutWebBindingImpl(bindingComponent, view);
            // The libcommon views and dialogs: toolbar and wallet come from app.common.lib.core,
            // while the header and the money-task, red-packet and withdraw dialogs come from the
            // common library's own databinding package.
            case app.R.layout.libcommon_view_toolbar:
                return new app.common.lib.core.databinding.ToolbarBindingImpl(bindingComponent, view);
            case app.R.layout.libcommon_view_user_wallet:
                return new app.common.lib.core.databinding.WalletBindingImpl(bindingComponent, view);
            case app.R.layout.libcommon_fragment_header:
                return new com.mc.cpyr.lib_common.databinding.HeaderBindingImpl(bindingComponent, view);
            // The lock-screen and empty-screen containers; es_content_ad_view builds the
            // lock-screen news feed's AdBindingImpl, not the sdk, gift or one-key clean one.
            case app.R.layout.lsc__layout_bat_cha_kl_container:
                return new app.lock.screen.ui.core.databinding.LscLayoutBatChaKlContainerBindingImpl(bindingComponent, view);
            case app.R.layout.ec__layout_empty_screen:
                return new app.ads.api.databinding.EmptyScreenBindingImpl(bindingComponent, view);
            case app.R.layout.es_content_ad_view:
                return new app.lock.news.feed.res.databinding.AdBindingImpl(bindingComponent, view);
            case app.R.layout.lsc__layout_dialog_lockscreen_container:
                return new app.ads.api.databinding.LockscreenContainerBindingImpl(bindingComponent, view);
            case app.R.layout.news_ad_tmpl_media_video:
                // AdItemBinding and ContainerLoadingBinding are created with new, so they are
                // concrete classes even though their names lack Impl; the same holds for every
                // binding in this switch without that suffix.
                return new app.ui.binding.AdItemBinding(bindingComponent, view);
            case app.R.layout.news_container_loading:
                return new app.ui.binding.ContainerLoadingBinding(bindingComponent, view);
            case app.R.layout.libcommon_dialog_money_task:
                return new com.mc.cpyr.lib_common.databinding.MoneyTaskBindingImpl(bindingComponent, view);
            case app.R.layout.libcommon_dialog_red_packet:
                return new com.mc.cpyr.lib_common.databinding.RedPacketBindingImpl(bindingComponent, view);
            case app.R.layout.libcommon_dialog_withdraw_cash:
                return new com.mc.cpyr.lib_common.databinding.WithdrawCashBindingImpl(bindingComponent, view);
            case app.R.layout.libcommon_layout_cash_progress:
                // libcommon_layout_cash_progress builds ProgressHolderImpl from
                // core.lib.app.common, while the other libcommon dialogs just above use the common
                // library's own package.
                return new core.lib.app.common.databinding.ProgressHolderImpl(bindingComponent, view);
            case app.R.layout.cleanup_sort_item:
                return new com.cleaner.res.databinding.CleanupSortItemBindingImpl(bindingComponent, view);
            case app.R.layout.frame_ad_feed:
                return new app.ads.api.databinding.FrameAdFeedBinding(bindingComponent, view);
            case app.R.layout.ul_fragment_unlock_ad_video:
                // ul_fragment_unlock_ad_video returns a class named TabHost, which the return type
                // shows is a ViewDataBinding.
                return new app.flow.core.unlock.res.databinding.TabHost(bindingComponent, view);
            case app.R.layout.ul_layout_unlock_red_pack_plus:
                return new app.biz.lock.unlock.res.databinding.UlLayoutUnlockRedPackPlusBinding(bindingComponent, view);
            case app.R.layout.nf_fragment_game_push:
                return new app.module.biz.game.push.databinding.NfFragmentGamePushBinding(bindingComponent, view);
            // The templates nf__ad_tmpl_image_text and nf__ad_tmpl_media_p share one package, and
            // the render layouts tip, single_media and banner_native share
            // app.ad.render.databinding.
            case app.R.layout.nf__ad_tmpl_image_text:
                return new app.module.pipe.ext.ads.databinding.NfAdTmplImageTextBinding(bindingComponent, view);
            case app.R.layout.nf__ad_tmpl_media_p:
                return new app.module.pipe.ext.ads.databinding.NfAdTmplMediaPBinding(bindingComponent, view);
            case app.R.layout.tip:
                return new app.ad.render.databinding.TipBinding(bindingComponent, view);
            case app.R.layout.single_media:
                return new app.ad.render.databinding.SingleMediaBinding(bindingComponent, view);
            case app.R.layout.banner_native:
                return new app.ad.render.databinding.BannerNativeBinding(bindingComponent, view);
            // The news ad templates (image text, media pic, media simple) build classes in
            // app.ui.binding, the same package as the news rows and the loading container.
            case app.R.layout.news_ad_tmpl_image_text:
                return new app.ui.binding.ImageTextAdBindingImpl(bindingComponent, view);
            case app.R.layout.news_ad_tmpl_media_pic:
                return new app.ui.binding.MediaPicAdBindingImpl(bindingComponent, view);
            case app.R.layout.news_ad_tmpl_media_simple:
                return new app.ui.binding.MediaSimpleAdBindingImpl(bindingComponent, view);
            // The tools page and its menu rows follow; ad__tmpl_mini_tile and the two button
            // templates after them return bindings from app.ad.template.databinding, a separate
            // package from app.ad.render.databinding above.
            case app.R.layout.cleanupx_fragment_tools:
                return new com.vellafen.sceneslib.databinding.CleanupxFragmentToolsBinding(bindingComponent, view);
            case app.R.layout.cleanupx_tools_item_menu:
                return new app.cleanup.feature.databinding.ToolsMenuItemBinding(bindingComponent, view);
            case app.R.layout.ad__tmpl_mini_tile:
                return new app.ad.template.databinding.MiniTileBinding(bindingComponent, view);
            case app.R.layout.ad__tmpl_card_btn_image:
                return new app.ad.template.databinding.CardBtnImageBinding(bindingComponent, view);
            case app.R.layout.ad__tmpl_two_btn_image:
                return new app.ad.template.databinding.TwoBtnImageBinding(bindingComponent, view);
            // The plain news feed list and the tab news feed list use bindings from two different
            // packages.
            case app.R.layout.nf__layout_news_feed_list:
                return new app.ads.api.databinding.NewsFeedBinding(bindingComponent, view);
            case app.R.layout.nf__layout_tab_news_feed_list:
                return new app.news.sdk.ads.api.databinding.NewsFeedTabBinding(bindingComponent, view);
            case app.R.layout.scenes_fragment_landing_content_report:
                return new app.scenes.databinding.ScenesFragmentLandingContentReportBindingImpl(bindingComponent, view);
            case app.R.layout.cleanup_item_menu_chara:
                return new app.cleanup.menu.binding.CleanupItemMenuCharaBinding(bindingComponent, view);
            case app.R.layout.cleanup_item_menu_home:
                return new app.cleanup.menu.binding.CleanupItemMenuHomeBinding(bindingComponent, view);
            case app.R.layout.cleanup_item_menu_home_plus:
                // Two different classes named LoadResult are built in this run of cases:
                // app.cleanup.databinding's for cleanup_item_menu_home_plus and
                // app.mine.databinding's for mine_item_menu_detail.
                return new app.cleanup.databinding.LoadResult(bindingComponent, view);
            case app.R.layout.cleanup_item_menu_header:
                return new app.cleanup.home.main.databinding.CleanupMenuItemBinding(bindingComponent, view);
            case app.R.layout.mine_item_menu_apk:
                return new app.mine.databinding.MineApkMenuBinding(bindingComponent, view);
            case app.R.layout.mine_item_menu_detail:
                return new app.mine.databinding.LoadResult(bindingComponent, view);
            case app.R.layout.mine_item_menu:
                return new app.main.feature.mine.databinding.MineItemMenuBinding(bindingComponent, view);
            // The point page, point row, home page and home header of cleanup each take their
            // binding from a different package.
            case app.R.layout.cleanup_fragment_point:
                return new core.feature.cleanup.module.databinding.CleanupFragmentPointBinding(bindingComponent, view);
            case app.R.layout.cleanup_item_point:
                return new app.cleanup.databinding.CleanupPointBinding(bindingComponent, view);
            case app.R.layout.cleanup_fragment_home:
                return new app.feature.cleanup.main.databinding.CleanupFragmentHomeBinding(bindingComponent, view);
            case app.R.layout.cleanup_fragment_home_header:
                return new app.cleanup.home.main.databinding.HomeHeaderBinding(bindingComponent, view);
            case app.R.layout.wifi_item_menu_title:
                // wifi_item_menu_title's binding is in modules.ui.feature.res.databinding, the
                // only package in this switch rooted at modules.
                return new modules.ui.feature.res.databinding.WifiItemMenuTitleBinding(bindingComponent, view);
            // From here to ul__layout_unlock_temp1, the card screen, the scene pre-pages, the
            // news-feed include and the unlock templates all build classes in app.ads.api.binding,
            // not the app.ads.api.databinding used by earlier cases.
            case app.R.layout.cs__layout_ad_cards:
                return new app.ads.api.binding.CsLayoutAdCardsBinding(bindingComponent, view);
            case app.R.layout.cs__layout_card_screen:
                return new app.ads.api.binding.CsLayoutCardScreenBinding(bindingComponent, view);
            case app.R.layout.nf_fragment_scenes_pre_app_install:
                return new app.ads.api.binding.NfFragmentScenesPreAppInstallBinding(bindingComponent, view);
            case app.R.layout.nf__inc_news_feed_list:
                return new app.ads.api.binding.NfIncNewsFeedListBinding(bindingComponent, view);
            case app.R.layout.nf__ad_tmpl_media_v:
                return new app.ads.api.binding.NfAdTmplMediaVBinding(bindingComponent, view);
            case app.R.layout.nf_fragment_scenes_batrry_pre:
                return new app.ads.api.binding.NfFragmentScenesBatrryPreBinding(bindingComponent, view);
            case app.R.layout.nf_fragment_scenes_clip_pre:
                return new app.ads.api.binding.NfFragmentScenesClipPreBinding(bindingComponent, view);
            case app.R.layout.ul__layout_unlock_ad_video:
                return new app.ads.api.binding.UlLayoutUnlockAdVideoBinding(bindingComponent, view);
            case app.R.layout.ul__layout_unlock_temp1:
                return new app.ads.api.binding.UlLayoutUnlockTemp1Binding(bindingComponent, view);
            // The app manager's main page, point tool and three row kinds: five cases whose
            // bindings all sit in shared.cleanup.view.layout.binding.
            case app.R.layout.cleanup_fragment_app_manager_main:
                return new shared.cleanup.view.layout.binding.AppManagerMainFragmentBinding(bindingComponent, view);
            case app.R.layout.cleanup_fragment_point_tool:
                return new shared.cleanup.view.layout.binding.PointToolFragmentBinding(bindingComponent, view);
            case app.R.layout.cleanup_item_app_manager_page_app_size:
                return new shared.cleanup.view.layout.binding.AppSizeItemBinding(bindingComponent, view);
            case app.R.layout.cleanup_item_app_manager_page_install_time:
                return new shared.cleanup.view.layout.binding.InstallTimeItemBinding(bindingComponent, view);
            case app.R.layout.cleanup_item_app_manager_page_use_frequency:
                return new shared.cleanup.view.layout.binding.UseFrequencyItemBinding(bindingComponent, view);
            // The dialog, document sort, media row, recommend, sort pop-up and tabs layouts use
            // app.clean.module.databinding; the junk-detail fragment just after them takes its id
            // from the cleanup library's R instead.
            case app.R.layout.cleanup_dialog_normal:
                return new app.clean.module.databinding.DialogNormalBinding(bindingComponent, view);
            case app.R.layout.cleanup_fragment_document_sort_clean:
                return new app.clean.module.databinding.FragmentDocumentSortCleanBinding(bindingComponent, view);
            case app.R.layout.cleanup_item_media_clean:
                return new app.clean.module.databinding.ItemCyleLorBinding(bindingComponent, view);
            case app.R.layout.cleanup_recommend_item:
                return new app.clean.module.databinding.RecommendItemBinding(bindingComponent, view);
            case app.R.layout.cleanup_sort_pop_window:
                return new app.clean.module.databinding.SortPopWindowBinding(bindingComponent, view);
            case app.R.layout.cleanup_tabs:
                return new app.clean.module.databinding.TabsBinding(bindingComponent, view);
            // lib.cleanup.main's R supplies this id, and its binding lives in that same library.
            case lib.cleanup.main.R.layout.cleanup_fragment_junk_detail:
                return new lib.cleanup.main.databinding.CleanupFragmentJunkDetailBindingImpl(bindingComponent, view);
            // Gallery, album guide and recycled pages. cleanupx_item_gallery builds ItemViews and
            // cleanupx_item_recycled builds RecycledHolder; whatever their names, both are
            // bindings, as the return type requires.
            case app.R.layout.cleanupx_activity_gallery:
                return new app.cleanup.ui.databinding.CleanupxActivityGalleryBinding(bindingComponent, view);
            case app.R.layout.cleanupx_item_gallery:
                return new app.cleanup.databinding.ItemViews(bindingComponent, view);
            case app.R.layout.cleanupx_dialog_album_guide:
                return new app.cleanup.ui.databinding.AlbumGuideBinding(bindingComponent, view);
            case app.R.layout.photo_dialog_back_tips:
                return new com.app.photo.core.databinding.BackTipsDialogBinding(bindingComponent, view);
            case app.R.layout.photo_magic_dialog_loading_result:
                return new com.app.photo.magic.databinding.PhotoMagicDialogLoadingResultBinding(bindingComponent, view);
            // These cleanup rows return classes named WelcomeDialogBinding, CountdownBinding,
            // FragmentNewsSingleBinding, ApiService and ListResponse; each is the binding for the
            // layout in its own case, whatever its name suggests.
            case app.R.layout.cleanup_item_media_catogry:
                return new app.cleanup.res.binding.WelcomeDialogBinding(bindingComponent, view);
            case app.R.layout.cleanup_item_menu:
                return new app.cleanup.core.databinding.CountdownBinding(bindingComponent, view);
            case app.R.layout.cleanup_item_junk_classify:
                return new app.cleanup.core.databinding.FragmentNewsSingleBinding(bindingComponent, view);
            case app.R.layout.cleanup_item_media_child:
                return new app.cleanup.res.binding.ApiService(bindingComponent, view);
            case app.R.layout.cleanup_item_child_document:
                return new app.cleanup.res.databinding.ListResponse(bindingComponent, view);
            case app.R.layout.cleanupx_activity_recycled:
                return new app.cleanup.ui.databinding.CleanupxActivityRecycledBinding(bindingComponent, view);
            case app.R.layout.cleanupx_fragment_recycled:
                return new app.cleanup.ui.databinding.CleanupBinding(bindingComponent, view);
            case app.R.layout.cleanupx_item_recycled:
                return new com.app.cleanup.binding.RecycledHolder(bindingComponent, view);
            case app.R.layout.album_dialog_recycled_confirm:
                return new com.cleaner.album.databinding.RecycledConfirmBinding(bindingComponent, view);
            case app.R.layout.scenes_fragment_cool_down:
                // scenes_fragment_cool_down builds ListResponseImpl, a different class from the
                // cleanup res ListResponse above.
                return new app.scenes.lib.databinding.ListResponseImpl(bindingComponent, view);
            case app.R.layout.scenes_fragment_landing_news:
                return new app.scenes.core.databinding.ScenesFragmentLandingNewsBinding(bindingComponent, view);
            case app.R.layout.scenes_fragment_network_test:
                return new app.scenes.network.databinding.ScenesFragmentNetworkTestBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_fragment_landing_header_report:
                return new app.scenes.binding.ReportBinding(bindingComponent, view);
            // Preview and gallery-preview bindings; cleanupx_dialog_video returns
            // album.databinding.CountdownBinding, one more class with that simple name.
            case app.R.layout.cleanupx_activity_preview:
                return new core.modules.cleanup.databinding.PreviewBinding(bindingComponent, view);
            case app.R.layout.cleanupx_item_gallery_preview:
                return new app.cleanup.ui.holder.GalleryHolder(bindingComponent, view);
            case app.R.layout.cleanupx_dialog_video:
                return new album.databinding.CountdownBinding(bindingComponent, view);
            case app.R.layout.photo_activity_gallery:
                return new app.ui.preview.binding.TabsPagerBindingImpl(bindingComponent, view);
            case app.R.layout.photo_fragment_photo:
                // photo_fragment_photo returns a class called AppLogger from
                // app.ui.preview.camera.binding; it is a binding, and a different class from the
                // app.debug.AppLogger that other code uses for events.
                return new app.ui.preview.camera.binding.AppLogger(bindingComponent, view);
            case app.R.layout.photo_fragment_model_picture:
                return new app.ui.preview.binding.ModelPictureListBindingImpl(bindingComponent, view);
            // Wallpaper cases: the lock-screen tip, the animation dialog and the detail page use
            // app.R, while the main page, the network error and the tab page read their ids from
            // the wallpaper module's own R.
            case app.R.layout.wallpaper_dialog_lock_screen_tip:
                return new app.feature.wallpaper.main.databinding.WallpaperDialogBindingImpl(bindingComponent, view);
            case app.R.layout.wallpaper_dialog_ani:
                return new app.wallpaper.countdown.CountdownBinding(bindingComponent, view);
            case app.R.layout.wallpaper_fragment_detail:
                return new com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBindingImpl(bindingComponent, view);
            case com.app.core.wallpaper.R.layout.wallpaper_fragment_main:
                return new app.wallpaper.module.layout.binding.WallpaperFragmentMainBinding(bindingComponent, view);
            case com.app.core.wallpaper.R.layout.wallpaper_layout_network_error:
                return new app.wallpaper.module.layout.binding.WallpaperLayoutNetworkErrorBinding(bindingComponent, view);
            case com.app.core.wallpaper.R.layout.wallpaper_fragment_tab:
                return new app.wallpaper.module.layout.binding.WallpaperFragmentTabBinding(bindingComponent, view);
            // The libcommon dialogs and lottery layouts: app.gift.databinding holds several of
            // their bindings, including a CountdownBindingImpl for libcommon_dialog_gift_big and
            // an AdBindingImpl for lottery_red_packet.
            case app.R.layout.libcommon_dialog_award:
                return new app.lib.common.core.databinding.AwardDialogBindingImpl(bindingComponent, view);
            case app.R.layout.libcommon_fragment_dial_suc_dialog:
                return new app.libcommon.databinding.LibcommonFragmentDialSucDialogBindingImpl(bindingComponent, view);
            case app.R.layout.libcommon_dialog_gift_big:
                return new app.gift.databinding.CountdownBindingImpl(bindingComponent, view);
            // The scratch game's two layouts take their ids from that game module's R.
            case com.mc.cpyr.module_mirorio.R.layout.game_scratch_fragment_mirorio:
                return new app.feature.game.mirorio.databinding.ScratchFragmentBinding(bindingComponent, view);
            case com.mc.cpyr.module_mirorio.R.layout.scratch_layout_mirorio:
                return new app.feature.game.mirorio.databinding.ScratchBinding(bindingComponent, view);
            case app.R.layout.libcommon_fragment_phrase_wrong_tips_dialog:
                return new app.gift.lib.common.databinding.LibcommonFragmentPhraseWrongTipsDialogBindingImpl(bindingComponent, view);
            case app.R.layout.lottery_red_packet_suc:
                return new app.gift.databinding.LotteryRedPacketSucBindingImpl(bindingComponent, view);
            case app.R.layout.game_lottery_layout_lottery:
                // game_lottery_layout_lottery builds LotteryBindingImpl from the same lottery
                // package as the dial fragment near the top.
                return new com.mc.cpyr.module_lottery.databinding.LotteryBindingImpl(bindingComponent, view);
            case app.R.layout.lottery_red_packet:
                return new app.gift.databinding.AdBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_fragment_envelope_test:
                return new com.app.scenes.databinding.ScenesFragmentEnvelopeTestBinding(bindingComponent, view);
            // web page parts
            case app.R.layout.pi__layout_web_embed:
                // The embed layout's binding is in a different package from the toolbar's, though
                // both belong to the web page.
                return new com.tz.gg.pipe.databinding.PiLayoutWebEmbedBinding(bindingComponent, view);
            case app.R.layout.pi__layout_web_toolbar:
                return new app.pipe.module.web.databinding.PiLayoutWebToolbarBinding(bindingComponent, view);
            // Search layouts; quavilor_fragment_search_result builds a class named ConfigHolder
            // and news_fragment_hot_news one named TabPageFragment, both bindings by the return
            // type.
            case app.R.layout.searching:
                return new app.quavilor.databinding.SearchingBinding(bindingComponent, view);
            case app.R.layout.item_search_keys:
                return new app.quavilor.databinding.ItemSearchKeysBinding(bindingComponent, view);
            case app.R.layout.quavilor_fragment_search_result:
                return new com.app.module.main.databinding.ConfigHolder(bindingComponent, view);
            case app.R.layout.news_fragment_hot_news:
                return new app.ui.binding.TabPageFragment(bindingComponent, view);
            // photo_activity_camera_preview and photo_fragment_camera_preview are different
            // layouts with different bindings, ViewFragmentBindingImpl and CameraBindingImpl; pick
            // the case by the exact id.
            case app.R.layout.photo_activity_camera_preview:
                return new app.ui.preview.binding.ViewFragmentBindingImpl(bindingComponent, view);
            case app.R.layout.cleanupx_dialog_album:
                return new com.app.cleanup.databinding.AlbumDialogBinding(bindingComponent, view);
            case app.R.layout.cleanupx_item_bucket:
                // BucketHolder, like GalleryHolder above, sits in app.cleanup.ui.holder and is a
                // binding.
                return new app.cleanup.ui.holder.BucketHolder(bindingComponent, view);
            // red-envelope scene page
            case app.R.layout.scenes_activity_envelope_test:
                // scenes_activity_envelope_test and scenes_fragment_envelope_test have separate
                // bindings in two packages, com.module.scenes and com.app.scenes.
                return new com.module.scenes.databinding.EnvelopeTestBinding(bindingComponent, view);
            // the news web view and the hot-search input page
            case app.R.layout.news_activity_nd:
                return new app.ui.binding.WebViewBinding(bindingComponent, view);
            case app.R.layout.news_activity_hot_input:
                return new app.ui.binding.HotInputBinding(bindingComponent, view);
            // the chat-app clean page's header and recommended-scenes box
            case app.R.layout.cleanup_tencent_clean_header:
                // The header and the recommend box bind through classes in two packages, one under
                // app.scan.cleanup and one under com.cleaner.res.
                return new app.scan.cleanup.databinding.CleanupHeaderBindingImpl(bindingComponent, view);
            case app.R.layout.cleanup_tx_reconmend:
                return new com.cleaner.res.databinding.CleanupTxReconmendBindingImpl(bindingComponent, view);
            // the junk scene's page and its one-key clean landing
            case app.R.layout.scenes_fragment_junk:
                return new app.junk.databinding.ScenesFragmentJunkBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_fragment_landing_header_one_key_clean:
                return new com.app.scenes.databinding.ScenesFragmentLandingHeaderOneKeyCleanBindingImpl(bindingComponent, view);
            case app.R.layout.scenes_fragment_landing_content_one_key_clean:
                return new app.scenes.ui.databinding.AdBindingImpl(bindingComponent, view);
            // Media clean: the activity and its media, image, video and document fragments. The
            // video fragment's binding is the com.cleaner.cleanup TabPageFragmentImpl, a separate
            // class from the camera one for uidialog_change_bg_handle_image.
            case app.R.layout.cleanup_activity_media_clean:
                return new app.cleanup.module.databinding.CleanupActivityCyleLorBindingImpl(bindingComponent, view);
            case app.R.layout.cleanup_fragment_media_clean:
                return new app.media.cleanup.databinding.CleanupFragmentCyleLorBindingImpl(bindingComponent, view);
            case app.R.layout.cleanup_fragment_img_clean:
                return new app.media.cleanup.databinding.CleanupFragmentImgCleanBindingImpl(bindingComponent, view);
            case app.R.layout.cleanup_fragment_video_clean:
                return new com.cleaner.cleanup.binding.TabPageFragmentImpl(bindingComponent, view);
            case app.R.layout.cleanup_fragment_document_clean:
                return new app.media.cleanup.databinding.CleanupFragmentDocumentCleanBindingImpl(bindingComponent, view);
            // the change-background main page and its tab pages
            case app.R.layout.change_bg_activity_main:
                // In this group the main page, tab page and share dialog share one binding
                // package, which the editor cases below use too; only the network error and
                // model-show layouts use other packages.
                return new o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgTabPagerBindingImpl(bindingComponent, view);
            case app.R.layout.change_bg_layout_network_error:
                return new app.module.feature.common.databinding.NetworkErrorBinding(bindingComponent, view);
            case app.R.layout.change_bg_fragment_tab:
                return new o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgTabBinding(bindingComponent, view);
            case app.R.layout.change_bg_fragment_model_show:
                return new com.app.module.changebg.databinding.ChangeBgFragmentModelShowBinding(bindingComponent, view);
            case app.R.layout.change_bg_dialog_share:
                return new o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ShareDialogBindingImpl(bindingComponent, view);
            // the news page, its tab page, list page and content-SDK page
            case app.R.layout.news_fragment_container:
                return new app.news.databinding.NewsFragmentContainerBinding(bindingComponent, view);
            case app.R.layout.news_fragment_news_multi:
                return new com.app.apiimpl.news.databinding.NewsFragmentNewsMultiBinding(bindingComponent, view);
            case app.R.layout.news_fragment_news_single:
                return new app.ui.binding.FragmentNewsSingleBinding(bindingComponent, view);
            case app.R.layout.news_fragment_tt:
                // news_fragment_tt returns a class named WelcomeDialogBinding in
                // app.dp.news.tab.databinding, one of several classes of that name in this switch.
                return new app.dp.news.tab.databinding.WelcomeDialogBinding(bindingComponent, view);
            // the chat-app clean page and its junk list
            case app.R.layout.cleanup_fragment_tencent_clean:
                // The clean page and its junk container bind through two packages,
                // app.cleanup.databinding and com.cleaner.cleanup.databinding.
                return new app.cleanup.databinding.CleanupFragmentTencentCleanBindingImpl(bindingComponent, view);
            case app.R.layout.cleanup_tx_junk_container:
                return new com.cleaner.cleanup.databinding.CleanupTxJunkContainerBindingImpl(bindingComponent, view);
            // the news content lists' rows (app/dp/news/tab/click)
            case app.R.layout.news_item_news:
                // Text, video, image, three-image and ad rows; only the text and video rows use
                // app.dp.news.tab.binding, and the video row's class is the one named
                // CleanFragmentHost.
                return new app.dp.news.tab.binding.NewsItemBinding(bindingComponent, view);
            case app.R.layout.news_item_news_video:
                return new app.dp.news.tab.binding.CleanFragmentHost(bindingComponent, view);
            case app.R.layout.news_item_news_image:
                return new app.ui.binding.NewsImageBinding(bindingComponent, view);
            case app.R.layout.news_item_news_image3:
                return new app.ui.binding.NewsImage3Binding(bindingComponent, view);
            case app.R.layout.news_item_news_ad:
                return new app.ui.binding.NewsAdItemBinding(bindingComponent, view);
            // change background's picture chooser (GalleryDialogFragment)
            case app.R.layout.change_bg_fragment_gallery:
                return new com.app.module.background.databinding.ChangeBgFragmentGalleryBinding(bindingComponent, view);
            case app.R.layout.change_bg_dialog_share_card:
                // The gallery chooser and the share card take their bindings from two separate
                // packages.
                return new app.gallery.click.databinding.ShareCardDialogBinding(bindingComponent, view);
            // the effect page and its tab pages
            case app.R.layout.magic_fragment_main:
                return new app.camera.databinding.FenriZaLayoutBinding(bindingComponent, view);
            case app.R.layout.magic_fragment_tab:
                return new app.fenriza.databinding.TabFragmentBinding(bindingComponent, view);
            // the photo module's splash-ad page
            case app.R.layout.open__layout_splash_ad:
                return new app.photo.view.databinding.PhotoLayoutHolder(bindingComponent, view);
            // change background's thumbnail page
            case app.R.layout.change_bg_thumbnail_fragment:
                return new com.app.core.changebg.databinding.ChangeBgThumbnailFragmentBinding(bindingComponent, view);
            // change background's editor and its three parts
            case app.R.layout.change_bg_activity_edit:
                // The editor and its three parts: part1 builds TabPageFragment and part2 builds
                // ChangeBgPart1BindingImpl, so each part's binding is found through the layout id
                // in its case, not through the number in a class name.
                return new o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgEditBindingImpl(bindingComponent, view);
            case app.R.layout.change_bg_layout_edit_image_part1:
                return new o000Oo00.o0Oo0.o0000.ooO0O00O.binding.TabPageFragment(bindingComponent, view);
            case app.R.layout.change_bg_layout_edit_image_part2:
                return new o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgPart1BindingImpl(bindingComponent, view);
            case app.R.layout.change_bg_layout_edit_image_part3:
                // part3's class is FragmentNewsSingleBinding, a third class of that name beside
                // the cleanup and news ones.
                return new o000Oo00.o0Oo0.o0000.ooO0O00O.binding.FragmentNewsSingleBinding(bindingComponent, view);
            // change background's picture chooser (GalleryDialogFragment)
            default:
                // Any id not named above lands here and yields null; for example, an id of a
                // layout bound only by one of the module mappers listed below gets null from this
                // method.
                return null;
        }
    }

    /** The mappers of the app's modules, asked for the layouts this one doesn't know. */
    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // Arrays.asList returns a fixed-size list backed by a new array, so callers can read and
        // replace items but not add or remove them; each call builds thirteen new mapper objects.
        return java.util.Arrays.asList(new com.tz.gg.kits.DataBinderMapperImpl(),
                new com.mc.cpyr.lib_opensource.DataBinderMapperImpl(),
                new com.mc.cpyr.lib_common.DataBinderMapperImpl(), new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl(),
                new com.mc.cpyr.lib_camera.DataBinderMapperImpl(), new com.mc.cpyr.module_player.DataBinderMapperImpl(),
                new com.mc.cpyr.module_magic_camera.DataBinderMapperImpl(), new com.mc.cpyr.module_photo.DataBinderMapperImpl(),
                new com.mc.cpyr.molule_change_background.DataBinderMapperImpl(),
                new com.tz.gg.appproxy.DataBinderMapperImpl(), new com.tz.dln.h5play.DataBinderMapperImpl(),
                new com.mc.cpyr.wxsdk.DataBinderMapperImpl(), new com.mc.cpyr.module_wallpaper.DataBinderMapperImpl());
    }
}
