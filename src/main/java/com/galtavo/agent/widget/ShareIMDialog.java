/*
 * Builds a modal sharing dialog through a fluent Builder: the setters store texts, listeners, the
 * share type, the image path and the recipient list in one Params object, and create() reads them
 * to build the views and wire the buttons. create() sizes the window to 85% of the screen width.
 * It shows the shared item either as an image or as text, and the recipients either as a single
 * row with a masked name or as a six-column grid of avatars. Confirming dismisses the dialog and
 * hands the typed message to an onConfirmListener.
 */
package com.galtavo.agent.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhuge.common.entity.ImwlListEntity;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.utils.ScreenUtils;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

import java.util.ArrayList;
import java.util.List;

public class ShareIMDialog extends Dialog {
    /**
     * Takes a theme resource; Builder.create() passes R.style.MyDialog.
     */
    public ShareIMDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Collects settings into its Params; each setter returns the builder so calls can be chained
     * before create().
     */
    public static class Builder {
        private final Params params;
        /**
         * Kept outside Params and defaults to true, so the dialog closes on back press and outside
         * touch unless setCanCancel(false) is called.
         */
        private boolean canCancel = true;

        /**
         * type selects the shared-item view in create(): "type_img" shows an image and any other
         * value shows text; it must not be null because create() calls equals on it. The recipient
         * list starts empty so create() can call size() even if setImFriendList is never called.
         */
        public Builder(Context context, String type) {
            params = new Params();
            params.context = context;
            params.type = type;
            params.imFriendList = new ArrayList<ImwlListEntity.DataBean.ListBean>();
        }

        public Builder setCancelStr(String str) {
            params.cancelText = str;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            params.cancelListener = listener;
            return this;
        }

        public Builder setConfirmStr(String str) {
            params.confirmText = str;
            return this;
        }

        public Builder setConfirmListener(onConfirmListener listener) {
            params.confirmListener = listener;
            return this;
        }

        public Builder setContentStr(String str) {
            params.contentText = str;
            return this;
        }

        public Builder setCanCancel(boolean cancel) {
            canCancel = cancel;
            return this;
        }

        /**
         * A null list is ignored and the previous list kept; a non-null list is stored as given,
         * not copied.
         */
        public Builder setImFriendList(List<ImwlListEntity.DataBean.ListBean> list) {
            if (list != null) {
                this.params.imFriendList = list;
            }
            return this;
        }

        /**
         * Only used when type is "type_img", as the Glide load source.
         */
        public Builder setImgPath(String imgPath) {
            params.imgPath = imgPath;
            return this;
        }
        /**
         * Cancel and confirm listeners are checked for null here, so a listener set after create()
         * does not add a handler that was not wired.
         */
        public ShareIMDialog create() {
            final ShareIMDialog dialog = new ShareIMDialog(params.context, R.style.MyDialog);
            Window window = dialog.getWindow();
            // Clears the window decor padding so the inflated layout can fill the width set below.
            window.getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Multiplying before dividing keeps integer precision: a 1080 px screen gives 1080 *
            // 85 / 100 = 918 px, while 85 / 100 alone would be 0.
            layoutParams.width = ScreenUtils.getScreenWidth() * 85 / 100;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.CENTER);
            View layout = LayoutInflater.from(params.context).inflate(R.layout.share_im_friend_dialog, null);
            TextView textCancelView = (TextView)layout.findViewById(R.id.text_cancel);
            TextView textOkView = (TextView)layout.findViewById(R.id.text_ok);
            // Null texts leave the text defined in the layout.
            if (params.cancelText != null) {
                textCancelView.setText(params.cancelText);
            }
            if (params.confirmText != null) {
                textOkView.setText(params.confirmText);
            }
            CircleImageView cvHeader = (CircleImageView)layout.findViewById(R.id.cv_header);
            TextView tvPersonName = (TextView)layout.findViewById(R.id.tv_person_name);
            TextView tvShareText = (TextView)layout.findViewById(R.id.tv_share_text);
            RelativeLayout rlOnePersonLayout = (RelativeLayout)layout.findViewById(R.id.rl_one_person_layout);
            RecyclerView recycleView = (RecyclerView)layout.findViewById(R.id.recycle_view);
            ImageView iv_share_img = (ImageView)layout.findViewById(R.id.iv_share_img);

            // Read only when confirm is clicked, so the message is whatever was typed at that
            // moment, possibly empty.
            EditText etSendMsg = (EditText)layout.findViewById(R.id.et_send_msg);

            //分享的是图片，显示图片
            if(params.type.equals("type_img")){
                // Exactly one of the text view and the image view is visible.
                tvShareText.setVisibility(View.GONE);
                iv_share_img.setVisibility(View.VISIBLE);
                Glide.with(params.context)
                        .load(params.imgPath)
                        .into(iv_share_img);
            }else {
                tvShareText.setVisibility(View.VISIBLE);
                iv_share_img.setVisibility(View.GONE);
                tvShareText.setText(params.contentText);
            }

