/*
 * Shows a QR-code image in a dialog whose content view is inflated and set up by Builder before
 * the dialog exists. The Builder constructor inflates dialog_qrcode and looks up its views, so
 * imgSrc, setTitle and addViewOnclick act on real views straight away. build passes the inflated
 * view and back button to a private constructor. onCreate then installs that view, makes the back
 * button dismiss, and sizes the window to 80% of the screen width.
 */
package com.zhuge.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.commonuitools.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class QrCodeDialog extends Dialog {

    private Context context;
    /**
     * The view inflated by the Builder. onCreate installs this same instance as the content, so
     * the text, image and listeners set through the Builder are what appears.
     */
    private View view;
    private ImageView ivBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        //点击关闭弹窗
        ivBack.setOnClickListener(view -> {
            this.dismiss();
        });
        // The window attributes are changed after setContentView. For example, a 1080-pixel-wide
        // screen gives 864, and the int cast drops any fraction.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //屏幕宽度的 0.8
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        //对话框的宽度
        params.width = width;
        dialogWindow.setAttributes(params);
    }

    /**
     * build uses this constructor only when resStyle is -1; otherwise it uses the themed
     * constructor below.
     */
    private QrCodeDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.view = builder.view;
        this.ivBack = builder.ivBack;
    }


    /**
     * 设置style 可自己定义不设置使用builder里面的那个
     */
    private QrCodeDialog(Builder builder, int resStyle) {
        super(builder.context, resStyle);
        this.context = builder.context;
        this.view = builder.view;
        this.ivBack = builder.ivBack;
    }

    public static final class Builder {
        private Context context;
        /**
         * Set to R.style.QrDialog in the Builder constructor, and no method shown changes it.
         */
        private int resStyle; //dialog样式
        //加载对应layout布局
        private View view;
        private TextView tvName;
        private ImageView ivBack;
        private ImageView ivQrcode;

        public Builder(Context context) {
            this.context = context;
            // Inflated with a null parent, so the view gets its layout params only when the dialog
            // sets it as content.
            view = LayoutInflater.from(context).inflate(R.layout.dialog_qrcode, null);
            resStyle = R.style.QrDialog;
            tvName = view.findViewById(R.id.tv_name);
            ivBack = view.findViewById(R.id.iv_back);
            ivQrcode = view.findViewById(R.id.iv_qrcode);
        }

        /**
         * Loading starts at once into ivQrcode, before any dialog is built. Memory and disk
         * caching are both skipped, so each call fetches the source again. Both callbacks return
         * false, so Glide still handles the target itself, and each outcome is also posted as an
         * AppEvent on the default EventBus.
         */
        public Builder imgSrc(String src) {
            //获取图片
            Glide.with(context).load(src)
                    //跳过内存缓存
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {
                            EventBus.getDefault().post(new AppEvent(AppEvent.Type.QRCODE_LOAD_FAILED));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            EventBus.getDefault().post(new AppEvent(AppEvent.Type.QRCODE_LOAD_SUCCESS));
                            return false;
                        }
                    })
                    .into(ivQrcode);
            return this;
        }

        /**
         * viewId must exist in dialog_qrcode; otherwise findViewById returns null and the call
         * throws NullPointerException.
         */
        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public QrCodeDialog build() {
            return resStyle != -1 ? new QrCodeDialog(this, resStyle) : new QrCodeDialog(this);
        }

        /**
         * Writes to tvName at once, because the view already exists when the Builder is
         * constructed.
         */
        public Builder setTitle(String msg) {
            tvName.setText(msg);
            return this;
        }
    }
}
