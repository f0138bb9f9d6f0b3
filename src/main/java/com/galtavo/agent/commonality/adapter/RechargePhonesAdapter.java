/*
 * Binds editable phone rows in a recycler list, where each row has a phone field and two action
 * labels whose tags carry a click event with the row position. Binding a row swaps in a fresh text
 * watcher, so typing writes the phone back into the list item and resets its verification flag.
 * The enabled state of both labels follows from the phone length, the send and verification flags,
 * and the item status. The adapter itself is set as the click listener for both labels, once per
 * holder, when the holder is created.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.model.RechargePhone;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

import java.util.List;

public class RechargePhonesAdapter extends AbsRecyclerAdapter<RechargePhone> {

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        final RechargePhoneViewHolder viewHolder = (RechargePhoneViewHolder) holder;
        // Tags are keyed by each view's own id; code 0 marks the send label and code 1 the
        // verification label.
        viewHolder.sendVerificationText.setTag(R.id.send_verification_text, new RecyclerViewClickEvent(0, position));
        viewHolder.verificationText.setTag(R.id.verification_text, new RecyclerViewClickEvent(1, position));
        // A recycled holder still carries the previous row's watcher, and it must be removed
        // before setText, or setting this row's text would fire the old watcher and overwrite the
        // old row's phone and flags.
        if (viewHolder.phoneEdit.getTag(R.id.phone_edit) instanceof TextWatcher) {
            TextWatcher textWatcher = (TextWatcher) viewHolder.phoneEdit.getTag(R.id.phone_edit);
            viewHolder.phoneEdit.removeTextChangedListener(textWatcher);
        }
        RechargePhone data = list.get(position);
        String phoneStr = data.getPhone();
        viewHolder.phoneEdit.setText(phoneStr);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Eleven or more characters enables sending; any edit also clears verification on
                // screen and in the item, so a changed number has to be verified again.
                if (s.length() >= 11) {
                    viewHolder.sendVerificationText.setEnabled(true);
                } else {
                    viewHolder.sendVerificationText.setEnabled(false);
                }
                viewHolder.verificationText.setEnabled(false);
                // Writes to the item at the position captured when this row was bound.
                list.get(position).setVerificationStatus(false);
                list.get(position).setPhone(s.toString());
            }
        };
        // Added after setText so the initial text does not count as an edit; the tag lets the next
        // bind find and remove this watcher.
        viewHolder.phoneEdit.addTextChangedListener(textWatcher);
        viewHolder.phoneEdit.setTag(R.id.phone_edit, textWatcher);
        // Example: an 11-digit phone not yet sent enables send, which leaves verification off;
        // once sent and not yet verified, send is off and verification is on. An empty or shorter
        // phone disables both.
        viewHolder.sendVerificationText.setEnabled(!data.isSendVerificationStatus());
        if (TextUtils.isEmpty(phoneStr) || phoneStr.length() < 11) {
            viewHolder.sendVerificationText.setEnabled(false);
            viewHolder.verificationText.setEnabled(false);
        } else {
            viewHolder.verificationText.setEnabled(!data.getVerificationStatus() && !viewHolder.sendVerificationText.isEnabled());
        }
        // Status 1 locks the phone field and hides both labels; any other status shows them and
        // allows editing.
        if (data.getStatus() == 1) {
            viewHolder.phoneEdit.setEnabled(false);
            viewHolder.sendVerificationText.setVisibility(View.GONE);
            viewHolder.verificationText.setVisibility(View.GONE);
        } else {
            viewHolder.phoneEdit.setEnabled(true);
            viewHolder.sendVerificationText.setVisibility(View.VISIBLE);
            viewHolder.verificationText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_recharge_phone, parent, false);
        RechargePhoneViewHolder rechargePhoneViewHolder = new RechargePhoneViewHolder(view);
        // Listeners are attached once here rather than on every bind; the position comes from the
        // tag set in convertData.
        rechargePhoneViewHolder.sendVerificationText.setOnClickListener(this);
        rechargePhoneViewHolder.verificationText.setOnClickListener(this);
        return rechargePhoneViewHolder;
    }

    public class RechargePhoneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.phone_edit)
        public EditText phoneEdit;
        @BindView(R.id.send_verification_text)
        public TextView sendVerificationText;
        @BindView(R.id.verification_text)
        public TextView verificationText;

        public RechargePhoneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public RechargePhonesAdapter(Context context, List<RechargePhone> list) {
        super(context, list);
    }
}
