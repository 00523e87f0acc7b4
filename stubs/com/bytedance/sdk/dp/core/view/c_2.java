// Stand-in for the draw-video content SDK's page adapter base: it keeps the page items, counts and hands them
// out, and asks its subclass for each page's type and holder.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class c_2 {
    public final Context context;
    public final List<Object> o00o0oo = new ArrayList<>();

    public c_2(Context context) {
        this.context = context;
    }

    /** The number of pages. */
    public int o000Oo00() {
        return o00o0oo.size();
    }

    /** The item of a page, or null outside the list. */
    public Object oOooOooo(int position) {
        return position >= 0 && position < o00o0oo.size() ? o00o0oo.get(position) : null;
    }

    /** Items removed at a position: the pages after it move up. */
    public void o0Oo0OOO(int position, int count) {
    }

    /** The whole list changed. */
    public void ooooooOo() {
    }

    public abstract o0000 oOO00O(ViewGroup container, int viewType, int position);

    public abstract int ooOO000o(int position);

    public abstract void o0OOooOo(o0000 holder, Object data, int position, boolean selected);

    /** A page's holder. */
    public abstract static class o0000 {
    }
}
