/*
 * Draws a circular gauge: an outer ring with a gap at the bottom, whose coloured part and end dot
 * follow curValue against totalValue, a gradient inner disc, and centred text for the value plus
 * optional name and update-time lines. XML attributes set sizes and colours once in init.
 * onSizeChanged then builds the ring arc and its PathMeasure from the laid-out size, and every
 * onDraw reads them, so the ring only appears after the first layout. Value changes go through
 * setCurValue, either directly or through a 2-second ValueAnimator that is cancelled when the view
 * leaves the window.
 */
package com.zhuge.common.ui.widegt

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.zhuge.common.app.App
import com.zhuge.commonuitools.R

class ValueView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)        //画笔
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pointPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val innerCirclePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val processPointPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Applied to paint's stroke width only once, in init.
     */
    private var outerRingWidth = dp2px(5f)                          //圆环宽度
    private var outerRingBgColor = Color.GREEN                            //圆环底色颜色
    private var outerRingProgressColor = Color.RED                        //圆环进度条颜色
    /**
     * The drawn arc radius is this minus outerRingPadding, e.g. 90dp - 7dp = 83dp.
     */
    private var outerRingRadius = dp2px(90f)                            //外圆环半径
    private var innerCircleRadius = dp2px(67f)                          //内圆半径
    private var innerCirclrStartColor = Color.parseColor("#32ffffff")   //内圆渐变颜色起始值
    private var innerCirclrEndColor = Color.parseColor("#00ffffff")     //内圆渐变颜色结束值
    private var progressPointRadius = dp2px(7f)                         //圆环进度指示点的半径
    private val progressPointStrokeWidth = dp2px(4f)                    //圆环进度指示点的轮廓画笔宽度
    private var valueTextSize = dp2px(50f)                              //值文字大小
    private var valueNameTextSize = dp2px(13f)                          //값 이름 글꼴 크기
    private var valueUpdateTimeTextSize = dp2px(10f)                    //值更新时间文字大小
    private val outerRingPadding = dp2px(7f)                            //外环内缩的距离
    /**
     * Gap centred at the bottom: with 150 the arc starts at 90 + 75 = 165 degrees and sweeps 360 -
     * 150 = 210 degrees clockwise.
     */
    private var includedAngle = 150                                     //外环缺口的角度
    /**
     * Divisor in drawRing; curValue / totalValue gives the share of the arc length that is filled.
     */
    private var totalValue = 100f                                       //最大进度

    private val ringPath = Path()           //绘制环的路径
    private val progressPath = Path()       //圆环进度路径
    /**
     * Holds ringPath only after onSizeChanged; before that its length is 0.
     */
    private val pathMeasure = PathMeasure() //用于测量path

    private var curValue = 0f               //当前进度
    private var valueName: String? = null        //数值名称
    private var valueUpdateTime: String? = null  //数值更新时间

    //数值文字字体
    var mCustomFont: Typeface? = null


    init {
        // Each getter below falls back to the field's current default when the attribute is
        // absent.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ValueView)
        outerRingWidth = array.getDimension(R.styleable.ValueView_outer_ring_width, outerRingWidth)
        outerRingBgColor = array.getColor(R.styleable.ValueView_outer_ring_bg_color, outerRingBgColor)
        outerRingProgressColor = array.getColor(R.styleable.ValueView_outer_ring_progress_color, outerRingProgressColor)
        outerRingRadius = array.getDimension(R.styleable.ValueView_outer_ring_radius, outerRingRadius)
        innerCircleRadius = array.getDimension(R.styleable.ValueView_inner_circle_radius, innerCircleRadius)

        // getString gives null when unset, and drawText then skips that line.
        valueName = array.getString(R.styleable.ValueView_value_name)
        valueUpdateTime = array.getString(R.styleable.ValueView_value_update_time)

        progressPointRadius = array.getDimension(R.styleable.ValueView_progress_point_radius, progressPointRadius)
        valueNameTextSize = array.getDimension(R.styleable.ValueView_value_name_text_size, valueNameTextSize)
        valueTextSize = array.getDimension(R.styleable.ValueView_value_text_size, valueTextSize)
        valueUpdateTimeTextSize = array.getDimension(R.styleable.ValueView_value_update_time_text_size, valueUpdateTimeTextSize)

        includedAngle = array.getInteger(R.styleable.ValueView_included_angle, includedAngle)
        innerCirclrStartColor = array.getColor(R.styleable.ValueView_inner_circle_start_color, innerCirclrStartColor)
        innerCirclrEndColor = array.getColor(R.styleable.ValueView_inner_circle_end_color, innerCirclrEndColor)
        // Recycle must follow the last read, because the array can't be used after it.
        array.recycle()

        // ROUND caps give rounded ends to both the background ring and the progress segment.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outerRingWidth
        paint.strokeCap = Paint.Cap.ROUND

        pointPaint.strokeWidth = dp2px(10f)

        processPointPaint.strokeWidth = dp2px(3f)
        processPointPaint.style = Paint.Style.FILL_AND_STROKE

        // Font comes from the app-wide assets and is only used for the large value number.
        mCustomFont = Typeface.createFromAsset(App.getApp().assets, "fonts/DINCondensedC-2.ttf")
    }

    //动画
    var animator: ValueAnimator? = null

    /**
     * 绘制内部圆形背景
     */
    private fun drawInnerCircle(canvas: Canvas?) {
        canvas?.save()
        canvas?.let {
            val centerX = width / 2f
            val centerY = height / 2f
            it.drawCircle(centerX, centerY, innerCircleRadius, innerCirclePaint)
        }

        canvas?.restore()
    }


    /**
     * 绘制圆环
     */
    private fun drawRing(canvas: Canvas?) {
        canvas?.save()

        //绘制圆环底色
        paint.color = outerRingBgColor
        // Full background arc goes first so the progress segment is painted over it.
        canvas?.drawPath(ringPath, paint)

        //绘制圆环进度条
        paint.color = outerRingProgressColor
        // Progress becomes a distance along the arc, e.g. 30 / 100 of a 400px arc = 120px.
        val progressEnd = (curValue / totalValue) * pathMeasure.length
        // getSegment appends to its destination, so without reset old segments would pile up.
        progressPath.reset()
        pathMeasure.getSegment(0f, progressEnd, progressPath, true)
        canvas?.drawPath(progressPath, paint)

        //绘制圆环进度指示点
        val coordinate = floatArrayOf(0f, 0f)
        // Position of the arc point at progressEnd; the tangent is not needed, so null is passed.
        pathMeasure.getPosTan(progressEnd, coordinate, null)
        // Orange fill first, then a white outline with the same radius on top; style, colour and
        // width are reset each frame because the two draws share processPointPaint.
        processPointPaint.style = Paint.Style.FILL
        processPointPaint.color = Color.parseColor("#FF7000")
        canvas?.drawCircle(coordinate[0], coordinate[1], progressPointRadius, processPointPaint)

        processPointPaint.style = Paint.Style.STROKE
        processPointPaint.strokeWidth = progressPointStrokeWidth
        processPointPaint.color = Color.parseColor("#ffffff")
        canvas?.drawCircle(coordinate[0], coordinate[1], progressPointRadius, processPointPaint)

        canvas?.restore()
    }

    /**
     * 绘制文字
     */
    private fun drawText(canvas: Canvas?) {
        canvas?.save()

        // 绘制当前数值

        textPaint.typeface = mCustomFont
        textPaint.textSize = valueTextSize

        textPaint.color = Color.WHITE
        textPaint.isFakeBoldText = true
        // One decimal in the default locale, e.g. 72.46 becomes "72.5".
        val str = String.format("%.1f", curValue)

        val fontMetrics = textPaint.fontMetrics
        val textWidth = textPaint.measureText(str)
        // Centres the glyph box vertically: with ascent -40 and descent 10 the baseline is height
        // / 2 + 15.
        val baseline = height / 2 - (fontMetrics.descent + fontMetrics.ascent) / 2f

        canvas?.drawText(str, width / 2 - textWidth / 2, baseline, textPaint)

        // 값 이름 그리기
        textPaint.typeface = null
        textPaint.isFakeBoldText = false
        textPaint.color = Color.parseColor("#ffffff")

        //绘制数值名称
        valueName?.let {
            textPaint.textSize = valueNameTextSize
            val valueNameTextWidth = textPaint.measureText(it)
            // Name sits 30dp below the value's baseline and the update time 50dp below it, so both
            // move with the value text.
            val baselineValueName = baseline + dp2px(30f)
            canvas?.drawText(it, width / 2 - valueNameTextWidth / 2, baselineValueName, textPaint)
        }

        //绘制数值更新时间
        textPaint.color = Color.parseColor("#ccffffff")
        valueUpdateTime?.let {
            textPaint.textSize = valueUpdateTimeTextSize
            val valueUpdateTimeTextWidth = textPaint.measureText(it)
            val baselineValueUpdateTime = baseline + dp2px(50f)
            canvas?.drawText(it, width / 2 - valueUpdateTimeTextWidth / 2, baselineValueUpdateTime, textPaint)
        }

        canvas?.restore()
    }

    /**
     * Shared by the animator's update listener and the non-animated path; every call triggers a
     * redraw.
     */
    private fun setCurValue(value: Float) {
        curValue = value
        invalidate()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops update callbacks from driving invalidate() on a detached view.
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Order matters: ring, then the inner disc over it, then the text on top.
        drawRing(canvas)

        drawInnerCircle(canvas)
        drawText(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        // AT_MOST 时按外环直径加进度指示点计算尺寸
        setMeasuredDimension(if (widthMode == View.MeasureSpec.AT_MOST) (outerRingRadius*2 + progressPointRadius + progressPointStrokeWidth).toInt() else widthSize,
                if (heightMode == View.MeasureSpec.AT_MOST) (outerRingRadius*2 + progressPointRadius + progressPointStrokeWidth).toInt() else heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val centerX = w / 2f
        val centerY = h / 2f

        // Vertical gradient from the top to the bottom edge of the inner circle; CLAMP keeps the
        // end colours beyond that range.
        innerCirclePaint.shader = LinearGradient(centerX, centerY - innerCircleRadius, centerX, centerY + innerCircleRadius, innerCirclrStartColor, innerCirclrEndColor, Shader.TileMode.CLAMP)

        //defining paths
        ringPath.reset()
        // width and height already equal w and h here, so the arc is centred in the new size.
        ringPath.addArc(width / 2 - outerRingRadius + outerRingPadding, height / 2 - outerRingRadius + outerRingPadding, width / 2 + outerRingRadius - outerRingPadding, height / 2 + outerRingRadius - outerRingPadding,
                90 + (includedAngle / 2f), 360f - includedAngle)

        // forceClosed false keeps the measured length to the open arc, without a closing chord.
        pathMeasure.setPath(ringPath, false)
    }

    /**
     * Only changes the ratio; the ring path itself does not need rebuilding.
     */
    fun setTotalValue(totalValue: Float) {
        this.totalValue = totalValue
        invalidate()
    }

    fun setValueUpdateTime(updateTime: String) {
        this.valueUpdateTime = updateTime
        invalidate()
    }

    fun setCurValue(curValue: Float, animation: Boolean) {
        if (animation) {
            animator?.cancel()
            // Cancelling first keeps two animators from fighting, and starting from the displayed
            // curValue lets an interrupted animation continue from where it stopped.
            animator = ValueAnimator.ofFloat(this.curValue, curValue)
            animator!!.duration = 2000
            animator!!.addUpdateListener { animation ->  setCurValue(animation.animatedValue as Float) }
            animator!!.start()
        } else {
            setCurValue(curValue)
        }
    }

    /**
     * Converts dp to pixels by screen density, e.g. 5dp at density 2.0 gives 10px.
     */
    private fun dp2px(dp: Float) : Float = context.resources.displayMetrics.density * dp
}