            // Only exactly one recipient uses the single-person row; zero or several fall through
            // to the grid, so an empty list shows an empty grid.
            if(params.imFriendList.size()==1){//一个联系人
                rlOnePersonLayout.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                ImwlListEntity.DataBean.ListBean bean = params.imFriendList.get(0);
                // Masks the username: with 3 or more characters only the last 3 are kept, so
                // "13812345678" shows 客户****678; a shorter name such as "ab" is shown whole, as
                // 客户****ab.
                tvPersonName.setText(bean.getUsername().length()>=3?"客户"+"****"+bean.getUsername().substring(bean.getUsername().length()-3):"客户"+"****"+bean.getUsername());

                // The default avatar is shown while loading and when loading fails.
                Glide.with(params.context)
                        .load(bean.getHeader_pic())
                        .apply(new RequestOptions().centerCrop()
                                .placeholder(R.mipmap.cv_user_avator)
                                .error(R.mipmap.cv_user_avator)
                        )
                        .into(cvHeader);
            }else {
                rlOnePersonLayout.setVisibility(View.GONE);
                recycleView.setVisibility(View.VISIBLE);
                // Six avatars per row.
                recycleView.setLayoutManager(new GridLayoutManager(params.context, 6));

                recycleView.setAdapter(new HeaderAdapter(params.imFriendList,params.context));
            }

            // Without a custom cancel listener the button just dismisses; a custom listener
            // replaces that, so it must dismiss the dialog itself if the dialog should close.
            if (params.cancelListener != null) {
                textCancelView.setOnClickListener(params.cancelListener);
            } else {
                textCancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            // The confirm button gets a click handler only when a listener was set before
            // create().
            if (params.confirmListener != null) {
                textOkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed first, then the listener receives the message
                        // text.
                        dialog.dismiss();
                        params.confirmListener.onConfirmListener(etSendMsg.getText().toString());
                    }
                });
            }
            dialog.setContentView(layout);
            // One flag drives both outside-touch and back-key cancellation.
            dialog.setCanceledOnTouchOutside(canCancel);
            dialog.setCancelable(canCancel);
            return dialog;
        }

        /**
         * Adapter for the multi-recipient grid; through these overrides it supplies the base
         * adapter with the item layout and the holder type.
         */
        public class HeaderAdapter extends AbsRecyclerAdapter.DefaultAdapter<ImwlListEntity.DataBean.ListBean>{

            public HeaderAdapter(List<ImwlListEntity.DataBean.ListBean> mDatas, Context mContext) {
                super(mDatas, mContext);
            }

            @Override
            public AbsRecyclerAdapter.BaseHolder<ImwlListEntity.DataBean.ListBean> getHolder(View view) {
                return new HeaderHolder(view,mContext,mDatas,this);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_dialog_header_layout;
            }
            public class HeaderHolder extends AbsRecyclerAdapter.BaseHolder<ImwlListEntity.DataBean.ListBean> {

                public HeaderHolder(View itemView, Context mContext, List<ImwlListEntity.DataBean.ListBean> mDatas, AbsRecyclerAdapter.DefaultAdapter adapter) {
                    super(itemView, mContext, mDatas, adapter);
                }
                /**
                 * Binds one grid cell by loading the avatar of the recipient at position, with the
                 * default avatar as placeholder and on error; grid cells show no name.
                 */
                @Override
                public void setData( List<ImwlListEntity.DataBean.ListBean> data, int position) {
                    ImwlListEntity.DataBean.ListBean bean = data.get(position);

                    CircleImageView cvHeader = (CircleImageView)itemView.findViewById(R.id.cv_header);

                    Glide.with(mContext)
                            .load(bean.getHeader_pic())
                            .apply(new RequestOptions().centerCrop()
                                    .placeholder(R.mipmap.cv_user_avator)
                                    .error(R.mipmap.cv_user_avator)
                            )
                            .into(cvHeader);

                }

            }
        }
    }
    /**
     * Plain holder filled by Builder; its private fields are read and written directly by Builder
     * and create(), which Java allows between classes nested in the same outer class.
     */
    public static class Params {
            private String cancelText;//取消文案
            private String confirmText;//确定文案
            private String contentText;//内容文案
            private Context context;
            private String type;
            private List<ImwlListEntity.DataBean.ListBean> imFriendList;//分享的对象列表
            private View.OnClickListener cancelListener;//取消按钮监听器
            private onConfirmListener confirmListener;//确定按钮监听器
            private String imgPath;

    }

    /**
     * Receives the text typed into the message box when confirm is clicked.
     */
    public interface onConfirmListener{
        public void onConfirmListener(String str);
    }
}
