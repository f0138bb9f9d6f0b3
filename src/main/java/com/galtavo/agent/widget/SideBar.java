/*
 * Vertical letter index bar that draws its letters evenly spaced down its height and turns touch
 * positions into letter selections. dispatchTouchEvent maps each touch's y coordinate to an index
 * into letterList. It notifies the listener and shows the optional overlay TextView only when that
 * index changes, and clears both on release. onDraw reads the same list, which starts as A to Z
 * and can be replaced with setIndexText.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 自定义右侧带有字母的SideBar
 */
public class SideBar extends View {
    private List<String> letterList;
    // 选中
    private int choose = -1;
    private Paint paint = new Paint();
    private TextView mTextDialog;

    /**
     * 触摸事件
     */
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;


    //DEFINE LETTER BAR STRING . DEFALT IS A-Z
    private static final String[] INDEX_STRING ={"A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};



    public SideBar(Context context) {
        this(context, null);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Scales y to the list: with height 520 and 26 letters, y = 100 gives floor(100 / 520 *
        // 26) = 5, the letter F. Touches above or below the bar give indexes outside the list,
        // which are ignored below.
        final int c = (int) Math.floor(y / getHeight() * letterList.size());
        // Every action except UP and CANCEL selects a letter. UP and CANCEL clear the selection and
        // hide the overlay.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            // choose holds the last selected index, -1 when none, so moving within the same letter
            // fires nothing.
            if (oldChoose != c) {
                if (c >= 0 && c < letterList.size()) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letterList.get(c));
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(letterList.get(c)
                        );
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    choose = c;
                    invalidate();
                }
            }
        } else {
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.GONE);
            }
        }
        // Consuming every event keeps move and up events coming to this view during a drag.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 没有字母时不绘制，避免除以零
        if (letterList.isEmpty()) {
            return;
        }

        final int height = getHeight();
        final int width = getWidth();
        // Integer division: 520 / 26 gives 20 px per letter, so letter i is drawn with its
        // baseline at 20 * i + 10.
        final int singleHeight = height / letterList.size();// 获取每一个字母的高度

        for (int i = 0; i < letterList.size(); i++) {
            paint.setColor(Color.parseColor("#1A66FF"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(30);
            float xPos = width / 2 - paint.measureText(letterList.get(i)) / 2;
            float yPos = singleHeight * i + singleHeight / 2.0f;
            canvas.drawText(letterList.get(i), xPos, yPos, paint);
            // Reset after each letter, so every paint setting is applied again on the next pass.
            paint.reset();
        }

    }

    /**
     * 设置悬浮展示的索引值
     *
     * @param letterList 列表
     */
    public void setIndexText(ArrayList<String> letterList) {
        // The list is kept as given; an empty list makes onDraw return without drawing.
        this.letterList = letterList;
        invalidate();
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 字母初始化
     */
    private void init() {

       // Arrays.asList gives a fixed-size list backed by INDEX_STRING.
       letterList= Arrays.asList(INDEX_STRING);//变成string数
    }

    /**
     * 向外公开的方法
     *
     * @param onTouchingLetterChangedListener
     */
    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * Optional overlay that shows the current letter during a touch and is hidden on release.
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    /**
     * 接口
     *
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

}
