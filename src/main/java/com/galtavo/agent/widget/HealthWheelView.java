/*
 * Draws a square gauge made of a light 300-degree band, a dotted inner arc, 51 tick marks and a
 * centred score with a label, and animates the ticks toward a requested score. onMeasure sets the
 * radius that every draw step uses for its geometry. change() converts a score into an angle and
 * starts a Timer that moves sweepingAngle toward it, recomputes score and calls postInvalidate, so
 * onDraw repaints with the new tick colours and number.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class HealthWheelView extends View {

    private float radius;
    /**
     * Set by change() as score times anglePerScore; the timer task stops once sweepingAngle
     * reaches it.
     */
    private float targetAngle;// 最终要旋转到的角度
    /**
     * Guards change() against starting a second timer; while true, a new call only replaces
     * targetAngle.
     */
    private boolean isRunning;

    private float startAngle = 120; //开始位置
    private float sweepAngle = 300; //绘制角度

    public float totalScore = 100;
    /**
     * Angle in degrees, from 0 up to sweepAngle, that drawLine colours blue; stepped by the timer
     * task.
     */
    private float sweepingAngle;
    /**
     * 300 / 50 = 6 degrees, so the 51 ticks drawn by drawLine cover 0 to 300 degrees inclusive. It
     * is computed once and is not updated if sweepAngle changes.
     */
    public float stepAngle = sweepAngle / 50; //每刻度的角度数
    public float anglePerScore = sweepAngle / totalScore; //计算角度与分数之间的转换关系

    private int score;
    public int state = 1; //1：增加，2：减少

    public HealthWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //画外部的刻度线
    private void drawLine(Canvas canvas) {
        // Each tick is drawn straight down from the centre, 40 to 80 pixels in from the edge.
        // Android rotates clockwise, so turning by 30 moves "down" (90 degrees) to 120 degrees,
        // the startAngle of the arcs.
        canvas.save();
        canvas.translate(radius, radius);// 坐标系移到圆心
        canvas.rotate(30);
        Paint paint = new Paint();
        paint.setStrokeWidth(8);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#1A66FF"));
        float currentAngle = 0;
        for (int i = 0; i <= 50; i++) {
            // Ticks below sweepingAngle are blue and short. With a score of 50 on a total of 100,
            // sweepingAngle is 150, so ticks 0 to 24 (0 to 144 degrees) take this branch.
            if (currentAngle < sweepingAngle && sweepingAngle != 0) {
                canvas.drawLine(0, radius - 40, 0, radius - 80, paint);
                canvas.rotate(stepAngle);
                currentAngle += stepAngle;
            } else if (currentAngle == sweepingAngle || (currentAngle == sweepingAngle + stepAngle / 2) || (
                    currentAngle == sweepingAngle - stepAngle / 2)) {
                canvas.drawLine(0, radius, 0, radius - 80, paint);
                canvas.drawCircle(0, radius - 80, 8, paint);
                canvas.rotate(stepAngle);
                currentAngle += stepAngle;
            } else {
                // Once set to grey, the paint stays grey for every later tick. currentAngle is not
                // advanced here, so all remaining ticks also land in this branch.
                paint.setColor(Color.parseColor("#E9E9E9"));
                canvas.drawLine(0, radius - 40, 0, radius - 80, paint);
                canvas.rotate(stepAngle);
            }
        }
        canvas.restore();
    }

    //画灰色圆圈
    private void drawBackgroundCircle(Canvas canvas) {
        canvas.save();
        Paint paint = new Paint();//画笔
        paint.setColor(Color.parseColor("#FAFAFA"));//画笔颜色
        paint.setAntiAlias(true);//设置抗锯齿
        paint.setStyle(Paint.Style.STROKE);//设置风格为空心
        paint.setStrokeWidth(80);//设置空心宽度
        // The 80-pixel stroke is centred on an oval inset by 40, so the band covers from the view
        // edge to 80 pixels inward. That is the same ring the ticks occupy.
        canvas.drawArc(new RectF(40, 40, radius * 2 - 40, radius * 2 - 40), startAngle, sweepAngle, false, paint);
        canvas.restore();
    }

    //画虚线圆圈
    private void drawInnerDashCircle(Canvas canvas) {
        canvas.save();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // 画笔宽度
        paint.setStrokeWidth(5);
        //颜色
        paint.setColor(Color.parseColor("#cccccc"));
        paint.setStyle(Paint.Style.STROKE);

        Path path=new Path();
        //添加一个圆
        path .addCircle(0, 0, 3, Path.Direction.CW);
        //第一个参数为轨迹形状，
        // 第二个参数为虚线间的水平间距，
        //第三个参数为虚线的初始偏移量，
        //第四个参数为样式
        PathDashPathEffect pathEffect=new PathDashPathEffect(path, 15, 0, PathDashPathEffect.Style.ROTATE);

        paint.setPathEffect(pathEffect);

        // A 3-pixel dot is stamped every 15 pixels along an oval inset by 100 pixels, over the
        // same start and sweep as the band.
        canvas.drawArc(new RectF(100, 100, radius * 2 - 100, radius * 2 - 100), startAngle, sweepAngle, false, paint);
        canvas.restore();
    }

