package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Makes a floating button draggable inside its root view; a touch that does not move is the
 * button's click, reported to the callback.
 */
public class GraphTouchListener implements View.OnTouchListener {

    public interface GraphButtonCallback {
        void onBtnClick();
    }

    private final View rootLayout;
    private GraphButtonCallback callback;
    private float downX;
    private float downY;
    private float startTranslationX;
    private float startTranslationY;
    private boolean dragging;

    public GraphTouchListener(View rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setButtonCallback(GraphButtonCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startTranslationX = v.getTranslationX();
                startTranslationY = v.getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragging = true;
                    // Kept inside the root view.
                    float minX = -v.getLeft(), maxX = rootLayout.getWidth() - v.getRight();
                    float minY = -v.getTop(), maxY = rootLayout.getHeight() - v.getBottom();
                    v.setTranslationX(Math.max(minX, Math.min(maxX, startTranslationX + dx)));
                    v.setTranslationY(Math.max(minY, Math.min(maxY, startTranslationY + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && callback != null) {
                    callback.onBtnClick();
                }
                return true;
            default:
                return false;
        }
    }
}
