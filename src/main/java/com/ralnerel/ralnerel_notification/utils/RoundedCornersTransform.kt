/*
 * Picasso transformation that rounds bitmap corners. It paints the source through a BitmapShader
 * into a new bitmap of the same size, drawing one rounded rectangle with the given radius. It then
 * recycles the source and returns the new bitmap.
 */
package com.ralnerel.ralnerel_notification.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

class RoundedCornersTransform(private val radiusInPx: Float) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // The !! throws NullPointerException when the source bitmap reports no config.
        val output = Bitmap.createBitmap(source.width, source.height, source.config!!)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        val canvas = Canvas(output)
        canvas.drawRoundRect(rect, radiusInPx, radiusInPx, paint)
        // Picasso expects a transformation that returns a new bitmap to recycle the source itself.
        source.recycle()
        return output
    }

    /**
     * The key includes the radius, so cached results for different radii are kept apart.
     */
    override fun key(): String {
        return RoundedCornersTransform::class.java.simpleName + radiusInPx
    }
}
