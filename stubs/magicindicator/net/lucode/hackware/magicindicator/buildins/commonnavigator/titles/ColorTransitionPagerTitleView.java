package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import indicator.ContentInsetsView;

/**
 * Stand-in for MagicIndicator's ColorTransitionPagerTitleView: a title text drawn in the selected
 * colour when its page is selected and in the normal colour otherwise, blending between the two
 * while the pager scrolls.
 */
public class ColorTransitionPagerTitleView extends AppCompatTextView implements ContentInsetsView {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onIndexSelected(int index, int totalIndex) {
        setTextColor(selectedColor);
    }

    @Override
    public void onIndexDeselected(int index, int totalIndex) {
        setTextColor(normalColor);
    }

    /** This title's page is being left; offset is how far. */
    @Override
    public void onPositionScrolled(int position, int minorPosition, float offset, boolean countNext) {
        setTextColor((Integer) EVALUATOR.evaluate(offset, selectedColor, normalColor));
    }

    /** This title's page is being entered; offset is how far. */
    @Override
    public void onPositionScrolledAnimated(int position, int minorPosition, float offset, boolean countNext) {
        setTextColor((Integer) EVALUATOR.evaluate(offset, normalColor, selectedColor));
    }

    private float textWidth() {
        return getPaint().measureText(getText().toString());
    }

    private float textHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    @Override
    public int getContentLeft() {
        return (int) (getLeft() + getWidth() / 2f - textWidth() / 2f);
    }

    @Override
    public int getContentTop() {
        return (int) (getTop() + getHeight() / 2f - textHeight() / 2f);
    }

    @Override
    public int getContentRight() {
        return (int) (getLeft() + getWidth() / 2f + textWidth() / 2f);
    }

    @Override
    public int getContentBottom() {
        return (int) (getTop() + getHeight() / 2f + textHeight() / 2f);
    }
}
