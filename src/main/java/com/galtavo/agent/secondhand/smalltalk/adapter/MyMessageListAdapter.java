/*
 * Runs the base IM message list binding for each row first and then reworks its receipt views. It
 * hides the read-receipt icon and uses the receipt-request text view as a status label. The
 * label's visibility, text and colour come from the message direction and SentStatus of the
 * UiMessage at that position.
 */
package com.galtavo.agent.secondhand.smalltalk.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galtavo.agent.R;

import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;

/***
 * 扩展MessageListAdapter,添加已读回执标识
 */
public class MyMessageListAdapter extends MessageListAdapter {

    public MyMessageListAdapter(IViewProviderListener<UiMessage> listener) {
        // The listener is passed to the base adapter unchanged.
        super(listener);
    }

    /**
     * 1.隐藏rc_read_receipt已读回执图标
     * 2.自己发送的消息在rc_read_receipt_request中显示送达/已读状态
     * 3.收到的消息隐藏rc_read_receipt_request
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The base binding runs first so that the visibility and text changes below override what
        // it set on the row.
        super.onBindViewHolder(holder, position);

        ImageView rcReadStatus = holder.itemView.findViewById(R.id.rc_read_receipt);
        // Null checks are needed because not every row layout has these views.
        if (rcReadStatus != null) {
            rcReadStatus.setVisibility(View.GONE);
        }

        TextView vStatus = holder.itemView.findViewById(R.id.rc_read_receipt_request);
        // mDataList is the base adapter's list, indexed by the same position being bound.
        boolean isSend = mDataList.get(position).getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        Message.SentStatus sentStatus = mDataList.get(position).getSentStatus();
        if (isSend) {
            if (vStatus != null) {
                vStatus.setVisibility(View.VISIBLE);
                // SENT and RECEIVED both show the blue delivered label, and READ shows the grey
                // read label. Any other status, such as sending or failed, leaves the label
                // visible with empty text.
                if (sentStatus == Message.SentStatus.SENT || sentStatus == Message.SentStatus.RECEIVED) {
                    vStatus.setText("送达");
                    vStatus.setTextColor(Color.parseColor("#1A66FF"));
                } else if (sentStatus == Message.SentStatus.READ) {
                    vStatus.setText("已读");
                    vStatus.setTextColor(Color.parseColor("#878787"));
                } else {
                    vStatus.setText("");
                }
            }
        } else {
            if (vStatus != null) {
                // Received messages never show the status label.
                vStatus.setVisibility(View.GONE);
            }
        }
    }

}