//    分数与文字
    private void drawText(Canvas canvas) {
        canvas.save();
        Paint paint = new Paint();
        //字体颜色
        paint.setARGB(255, 0, 0, 0);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius * 2 / 3);
        // The number's baseline is placed a fifth of the radius below the centre so that the large
        // digits sit around the middle.
        canvas.drawText("" + score, radius, radius*6/5, paint);
        paint.setTextSize(radius/9);
        canvas.drawText("曝光值", radius, radius + radius/2, paint);
    }

    public void change(int tmp) {
        int degrees = tmp;
        float start = targetAngle;
        // 目标旋转角度
        targetAngle = degrees * anglePerScore;

        if (isRunning) {
            return;
        }
        isRunning = true;
        //timer类设定倒数定时，时间到后自动执行 run（）里面的内容
        final Timer timer = new Timer();
        // The direction is chosen from the previous target, not from the current sweepingAngle.
        if(targetAngle > start){
            state = 1;
        }else{
            state = 2;
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                switch (state) {
                    case 1: {
                        isRunning = true;
                        // Rising moves 2 degrees per 15 ms tick, and falling moves 10. Going from
                        // 0 to 150 degrees takes 75 ticks.
                        sweepingAngle += 2;
                        if (sweepingAngle >=targetAngle) {
                            sweepingAngle = targetAngle;
                            isRunning = false;
                            timer.cancel();
                        }
                        break;
                    }
                    case 2: {
                        isRunning = true;
                        sweepingAngle -= 10;
                        if (sweepingAngle <=targetAngle) {
                            sweepingAngle = targetAngle;
                            isRunning = false;
                            timer.cancel();
                        }
                        break;
                    }
                }
                // This maps the angle back to a score, e.g. 150 / 300 * 100 = 50. postInvalidate
                // is used because this runs on the Timer thread, not the UI thread.
                score = (int)((sweepingAngle / sweepAngle )*totalScore);
                postInvalidate();//刷新自身界面
            }
            //100：延时的时长
            //15：定时器的间隔
        }, 100, 15);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBackgroundCircle(canvas);
        drawInnerDashCircle(canvas);
        drawLine(canvas);
        drawText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // The smaller of the two spec sizes becomes both dimensions, which keeps the view square
        // for the radius-based drawing.
        if (width > height) {
            size = height;
        } else {
            size = width;
        }
        radius = size / 2f;
        setMeasuredDimension(size, size);

    }

    //设置总分，并进行相关运算
    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
        // This keeps the score-to-angle factor in step, e.g. a total of 60 gives 5 degrees per
        // point.
        anglePerScore = sweepAngle / totalScore;
    }

    public float getTotalScore() {
        return totalScore;
    }
}
