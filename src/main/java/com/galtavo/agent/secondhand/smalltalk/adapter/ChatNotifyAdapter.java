/*
 * Shows a list of ChatNotifyEntity.Notify items as rows with a title, content, date and an action
 * button, by overriding productViewHolder and convertData of AbsRecyclerAdapter. convertData picks
 * the title and button text from the notice type string. It then fills content and date, and
 * routes button taps to an optional ItemClickListener2 along with the row position. The same list
 * object goes to the base class and is kept here, so changes the caller makes to it show up on the
 * next bind.
 */
package com.galtavo.agent.secondhand.smalltalk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.bean.ChatNotifyEntity;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

import java.util.List;

public class ChatNotifyAdapter extends AbsRecyclerAdapter {

    /**
     * Read by position in convertData, so every position bound must be below its size.
     */
    public List<ChatNotifyEntity.Notify> notifyList;

    public ChatNotifyAdapter(Context context, List<ChatNotifyEntity.Notify> notifyList) {
        super(context, notifyList);
        this.notifyList = notifyList;
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_notify, parent, false);
        return new NotifyHolder(view);
    }

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because productViewHolder creates only NotifyHolder; any other
        // holder type would throw ClassCastException.
        NotifyHolder notifyHolder = (NotifyHolder) holder;
        ChatNotifyEntity.Notify notify = notifyList.get(position);

        // Switching on a String throws NullPointerException when the notice type is null. Types
        // with no case here, such as "14", clear the title and button text.
        switch (notify.getNotice_type()) {
            case "1":
                notifyHolder.tvTitleNotify.setText(context.getString(R.string.notice_title_authentication));
                // A verify type of "1" shows the view-certification button; any other value,
                // including null, shows the resubmit button.
                if ("1".equals(notify.getVerify_type())) {
                    notifyHolder.tv_click_notify.setText(context.getString(R.string.look_authentication));
                } else {
                    notifyHolder.tv_click_notify.setText(context.getString(R.string.re_submit));
                }
                break;
            case "2":
                notifyHolder.tvTitleNotify.setText(context.getString(R.string.notice_title_vip_expire));
                notifyHolder.tv_click_notify.setText(context.getString(R.string.pay_immediately));
                break;
            case "3":
                notifyHolder.tvTitleNotify.setText(context.getString(R.string.notice_title_money_return));
                notifyHolder.tv_click_notify.setText(context.getString(R.string.look_chibi));
                // No other case sets compound drawables, so a recycled holder that once showed
                // type "3" keeps a button with no drawables when it is bound to another type.
                notifyHolder.tv_click_notify.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case "4":
                notifyHolder.tvTitleNotify.setText(context.getString(R.string.notify_question_money_title));
                notifyHolder.tv_click_notify.setText(context.getString(R.string.notify_question_money_button));
                break;
            case "5":
                notifyHolder.tvTitleNotify.setText(context.getString(R.string.notify_new_question_title));
                notifyHolder.tv_click_notify.setText(context.getString(R.string.task_question_go_answer));
                break;
            case "6":
                notifyHolder.tvTitleNotify.setText("问答禁言通知");
                notifyHolder.tv_click_notify.setText("联系顾问");
                break;
            case "7":
                notifyHolder.tvTitleNotify.setText("问答解禁通知");
                notifyHolder.tv_click_notify.setText("去回答");
                break;
            case "8":
                notifyHolder.tvTitleNotify.setText("高德币折算通知");
                notifyHolder.tv_click_notify.setText("去查看");
                break;
            case "9":
                notifyHolder.tvTitleNotify.setText("问答通知");
                notifyHolder.tv_click_notify.setText("去提问");
                break;
            case "10":
                notifyHolder.tvTitleNotify.setText("问答通知");
                notifyHolder.tv_click_notify.setText("立即查看");
                break;
            case "11":
                notifyHolder.tvTitleNotify.setText("房源核验成功");
                notifyHolder.tv_click_notify.setText("立即查看");
                break;
            case "12":
                notifyHolder.tvTitleNotify.setText("房源核验失败");
                notifyHolder.tv_click_notify.setText("立即查看");
                break;
            case "13":
                notifyHolder.tvTitleNotify.setText("抢客券到期通知");
                notifyHolder.tv_click_notify.setText("抢客户");
                break;
            case "15":
                notifyHolder.tvTitleNotify.setText("身份证认证审核通知");
                notifyHolder.tv_click_notify.setText("审核结果");
                break;
            case "20":
                // For example, a verify type of "1" gives the passed title with the share button;
                // "0" or null gives the rejected title with the submit button.
                boolean verify = "1".equals(notify.getVerify_type());
                notifyHolder.tvTitleNotify.setText(verify ? "楼盘评测审核通知" : "楼盘评测审核不通过通知");
                notifyHolder.tv_click_notify.setText(verify ? "去分享获客" : "去提交");
                break;
            case "21":
                notifyHolder.tvTitleNotify.setText("CPA房源下架通知");
                notifyHolder.tv_click_notify.setText("立即查看");
                break;
            case "22":
                notifyHolder.tvTitleNotify.setText("高德来电通知");
                notifyHolder.tv_click_notify.setText("立即查看");
                break;
            case "23":
                notifyHolder.tvTitleNotify.setText("高德来电留咨通知");
                notifyHolder.tv_click_notify.setText("立即查看");
                break;
            case "24":
                notifyHolder.tvTitleNotify.setText("高德来电余额通知");
                notifyHolder.tv_click_notify.setText("立即查看");
                break;
            case "30":
                notifyHolder.tvTitleNotify.setText("房源自动补位通知");
                notifyHolder.tv_click_notify.setText("立即查看");
                break;
            case "31":
                notifyHolder.tvTitleNotify.setText("房源下架通知");
                notifyHolder.tv_click_notify.setText("立即查看");
                break;
            case "40":
                notifyHolder.tvTitleNotify.setText("多端口来电明细通知");
                notifyHolder.tv_click_notify.setText("立即查看");
                break;
            case "50":
                notifyHolder.tvTitleNotify.setText("多端口IM明细通知");
                notifyHolder.tv_click_notify.setText("立即查看");
                break;
            default:
                // Blanking both texts matters because holders are reused; without it a row with an
                // unknown type would keep the previous notice's title and button text.
                notifyHolder.tvTitleNotify.setText("");
                notifyHolder.tv_click_notify.setText("");
                break;
        }
        // Content and date are set for every notice type, including the ones with no case above.
        notifyHolder.tvContentNotify.setText(notify.getContent());
        notifyHolder.tvDateNotify.setText(notify.getCreate_time());

        // A new listener is attached on each bind and captures the position of that bind.
        // itemClickListener is read at click time, so a listener set after binding still takes
        // effect.
        notifyHolder.tv_click_notify.setOnClickListener((view) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. Its four fields are filled
     * when it is built.
     */
    public class NotifyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_notify)
        public TextView tvTitleNotify;
        @BindView(R.id.tv_content_notify)
        public TextView tvContentNotify;
        @BindView(R.id.tv_date_notify)
        public TextView tvDateNotify;
        @BindView(R.id.tv_click_notify)
        public TextView tv_click_notify;

        public NotifyHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView. The returned Unbinder is not kept, so
            // the fields stay bound for the life of the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setItemClickListener is called; taps are ignored while it is null.
     */
    public ItemClickListener2 itemClickListener;

    public interface ItemClickListener2 {
        /**
         * Receives the tapped button view and the position captured when the row was bound.
         */
        void onItemClick(View view, int pos);
    }

    public void setItemClickListener(ItemClickListener2 itemClickListener) {
        // Replaces any earlier listener; passing null turns click handling off.
        this.itemClickListener = itemClickListener;
    }
}
