/*
 * Static helpers for OpenGL ES 3.0 work: reading shader text from assets, compiling shaders,
 * binding and loading 2D textures, logging GL errors, and packing float arrays into direct
 * buffers. The GL calls act on whatever context is current on the calling thread, so one must be
 * current first. compileShader calls checkGlError after creating the shader, and loadTexture
 * uploads a bitmap decoded from an asset into a newly generated texture.
 */
package photo.gl;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.util.format.support.StringBuilders;
import app.util.text.codec.impl.StringCodec;
import shared.strings.TextDecoder;

public class GlHelper {

    /**
     * A 4x4 identity matrix for Matrix and GL use. The array is public and mutable, so a write to
     * it changes the value for every user.
     */
    public static final float[] IDENTITY_MATRIX;

    static {
        IDENTITY_MATRIX = new float[16];
        Matrix.setIdentityM(GlHelper.IDENTITY_MATRIX, 0);
        StringCodec.decode(new byte[]{}, 162);
    }

    public GlHelper() {
        super();
    }

    public static void bindTextureToUnit(final int texLoc, final int texId, final int unit) {
        // Units 0 to 31 are accepted; for example, unit 2 selects texture unit 33986.
        if (unit > 31) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, 117));
        }
        else {
            // 33984 is GL_TEXTURE0 and 3553 is GL_TEXTURE_2D. The sampler uniform receives the
            // unit number, not the texture id.
            GLES30.glActiveTexture(33984 + unit);
            GLES30.glBindTexture(3553, texId);
            GLES30.glUniform1i(texLoc, unit);
        }
    }

    public static String readAssetText(final Context context, final String assetFile) {
        InputStream open = null;
        try {
            // If the asset cannot be opened, the exception is printed, open stays null, and the
            // method returns null.
            open = context.getResources().getAssets().open(assetFile);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        String string2 = null;
        if (open != null) {
            try {
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                final StringBuilder sb = new StringBuilder();
                while (true) {
                    final String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine drops line endings, so a decoded separator is appended after every
                    // line, including the last.
                    sb.append(line).append(TextDecoder.decode(new byte[]{}, 115));
                }
                bufferedReader.close();
                string2 = sb.toString();
            }
            catch (IOException ex2) {
                ex2.printStackTrace();
                // A read error returns null rather than partial text.
                return null;
            }
        }
        return string2;
    }

    public static int compileShader(final int shaderType, final String source) {
        final int shader = GLES30.glCreateShader(shaderType);
        checkGlError(StringCodec.decode(new byte[]{}, 174) + shaderType);
        GLES30.glShaderSource(shader, source);
        GLES30.glCompileShader(shader);
        final int[] array = new int[1];
        // 35713 is GL_COMPILE_STATUS; a result of 0 means compilation failed.
        GLES30.glGetShaderiv(shader, 35713, array, 0);
        int n = shader;
        // On failure, the type and info log are logged, the shader is deleted, and 0 is returned.
        // GL never uses 0 as a shader name, so callers can test for it.
        if (array[0] == 0) {
            final String tag = TextDecoder.decode(new byte[]{}, 145);
            final StringBuilder sb = new StringBuilder();
            StringBuilders.appendDecoded(new byte[]{}, 11, sb, shaderType);
            Log.e(tag, sb.append(TextDecoder.decode(new byte[]{}, 245)).toString());
            Log.e(TextDecoder.decode(new byte[]{}, 169), TextDecoder.decode(new byte[]{}, 53) + GLES30.glGetShaderInfoLog(shader));
            GLES30.glDeleteShader(shader);
            n = 0;
        }
        return n;
    }

    public static void checkGlError(final String op) {
        // Each glGetError call returns and clears one error flag, so only the first pending error
        // is reported here.
        final int glGetError = GLES30.glGetError();

        if (glGetError != 0) {
            final String message = StringBuilders.builderOf(op)
                    .append(StringCodec.decode(new byte[]{}, 93)).append(Integer.toHexString(glGetError)).toString();
            Log.e(TextDecoder.decode(new byte[]{}, 92), message);
        }
    }

    public static int loadTexture(final Context context, final String storageFile) {
        // Texture name 0 means no texture was generated; the check after this block throws in that
        // case.
        final int[] array = {0};
        GLES30.glGenTextures(1, array, 0);
        if (array[0] != 0){
            // Reading the field runs StringTable's static initializer.
            int zeroValue = StringTable.ZERO_VALUE;
            AssetManager assets = context.getResources().getAssets();
            Bitmap decodeStream = null;
            try {
                final InputStream open = assets.open(storageFile);
                decodeStream = BitmapFactory.decodeStream(open);
                open.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }

            GLES30.glBindTexture(3553, array[0]);
            // 10240 and 10241 are the magnification and minification filters, both set to 9729
            // (GL_LINEAR). 10242 and 10243 are the S and T wrap modes, set to 33071
            // (GL_CLAMP_TO_EDGE).
            GLES30.glTexParameterf(3553, 10240, 9729.0f);
            GLES30.glTexParameterf(3553, 10241, 9729.0f);
            GLES30.glTexParameterf(3553, 10242, 33071.0f);
            GLES30.glTexParameterf(3553, 10243, 33071.0f);
            // Uploads the bitmap as mip level 0, with the format taken from the bitmap. GL keeps
            // its own copy, so the bitmap's pixels can be freed right after.
            GLUtils.texImage2D(3553, 0, decodeStream, 0);
            decodeStream.recycle();
        }
        if (array[0] == 0){
            throw new RuntimeException(TextDecoder.decode(new byte[]{}, 164));
        }
        return array[0];
    }

    public static FloatBuffer createFloatBuffer(final float[] array) {
        // Allocates 4 bytes per float. Native byte order lets GL read the floats as they were
        // written.
        final ByteBuffer directByteBuffer = ByteBuffer.allocateDirect(array.length * 4);
        directByteBuffer.order(ByteOrder.nativeOrder());
        final FloatBuffer asFloatBuffer = directByteBuffer.asFloatBuffer();
        asFloatBuffer.put(array);
        ((Buffer) asFloatBuffer).position(0);
        return asFloatBuffer;
    }
}
