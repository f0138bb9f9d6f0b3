package com.zhuge.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A dialog around any layout, set up through its Builder: the layout (by id or as a view), the
 * theme, the window's gravity and size, cancel behaviour, texts and click listeners on views of
 * the layout. The layout is inflated when the dialog is built, so getView works before show.
 */
public class CustomDialog extends Dialog {

    private final View view;

    private CustomDialog(Builder builder) {
        super(builder.context, builder.themeResId);
        this.view = builder.view;
        setContentView(view);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(builder.gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = builder.width;
            params.height = builder.height;
            params.gravity = builder.gravity;
            window.setAttributes(params);
        }
    }

    /**
     * The view with this id in the dialog's layout, or null.
     */
    public View getView(int viewId) {
        return view.findViewById(viewId);
    }

    public static final class Builder {

        private final Context context;
        private int themeResId = android.R.style.Theme_DeviceDefault_Dialog_NoActionBar;
        private View view;
        private int layoutId;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean cancelTouchout = true;
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseArray<View.OnClickListener> listeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            this.view = null;
            return this;
        }

        public Builder setContentView(View view) {
            this.view = view;
            this.layoutId = 0;
            return this;
        }

        /**
         * Where the window sits, e.g. Gravity.BOTTOM; centred by default.
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * The dialog's theme; Theme_DeviceDefault_Dialog_NoActionBar by default.
         */
        public Builder style(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        /**
         * Window width in px, or MATCH_PARENT / WRAP_CONTENT (the default).
         */
        public Builder widthpx(int width) {
            this.width = width;
            return this;
        }

        public Builder heightpx(int height) {
            this.height = height;
            return this;
        }

        public Builder widthdp(int width) {
            this.width = dp2px(width);
            return this;
        }

        public Builder heightdp(int height) {
            this.height = dp2px(height);
            return this;
        }

        /**
         * Whether back closes the dialog.
         */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Whether a touch outside the window closes the dialog.
         */
        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        /**
         * Text for the TextView with this id in the layout.
         */
        public Builder setTextView(int viewId, CharSequence text) {
            texts.put(viewId, text);
            return this;
        }

        /**
         * Click listener for the view with this id in the layout.
         */
        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            listeners.put(viewId, listener);
            return this;
        }

        public CustomDialog build() {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(layoutId, null);
            }
            for (int i = 0; i < texts.size(); i++) {
                View child = view.findViewById(texts.keyAt(i));
                if (child instanceof TextView) {
                    ((TextView) child).setText(texts.valueAt(i));
                }
            }
            for (int i = 0; i < listeners.size(); i++) {
                View child = view.findViewById(listeners.keyAt(i));
                if (child != null) {
                    child.setOnClickListener(listeners.valueAt(i));
                }
            }
            return new CustomDialog(this);
        }

        private int dp2px(int dp) {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        }
    }
}
