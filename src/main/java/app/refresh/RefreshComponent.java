package app.refresh;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/**
 * 刷新组件的基接口
 */
@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface RefreshComponent extends OnStateChangedListener {

    /**
     * 获取当前组件的 View ，这里其实可以返回自己
     * @return 返回本身，或者包装的 View
     */
    @NonNull View getView();

    /**
     * 获取刷新操作它的样式
     * @return 样式
     */
    @NonNull SpinnerStyle getSpinnerStyle();

    // Gives the component the state setter it uses to drive the layout, with its height and its
    // maximum stretch height.
    void onInitialized(@NonNull RefreshStateSetter setter, int height, int extendHeight);

    /**
     * 手指拖动下拉
     * @param percent 下拉的百分比
     * @param offset 下拉的像素偏移量
     * @param footerHeight  Footer的高度
     * @param extendHeight  最大拉伸高度
     */
    void onMoving(float percent, int offset, int footerHeight, int extendHeight);

    // Takes the same arguments as onMoving, but is a separate callback from it.
    void onReleasing(float percent, int offset, int footerHeight, int extendHeight);

    /**
     * 释放后进入 Loading 中状态
     * @param footerHeight  Footer的高度
     * @param extendHeight  最大拉伸高度
     */
    void onReleased(RefreshLayout layout, int footerHeight, int extendHeight);

    /**
     * 开始执行加载数据的事件
     * @param footerHeight  Footer的高度
     * @param extendHeight  最大拉伸高度
     */
    void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int extendHeight);

    /**
     * 加载数据完成的事件
     * @param layout 刷新布局
     * @param success 是否加载成功
     */
    int onFinish(@NonNull RefreshLayout layout, boolean success);




    // Takes a variable number of arguments, so callers may pass no colours at all; each component
    // decides how many it uses.
    void setPrimaryColors(@ColorInt int... colors);

    /**
     * 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();


    // Goes with isSupportHorizontalDrag and receives the horizontal offset together with its
    // maximum.
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
