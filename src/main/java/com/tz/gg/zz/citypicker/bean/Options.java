/*
 * A Parcelable bag of city-picker display settings. The Context constructor fills defaults from
 * the context's resources, display metrics and colour helpers. writeToParcel and the Parcel
 * constructor pass the same twelve values in the same order, so a new field has to go in at the
 * same position in both.
 */
package com.tz.gg.zz.citypicker.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import core.common.base.app.util.theme.HotBaiduImpl;
import core.ui.widget.city.res.Colors;
import core.ui.widget.city.res.Drawables;
import city.resource.ResourceUtils;

import shared.strings.StringDecoder;

public class Options implements Parcelable {
    public Context context;
    public boolean enabled;
    public String[] hotCities;
    public String title;
    public int titleTextSize;
    public int backgroundColor;
    public int itemHeight;
    public int textColor;
    /**
     * These two hold drawable resource ids, not colour values.
     */
    public int headerBackground;
    public int normalBackground;
    /**
     * The constructor stores a whole number here. 14 × scaledDensity is rounded by adding 0.5 and
     * casting to int, so a scaledDensity of 3 gives 42.
     */
    public float letterTextSize;

    public int dividerColor;
    public boolean visible;


    public Context getContext() {
        return context;
    }

    public Options(Context context) {
        this.context = context;
        this.enabled = true;
        // Null means no hot cities. Parcel writes a null array and createStringArray reads it back
        // as null.
        this.hotCities = null;
        this.title = StringDecoder.decode(new byte[]{}, 222);
        this.titleTextSize = 12;
        // Stored as returned. dividerColor instead passes the same call's result through
        // ResourceUtils.getColor2.
        this.backgroundColor = HotBaiduImpl.resolveColor(context);
        this.itemHeight = 18;
        this.textColor = ResourceUtils.getColor2(this.context, Colors.black);
        this.headerBackground = Drawables.header_city_bg;
        this.normalBackground = Drawables.back_normal;
        this.letterTextSize = (int) (14 * this.context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        final int dividerColor = HotBaiduImpl.resolveColor(context);
        this.dividerColor = ResourceUtils.getColor2(this.context, dividerColor);
        this.visible = true;

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as bytes 1 and 0, and any nonzero byte reads back as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeStringArray(this.hotCities);
        dest.writeString(this.title);
        dest.writeInt(this.titleTextSize);
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.itemHeight);
        dest.writeInt(this.textColor);
        dest.writeInt(this.headerBackground);
        dest.writeInt(this.normalBackground);
        dest.writeFloat(this.letterTextSize);
        dest.writeInt(this.dividerColor);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
    }

    public Options(Parcel in) {
        // The read order must match writeToParcel exactly, or later fields are read from the wrong
        // bytes.
        this.enabled = in.readByte() != 0;
        this.hotCities = in.createStringArray();
        this.title = in.readString();
        this.titleTextSize = in.readInt();
        this.backgroundColor = in.readInt();
        this.itemHeight = in.readInt();
        this.textColor = in.readInt();
        this.headerBackground = in.readInt();
        this.normalBackground = in.readInt();
        this.letterTextSize = in.readFloat();
        this.dividerColor = in.readInt();
        this.visible = in.readByte() != 0;
        this.context = in.readParcelable(Context.class.getClassLoader());
    }

    /**
     * The Parcelable contract needs this CREATOR to rebuild Options from a Parcel and to size
     * arrays.
     */
    public static final Parcelable.Creator<Options> CREATOR = new Parcelable.Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel source) {
            return new Options(source);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };
}
