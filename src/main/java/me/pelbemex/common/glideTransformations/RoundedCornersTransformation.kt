/*
 * Lets Glide draw the source bitmap through a clamping BitmapShader onto a pooled bitmap of the
 * source's own size, ignoring outWidth and outHeight. equals, hashCode and updateDiskCacheKey all
 * use radius, margin and cornerType, so Glide treats two instances with equal values as the same
 * transformation when caching.
 */
package me.pelbemex.common.glideTransformations

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners that [cornerType] names with [radius] px, inside a [margin] px border.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType { ALL, TOP }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888).apply { setHasAlpha(true) }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val canvas = Canvas(bitmap)
        // The shape is inset by margin on every side; a 100×80 bitmap with margin 5 is drawn in
        // 5..95 by 5..75.
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(margin.toFloat(), margin.toFloat(), right, bottom), r, r, paint)
        // The plain rect covers the bottom r pixels: with radius 10 and bottom 75 it fills 65..75,
        // hiding the lower rounding.
        if (cornerType == CornerType.TOP) {
            // square off the bottom corners again
            canvas.drawRect(RectF(margin.toFloat(), bottom - r, right, bottom), paint)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Every field must appear here, or a disk-cached result for other settings would be
        // reused.
        messageDigest.update("RoundedCornersTransformation(radius=$radius, margin=$margin, cornerType=$cornerType)".toByteArray())
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation &&
        other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode() = (radius * 31 + margin) * 31 + cornerType.hashCode()
}
