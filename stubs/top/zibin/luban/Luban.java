// Stands in for Luban's entry point (Luban is not served): Luban.with(context) is the stand-in's builder
// (o0Oo0OOO.o0000.o0000.o000o00o), which also answers to Luban's own builder members.
package top.zibin.luban;

import android.content.Context;

import o0Oo0OOO.o0000.o0000.o000o00o;

public class Luban {
    public static o000o00o.Builder with(Context context) {
        return o000o00o.o0000(context);
    }
}
