package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.facecapture.LayoutIds;
import app.ads.camera.databinding.CameraAdStyle2BindingImpl;
import app.ads.camera.databinding.CameraAdStyle3Binding2Impl;
import app.camera.facecapture.databinding.CameraAdStyleBinding2;
import app.ads.camera.databinding.CameraAdWaterfallBindingImpl;
import app.camera.main.ui.databinding.CameraHomeAdBindingImpl;
import app.camera.main.ui.databinding.ChangeBgErrorBindingImpl;
import app.camera.facecapture.databinding.ChangeBackgroundTipsBindingImpl;
import app.camera.main.ui.databinding.TabPageFragmentImpl;
import app.module.feature.common.databinding.NetworkErrorBinding;
import app.main.core.ui.databinding.MagicDialogTipsBindingImpl;
import app.camera.facecapture.databinding.PreviewViewProgressBtnBindingImpl;
import app.camera.facecapture.databinding.FingerUpDownComponentBindingImpl;
import app.main.core.ui.databinding.WallpaperAdSettingSuccessDialogBindingImpl;
import app.camera.facecapture.databinding.WallpaperSettingBindingImpl;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.base.text.codec.internal.StringDecoder;
import app.base.util.format.SpanUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CAMERAADSTYLE = 1;

    private static final int LAYOUT_CAMERAADSTYLE2 = 2;

    private static final int LAYOUT_CAMERAADSTYLE3 = 3;

    private static final int LAYOUT_CAMERAADWATERFALLSTYLE = 4;

    private static final int LAYOUT_CAMERAHOMEADDIALOG = 5;

    private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 6;

    private static final int LAYOUT_CHANGEBGDIALOGTIPS = 7;

    private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 8;

    private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 9;

    private static final int LAYOUT_MAGICDIALOGTIPS = 10;

    private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;

    private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;

    private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;

    private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;

    // Maps layout resource ids to the local indices used by the switch below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.camera_ad_style, LAYOUT_CAMERAADSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 219));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CAMERAADSTYLE: {
                    if(StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                        return new CameraAdStyleBinding2(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatch(new byte[]{}, 50, new StringBuilder(), tag));
                }
                case  LAYOUT_CAMERAADSTYLE2: {
                    if(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
                        return new CameraAdStyle2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatch(new byte[]{}, 158, new StringBuilder(), tag));
                }
                case  LAYOUT_CAMERAADSTYLE3: {
                    if(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
                        return new CameraAdStyle3Binding2Impl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatchNamed(new byte[]{}, 207, new StringBuilder(), tag));
                }
                case  LAYOUT_CAMERAADWATERFALLSTYLE: {
                    if(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
                        return new CameraAdWaterfallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatch(new byte[]{}, 56, new StringBuilder(), tag));
                }
                case  LAYOUT_CAMERAHOMEADDIALOG: {
                    if(StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        return new CameraHomeAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatchNamed(new byte[]{}, 232, new StringBuilder(), tag));
                }
                case LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
                    if(StringDecoder.decode(new byte[]{}, 202).equals(tag)) {
                        return new ChangeBgErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatchNamed(new byte[]{}, 12, new StringBuilder(), tag));
                }
                case  LAYOUT_CHANGEBGDIALOGTIPS: {
                    if(StringDecoder.decode(new byte[]{}, 211).equals(tag)) {
                        return new ChangeBackgroundTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatchNamed(new byte[]{}, 98, new StringBuilder(), tag));
                }
                case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
                    if(StringDecoder.decode(new byte[]{}, 135).equals(tag)) {
                        return new TabPageFragmentImpl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatch(new byte[]{}, 120, new StringBuilder(), tag));
                }
                case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
                    if(StringDecoder.decode(new byte[]{}, 9).equals(tag)) {
                        return new NetworkErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatchNamed(new byte[]{}, 52, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICDIALOGTIPS: {
                    if(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                        return new MagicDialogTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatch(new byte[]{}, 206, new StringBuilder(), tag));
                }
                case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
                    if(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 4).equals(tag)) {
                        return new PreviewViewProgressBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatchNamed(new byte[]{}, 49, new StringBuilder(), tag));
                }
                case LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
                    if(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 23).equals(tag)) {
                        return new FingerUpDownComponentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatchNamed(new byte[]{}, 125, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
                    if(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
                        return new WallpaperAdSettingSuccessDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatch(new byte[]{}, 62, new StringBuilder(), tag));
                }
                case LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
                    if(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 244).equals(tag)) {
                        return new WallpaperSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(SpanUtils.describeMismatchNamed(new byte[]{}, 160, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(final String tag) {
        if(tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if(views == null  || views.length == 0 ) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 245));
            }
        }
        return null;
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

        static {
            sKeys.put(StringDecoder.decode(new byte[]{}, 233), LayoutIds.camera_ad_style);
            sKeys.put(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 94), LayoutIds.camera_ad_style2);
            sKeys.put(StringDecoder.decode(new byte[]{}, 63), LayoutIds.camera_ad_style3);
            sKeys.put(StringDecoder.decode(new byte[]{}, 134), LayoutIds.camera_ad_waterfall_style);
            sKeys.put(StringDecoder.decode(new byte[]{}, 174), LayoutIds.camera_home_ad_dialog);
            sKeys.put(StringDecoder.decode(new byte[]{}, 111), LayoutIds.change_bg_dialog_image_error);
            sKeys.put(StringDecoder.decode(new byte[]{}, 242), LayoutIds.change_bg_dialog_tips);
            sKeys.put(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 209), LayoutIds.change_bg_handle_image_ani_dialog);
            sKeys.put(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 85), LayoutIds.change_bg_layout_network_error);
            sKeys.put(StringDecoder.decode(new byte[]{}, 25), LayoutIds.magic_dialog_tips);
            sKeys.put(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 108), LayoutIds.preview_view_progress_btn);
            sKeys.put(StringDecoder.decode(new byte[]{}, 98), LayoutIds.view_finger_up_down_component);
            sKeys.put(oO00ooOO.strings.StringDecoder.decode(new byte[]{}, 212), LayoutIds.wallpaper_ad_setting_success_dialog);
            sKeys.put(StringDecoder.decode(new byte[]{}, 125), LayoutIds.wallpaper_setting_with_btn_dialog);
        }
    }
}
