/*
 * Draws the camera's OES texture as a full-view quad. initFilters builds the program on the thread
 * whose GL context is current, and updateCoordinates turns the texture and view sizes into cropped
 * texture coordinates. RenderHandler sets the view size and ResourceHolder sets the texture size,
 * and each then calls updateCoordinates. draw binds the texture with the SurfaceTexture matrix and
 * does nothing until both buffers exist. Release clears the buffers and deletes the program.
 */
package lib.photo.module.core.camera.render

import android.content.Context
import android.opengl.GLES11Ext
import android.opengl.GLES30
import photo.gl.GlHelper
import java.nio.FloatBuffer

/**
 * Draws the camera's external (OES) texture to the view, centre-cropped from the texture's size
 * ([textureWidth] x [textureHeight]) to the view's ([viewWidth] x [viewHeight]).
 */
class FilterChain {
    /**
     * These are written by ResourceHolder.setTextureSize, and updateCoordinates only uses them
     * while both are positive.
     */
    @JvmField var textureWidth = 0
    @JvmField var textureHeight = 0
    /**
     * These are written from message 2 of RenderHandler; the viewport and the crop both read them.
     */
    @JvmField var viewWidth = 0
    @JvmField var viewHeight = 0

    /**
     * A value of 0 means no program, which releaseFilters relies on so it deletes only a real one.
     */
    private var program = 0
    private var positionLoc = -1
    private var texCoordLoc = -1
    private var matrixLoc = -1
    private var textureLoc = -1
    private var vertexBuffer: FloatBuffer? = null
    private var texCoordBuffer: FloatBuffer? = null

    fun initFilters(context: Context) {
        val vertexShader = GlHelper.compileShader(GLES30.GL_VERTEX_SHADER, VERTEX_SHADER)
        val fragmentShader = GlHelper.compileShader(GLES30.GL_FRAGMENT_SHADER, FRAGMENT_SHADER)
        program = GLES30.glCreateProgram()
        GLES30.glAttachShader(program, vertexShader)
        GLES30.glAttachShader(program, fragmentShader)
        GLES30.glLinkProgram(program)
        GlHelper.checkGlError("glLinkProgram")
        // Shaders that are already attached are only flagged for deletion and stay alive while the
        // linked program holds them.
        GLES30.glDeleteShader(vertexShader)
        GLES30.glDeleteShader(fragmentShader)
        positionLoc = GLES30.glGetAttribLocation(program, "aPosition")
        texCoordLoc = GLES30.glGetAttribLocation(program, "aTextureCoord")
        matrixLoc = GLES30.glGetUniformLocation(program, "uTexMatrix")
        textureLoc = GLES30.glGetUniformLocation(program, "sTexture")
        // The quad never changes, but the texture coordinates depend on sizes, so only they are
        // rebuilt later.
        vertexBuffer = GlHelper.createFloatBuffer(VERTICES)
        updateCoordinates()
    }

    fun updateFilterSize() {
        GLES30.glViewport(0, 0, viewWidth, viewHeight)
    }

    /** Crops the texture's longer side so that it fills the view without stretching. */
    fun updateCoordinates() {
        var scaleX = 1f
        var scaleY = 1f
        // If any size is still 0, the scales stay at 1 and the whole texture is shown, which also
        // avoids dividing by zero.
        if (textureWidth > 0 && textureHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            val textureRatio = textureWidth.toFloat() / textureHeight
            val viewRatio = viewWidth.toFloat() / viewHeight
            // The wider side is cropped. For example, a 1920x1080 texture (ratio 1.778) in a
            // 1080x1920 view (ratio 0.5625) gives scaleX = 0.316 and scaleY = 1.
            if (textureRatio > viewRatio) scaleX = viewRatio / textureRatio else scaleY = textureRatio / viewRatio
        }
        // The crop is centred. With scaleX = 0.316, left = 0.342, so s runs from 0.342 to 0.658.
        val left = (1f - scaleX) / 2f
        val bottom = (1f - scaleY) / 2f
        // The corners follow the order of VERTICES (bottom-left, bottom-right, top-left,
        // top-right), so each texture corner lands on its matching quad corner.
        texCoordBuffer = GlHelper.createFloatBuffer(
            floatArrayOf(left, bottom, 1f - left, bottom, left, 1f - bottom, 1f - left, 1f - bottom)
        )
    }

    fun draw(textureId: Int, matrix: FloatArray) {
        val vertices = vertexBuffer ?: return
        val coordinates = texCoordBuffer ?: return
        GLES30.glUseProgram(program)
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
        GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES30.glUniform1i(textureLoc, 0)
        // Applies the SurfaceTexture's transform to each texture coordinate in the vertex shader.
        GLES30.glUniformMatrix4fv(matrixLoc, 1, false, matrix, 0)
        GLES30.glEnableVertexAttribArray(positionLoc)
        // A stride of 8 bytes means two floats per vertex, as laid out in VERTICES and the texture
        // coordinate array.
        GLES30.glVertexAttribPointer(positionLoc, 2, GLES30.GL_FLOAT, false, 8, vertices)
        GLES30.glEnableVertexAttribArray(texCoordLoc)
        GLES30.glVertexAttribPointer(texCoordLoc, 2, GLES30.GL_FLOAT, false, 8, coordinates)
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4)
        GLES30.glDisableVertexAttribArray(positionLoc)
        GLES30.glDisableVertexAttribArray(texCoordLoc)
        // Unbinds the texture and the program so later GL calls start from a clean binding state.
        GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        GLES30.glUseProgram(0)
    }

    /** Releases the buffers and the program. */
    fun release() {
        releaseBuffers()
        releaseFilters()
    }

    /**
     * After this, draw returns early until initFilters or updateCoordinates rebuilds the buffers.
     */
    fun releaseBuffers() {
        vertexBuffer = null
        texCoordBuffer = null
    }

    fun releaseFilters() {
        if (program != 0) GLES30.glDeleteProgram(program)
        program = 0
    }

    private companion object {
        /**
         * Four clip-space corners in triangle-strip order, which together cover the whole
         * viewport.
         */
        val VERTICES = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        const val VERTEX_SHADER = "uniform mat4 uTexMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = aPosition;\n" +
            "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "}\n"
        const val FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n"
    }
}
