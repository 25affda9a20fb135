// Stand-in for Material's shape package under its machine names: k_2 = ShapeAppearanceModel (the
// corner size), g_2 = MaterialShapeDrawable (fills its bounds in the tint and strokes the edge;
// c = its state: d the stroke colours, j the stroke width), u_2 = a drawable that takes a shape.
package q4

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

open class k_2(@JvmField val cornerSize: Float = 0f)

interface u_2 {
    fun setShapeAppearanceModel(model: k_2)
}

class f_2(@JvmField var shape: k_2) {
    @JvmField
    var d: ColorStateList? = null

    @JvmField
    var j = 0f

    @JvmField
    var fill: ColorStateList? = null

    @JvmField
    var elevation = 0f
}

open class g_2(shape: k_2) : Drawable(), u_2 {
    @JvmField
    val c = f_2(shape)

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var context: Context? = null

    /** Keeps the context the elevation overlay would be taken from. */
    fun h(context: Context) {
        this.context = context
    }

    fun i(elevation: Float) {
        c.elevation = elevation
        invalidateSelf()
    }

    override fun setShapeAppearanceModel(model: k_2) {
        c.shape = model
        invalidateSelf()
    }

    override fun setTintList(tint: ColorStateList?) {
        c.fill = tint
        onStateChange(state)
    }

    public override fun onStateChange(state: IntArray): Boolean {
        val fillColor = c.fill?.getColorForState(state, c.fill!!.defaultColor) ?: 0
        val strokeColor = c.d?.getColorForState(state, c.d!!.defaultColor) ?: 0
        val changed = fillColor != fillPaint.color || strokeColor != strokePaint.color
        fillPaint.color = fillColor
        strokePaint.color = strokeColor
        if (changed) invalidateSelf()
        return changed
    }

    override fun isStateful(): Boolean = c.fill?.isStateful == true || c.d?.isStateful == true

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        val radius = c.shape.cornerSize
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        if (c.j > 0f) {
            strokePaint.strokeWidth = c.j
            rect.inset(c.j / 2, c.j / 2)
            canvas.drawRoundRect(rect, radius, radius, strokePaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
