/*
 * Custom view that draws a half-circle progress arc. init reads the colors, stroke width and
 * starting value from the Gauge styleable, and onDraw paints a background arc and then a
 * foreground arc covering value percent of it. setValue turns a value/max pair into that
 * percentage and can animate it over one second.
 */
package fr.gartania.digital.dorvavia.utils.gauge

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import fr.gartania.digital.dorvavia.R

class Gauge : View {

    private lateinit var progressRect: RectF
    private lateinit var paint: Paint
    private var mDrawFilter: PaintFlagsDrawFilter? = null
    private var strokeWidth = 20
    /**
     * Holds a percentage, so 50 fills half of the 170-degree sweep.
     */
    var value: Int = 0
    /**
     * Degrees trimmed from each end of the half circle, which leaves a 170-degree sweep.
     */
    private val startAngle = 5
    private var progressColor: Int = 0
    private var progressBackgroundColor: Int = 0

    /**
     * Every constructor calls init, since onDraw needs the paint and progressRect that init
     * creates. Without attributes, init keeps the defaults.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Attributes are read by index, so indices 0 to 3 must match the order of the Gauge
        // styleable.
        val array = context.obtainStyledAttributes(attrs, R.styleable.Gauge)
        progressBackgroundColor = array.getColor(0, Color.parseColor("#FFE5E5E5"))
        progressColor = array.getColor(1, Color.parseColor("#FF2E404F"))
        value = array.getInt(3, 0)
        // When the attribute is absent, a default of 40 replaces the field's initial 20.
        strokeWidth = array.getInt(2, 40)
        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth.toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = progressColor
        mDrawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        progressRect = RectF()
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val degreesDraw = 180 - startAngle * 2
        canvas.drawFilter = mDrawFilter

        // Insetting by half the stroke keeps the rounded stroke inside the view; a width of 200
        // with stroke 40 gives left 20 and right 180.
        progressRect.left = (strokeWidth / 2).toFloat()
        progressRect.right = width.toFloat() - progressRect.left
        progressRect.top = (strokeWidth / 2).toFloat()
        // The bottom is twice the height, so the oval's centre lies on the view's bottom edge and
        // only its upper half shows; height 100 with stroke 40 gives bottom 180.
        progressRect.bottom = height * 2 - progressRect.top

        paint.color = progressBackgroundColor
        // Canvas angles run clockwise from three o'clock, so the arc starts at 185 degrees, just
        // above the left end, and runs over the top to 355.
        canvas.drawArc(progressRect, (startAngle + 180).toFloat(), degreesDraw.toFloat(), false, paint)
        paint.color = progressColor
        // A value of 50 gives 50 * 170 / 100 = 85 degrees, which ends at the top.
        canvas.drawArc(progressRect, (startAngle + 180).toFloat(), (value * degreesDraw / 100.0).toFloat(), false, paint)

        // Keeps redrawing so value changes (including animated ones) show up
        invalidate()
    }

    fun setValue(value: Int, max: Int, animated: Boolean) {
        // A value of 30 with max 120 gives 25; a max of zero or less gives 0 rather than dividing.
        val percentage = if (max > 0) (value * 100.0 / max).toInt() else 0
        if (animated) {
            // Animates from the current percentage, and onDraw's constant invalidate shows each
            // frame.
            val animator = ValueAnimator.ofInt(this.value, percentage)
            animator.addUpdateListener { animation -> this@Gauge.value = animation.animatedValue as Int }
            animator.duration = 1000
            animator.start()
        } else {
            this@Gauge.value = percentage
        }
    }
}
