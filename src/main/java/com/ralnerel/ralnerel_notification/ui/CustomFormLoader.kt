/*
 * Draws a row of nine dots with one dot enlarged, and moves the enlarged dot one step right on
 * each animation repeat, wrapping back to the first. Attaching to a window starts an endless 100
 * ms animation whose frames call invalidate so onDraw repaints, and its repeat listener advances
 * mDotPosition. The fill colour is read on every draw from InboxRequestData.activeColour, falling
 * back to drawColor.
 */
package com.ralnerel.ralnerel_notification.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

import com.ralnerel.ralnerel_notification.utils.InboxRequestData

class CustomFormLoader : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Index of the enlarged dot, kept in 0 until mDotAmount by the repeat listener.
     */
    private var mDotPosition = 0
    private val mDotRadius = 5
    private val mBounceDotRadius = 6
    private val mDotAmount = 9
    /**
     * Used only while InboxRequestData.activeColour holds null; setLoaderColor replaces it.
     */
    private var drawColor = "#439539"

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Setup a new Paint instance
        val paint = Paint()

        paint.color = Color.parseColor(InboxRequestData.activeColour.value ?:drawColor)

        // Pass the canvas and paint to our dots creating method
        createDot(canvas, paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // When the view is attached to the window, call our animation
        startAnimation()
    }

    /**
     * Centres dot i at x = i * 20 + 10, so dot 3 sits at 70 and the last dot at 170; every centre
     * is at y = 6, so the radius-6 dot touches both edges of the 12-pixel height.
     */
    private fun createDot(canvas: Canvas, paint: Paint) {

        for (i in 0 until mDotAmount) {

            val condition: Boolean = i == mDotPosition

            if (condition) {
                canvas.drawCircle(
                    (i * 20 + 10).toFloat(),
                    mBounceDotRadius.toFloat(),
                    mBounceDotRadius.toFloat(),
                    paint
                )
            } else if (!condition) {
                canvas.drawCircle(
                    (i * 20 + 10).toFloat(),
                    mBounceDotRadius.toFloat(),
                    mDotRadius.toFloat(),
                    paint
                )
            }
        }
    }

    /**
     * Ignores the parent's specs and reports 9 * 20 = 180 by 12 pixels, which fits the last dot's
     * right edge at 170 + 6 = 176.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = mDotAmount * 20
        val height = 2 * mBounceDotRadius
        setMeasuredDimension(width, height)
    }

    private inner class BounceAnimation() : Animation() {

        /**
         * Leaves the transformation unchanged; each frame only requests a redraw.
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            invalidate()
        }
    }

    private fun startAnimation() {
        val bounceAnimation = BounceAnimation()
        // Each repeat advances the dot, so one step takes 100 ms and a full sweep of nine dots
        // takes about 900 ms.
        bounceAnimation.duration = 100
        bounceAnimation.repeatCount = Animation.INFINITE

        bounceAnimation.interpolator = LinearInterpolator()

        bounceAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {
                mDotPosition++
                if (mDotPosition == mDotAmount) {
                    mDotPosition = 0
                }
            }
        })

        // Pass the animation to the startAnimation() method of the superclass
        startAnimation(bounceAnimation)
    }

    fun setLoaderColor(color: String) {
        drawColor = color
    }
}
