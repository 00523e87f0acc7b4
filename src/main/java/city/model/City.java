/*
 * Holds one city's fields and lets a city travel between Android components as a Parcelable.
 */
package city.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实体类，城市bean
 */
public class City implements Parcelable {
    public String code; /// 城市编码
    public String province; /// 省份
    public String name; /// 城市名称
    public String pinyin; /// 城市拼音
    public String letter; /// 首字母
    public String postcode; /// 邮编
    public boolean hot; /// 热门
    public String alias; /// 别名

    public City() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.code);
        parcel.writeString(this.province);
        parcel.writeString(this.name);
        parcel.writeString(this.pinyin);
        parcel.writeString(this.letter);
        parcel.writeString(this.postcode);
        // hot is stored as one byte, 1 or 0, and is read back as true for any non-zero byte.
        parcel.writeByte(this.hot ? (byte) 1 : (byte) 0);
    }

    public City(Parcel parcel) {
        this.code = parcel.readString();
        this.province = parcel.readString();
        this.name = parcel.readString();
        this.pinyin = parcel.readString();
        this.letter = parcel.readString();
        this.postcode = parcel.readString();
        this.hot = parcel.readByte() != 0;
    }

    /**
     * Used by the Android framework to rebuild City instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        public City createFromParcel(Parcel parcel) {
            return new City(parcel);
        }

        public City[] newArray(int i) {
            return new City[i];
        }
    };
}
