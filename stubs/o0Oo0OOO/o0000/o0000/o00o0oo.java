// Stands in for Luban's OnCompressListener (Luban is not served): start, the compressed file (o0000), or the error.
package o0Oo0OOO.o0000.o0000;

import java.io.File;

public interface o00o0oo {
    void onStart();

    void o0000(File file);

    void onError(Throwable e);
}
