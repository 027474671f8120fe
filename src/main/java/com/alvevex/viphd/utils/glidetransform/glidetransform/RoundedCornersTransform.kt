package com.alvevex.viphd.utils.glidetransform.glidetransform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Center-crops, then rounds the corners chosen with [setNeedCorner] by [radius] pixels (all four
 * by default).
 */
class RoundedCornersTransform(context: Context, private val radius: Int) : BitmapTransformation() {

    private var corners = booleanArrayOf(true, true, true, true)

    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        corners = booleanArrayOf(leftTop, rightTop, leftBottom, rightBottom)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val (lt, rt, lb, rb) = corners.map { if (it) radius.toFloat() else 0f }
        val path = Path().apply {
            // Radii go clockwise from the top-left corner, x and y for each.
            addRoundRect(
                RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
                floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb), Path.Direction.CW
            )
        }
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius${corners.joinToString()}".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?) =
        other is RoundedCornersTransform && other.radius == radius && other.corners.contentEquals(corners)

    override fun hashCode() = ID.hashCode() + radius * 16 + corners.contentHashCode()

    private companion object {
        const val ID = "com.alvevex.viphd.utils.glidetransform.RoundedCornersTransform"
    }
}
