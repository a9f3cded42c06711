/*
 * Builds a same-size copy of the source bitmap in which the image is inset by margin and the
 * corners chosen by cornerType are rounded, the rest staying transparent. equals, hashCode and
 * updateDiskCacheKey all depend on radius, margin and cornerType, so Glide treats two instances
 * with the same three values as one transformation in its caches.
 */
package com.evdenor.playercards.objects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners named by cornerType with the given radius (px),
 * drawing the image inset by margin (px) on every side. Used for the compare cards, whose photo
 * is rounded only at the top.
 */
class RoundedCornersTransformation(
    context: Context,
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType {
        ALL,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // ARGB_8888 with alpha lets the cut-away corners and the margin stay transparent; the size
        // is the source's, not outWidth/outHeight.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // For a 200x100 source with margin 4 the drawn area runs from (4, 4) to (196, 96).
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val left = margin.toFloat()
        val top = margin.toFloat()
        val r = radius.toFloat()
        // The whole area is drawn rounded, then the corners that stay square are painted over.
        canvas.drawRoundRect(RectF(left, top, right, bottom), r, r, paint)
        when (cornerType) {
            CornerType.ALL -> {}
            // Each case paints a strip r thick along the side whose corners stay square: with
            // radius 10 and the area above, TOP fills (4, 86)–(196, 96) and hides the bottom
            // rounding.
            CornerType.TOP -> canvas.drawRect(RectF(left, bottom - r, right, bottom), paint)
            CornerType.BOTTOM -> canvas.drawRect(RectF(left, top, right, top + r), paint)
            CornerType.LEFT -> canvas.drawRect(RectF(right - r, top, right, bottom), paint)
            CornerType.RIGHT -> canvas.drawRect(RectF(left, top, left + r, bottom), paint)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is ID followed by the three values as text, so radius 8, margin 0 and TOP add
        // "80TOP".
        messageDigest.update((ID + radius + margin + cornerType).toByteArray(Charset.forName("UTF-8")))
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransformation &&
            other.radius == radius && other.margin == margin && other.cornerType == cornerType
    }

    override fun hashCode(): Int {
        // Radius 8, margin 0 and TOP add 80000 + 0 + 10 to the ID's hash; instances equal by
        // equals get equal hashes.
        return ID.hashCode() + radius * 10000 + margin * 1000 + cornerType.ordinal * 10
    }

    override fun toString(): String {
        return "RoundedCornersTransformation(radius=$radius, margin=$margin, cornerType=$cornerType)"
    }

    companion object {
        private const val ID = "com.evdenor.playercards.objects.RoundedCornersTransformation."
    }
}
