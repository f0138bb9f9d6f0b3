/*
 * Shows one editable phone field per Settlement and writes every edit back into the list.
 * convertData fills the field from the item and enables it according to isEnable(). It then
 * attaches a fresh TextWatcher that stores the text with setPhone and calls the
 * PhoneChangeListener, when one is set, with the position.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.model.Settlement;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

import java.util.List;

public class CooperationPackageAdapter extends AbsRecyclerAdapter<Settlement> {

    public CooperationPackageAdapter(Context context, List<Settlement> list) {
        super(context, list);
    }


    @Override
    public void convertData(RecyclerView.ViewHolder holder, final int position) {
        PackageViewHolder packageHolder = (PackageViewHolder) holder;
        final Settlement data = list.get(position);
        // A recycled holder still carries the watcher from its previous position in this tag.
        // Removing it first stops edits from reaching that old item, and it must happen before
        // setText so that filling the field does not fire the old watcher.
        if (packageHolder.phoneEdit.getTag(R.id.phone_edit) instanceof TextWatcher) {
            packageHolder.phoneEdit.removeTextChangedListener((TextWatcher) packageHolder.phoneEdit.getTag(R.id.phone_edit));
        }
        packageHolder.phoneEdit.setText(data.getPhone());
        packageHolder.phoneEdit.setEnabled(data.isEnable());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setPhone(s.toString());
                if (listener != null) {
                    listener.onPhoneChanged(position);
                }
            }
        };
        // The watcher is added after setText, so only later edits reach setPhone. It is kept in
        // the tag so the next bind can remove it.
        packageHolder.phoneEdit.addTextChangedListener(textWatcher);
        packageHolder.phoneEdit.setTag(R.id.phone_edit, textWatcher);
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        View root = layoutInflater.inflate(R.layout.item_cooperation_packages, parent, false);
        return new PackageViewHolder(root);
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.phone_edit)
        public EditText phoneEdit;

        public PackageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PhoneChangeListener listener;

    public void setListener(PhoneChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Called after each change to a phone field, with the position that field was bound to.
     */
    public interface PhoneChangeListener {

        /**
         * 手机号修改
         *
         * @param position
         */
        void onPhoneChanged(int position);

    }

}
