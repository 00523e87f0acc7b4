// Stands in for Luban's picture source (an InputStreamProvider made from a file path; Luban is not served).
package o0Oo0OOO.o0000.o0000;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class o000Oo00_2 {
    private final String path;

    public o000Oo00_2(o000o00o.Builder builder, String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public InputStream open() throws IOException {
        return new FileInputStream(path);
    }
}
