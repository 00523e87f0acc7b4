// Stands in for Luban's OnCompressListener (Luban is not served): start, the compressed file, or the error.
package top.zibin.luban;

import java.io.File;

import o0Oo0OOO.o0000.o0000.o00o0oo;

public interface OnCompressListener extends o00o0oo {
    void onSuccess(File file);

    @Override
    default void o0000(File file) {
        onSuccess(file);
    }
}
