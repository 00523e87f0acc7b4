/*
 * Builds the CameraResult list for a captured image, picking a fixed preset set by the ordinal of
 * the image data's type. Each branch puts the user's bitmap first, also wrapped in a ready
 * ImageState, then adds preset bitmaps decoded from drawable resources with a number each. The
 * first preset in every branch passes true as its fourth argument. Resources come through
 * AppComponentHolder, which must already hold a base component when buildItems runs.
 */
package app.fenriza.result

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.framework.core.component.AppComponentHolder
import app.common.text.TextDecoder
import app.data.parcel.ImageData
import app.fenriza.feature.result.DrawableRes
import app.camera.model.CameraResult
import app.camera.model.CameraResult.ImageState
import app.util.text.codec.strings.StringDecoder

object ResultItemFactory {

    /**
     * Resolved on every access rather than stored, so the object keeps no Resources reference of
     * its own.
     */
    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.application().resources

    fun buildItems(imageData: ImageData?): List<CameraResult> {
        // Null input returns a new empty list instead of throwing.
        val data = imageData ?: return ArrayList()
        val list: MutableList<CameraResult> = mutableListOf()
        // Dispatches on the enum position, not the constant, so reordering the type's entries
        // changes which set is built; any ordinal outside 0 to 3 matches no branch and yields an
        // empty list.
        when (data.type.ordinal) {
            // Original photo followed by the older age presets
            0 -> {
                // With no bitmap on the image data, a placeholder drawable is used, and that same
                // bitmap serves both as the entry image and as the ImageState image.
                val bitmap = data.bitmap
                    ?: BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_iv_nor_bg)
                list.add(
                    CameraResult(
                        bitmap,
                        TextDecoder.decode(byteArrayOf(), 227),
                        0,
                        selected = false, saved = false,
                        result = ImageState(true, image = bitmap)
                    )
                )
                // The number matches the drawable's suffix, 80 for age_80, and true marks this as
                // the one preset per branch given that flag.
                list.add(CameraResult(BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_80), TextDecoder.decode(byteArrayOf(), 203), 80, true))
                list.add(CameraResult(BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_70), StringDecoder.decode(byteArrayOf(), 149), 70))
                list.add(CameraResult(BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_60), StringDecoder.decode(byteArrayOf(), 5), 60))
                list.add(CameraResult(BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_50), TextDecoder.decode(byteArrayOf(), 77), 50))
            }
            // Original photo followed by the younger age presets
            1 -> {
                val bitmap = data.bitmap
                    ?: BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_iv_nor_bg)
                // The original entry here carries 10, the same number as the first younger preset
                // below.
                list.add(
                    CameraResult(
                        bitmap,
                        StringDecoder.decode(byteArrayOf(), 180),
                        10,
                        selected = false, saved = false,
                        result = ImageState(true, image = bitmap)
                    )
                )
                list.add(CameraResult(BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_10), StringDecoder.decode(byteArrayOf(), 192), 10, true))
                list.add(CameraResult(BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_20), StringDecoder.decode(byteArrayOf(), 113), 20))
                list.add(CameraResult(BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_age_30), TextDecoder.decode(byteArrayOf(), 38), 30))
            }
            // Original photo followed by the cartoon preset
            2 -> {
                val bitmap = data.bitmap
                    ?: BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_iv_nor_bg)
                list.add(
                    CameraResult(
                        bitmap,
                        TextDecoder.decode(byteArrayOf(), 66),
                        0,
                        selected = false, saved = false,
                        result = ImageState(true, image = bitmap)
                    )
                )
                // This branch has a single preset, numbered 50.
                list.add(CameraResult(BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_cartoon), TextDecoder.decode(byteArrayOf(), 238), 50, true))
            }
            // Original photo followed by the gender presets
            3 -> {
                val bitmap = data.bitmap
                    ?: BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_iv_nor_bg)
                // The original gets -1 here while the presets use 1 and 0, keeping its number
                // apart from both.
                list.add(
                    CameraResult(
                        bitmap,
                        TextDecoder.decode(byteArrayOf(), 75),
                        -1,
                        selected = false, saved = false,
                        result = ImageState(true, image = bitmap)
                    )
                )
                list.add(CameraResult(BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_gender_man), TextDecoder.decode(byteArrayOf(), 156), 1, true))
                list.add(CameraResult(BitmapFactory.decodeResource(resources, DrawableRes.magic_camera_result_gender_woman), StringDecoder.decode(byteArrayOf(), 91), 0))
            }
        }

        // Entries keep insertion order, original first, presets after.
        return list
    }
}
