/*
 * Binds each card-choice entity to a row of item_choose_business_card. Glide loads the card image
 * from the entity's URL, the checkbox mirrors the entity's checked flag, and clicks on rl_click go
 * to the adapter's child-click listener.
 */
package com.galtavo.agent.commonality.activity.mybusinesscard.choosebusinesscard;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.ChooseBusinessCardEntity;
import com.galtavo.agent.R;

/**
 * 选择名片 列表适配器
 */
public class ChooseBusinessCardAdapter extends BaseQuickAdapter<ChooseBusinessCardEntity, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, ChooseBusinessCardEntity item) {
        ImageView iv_choose_card_item = helper.getView(R.id.iv_choose_card_item);
        Glide.with(mContext).load(item.getImgUrl()).into(iv_choose_card_item);
        helper.setChecked(R.id.cb_card,item.isChecked());
        helper.addOnClickListener(R.id.rl_click);
        // A free card hides the VIP badge (setGone with false makes it GONE), and any other card
        // shows it.
        if (item.isFree()){
            helper.setGone(R.id.iv_card_vip,false);
        }else {
            helper.setGone(R.id.iv_card_vip,true);
        }
    }

    /**
     * The constructor is protected, so instances come from subclasses or from this package.
     */
    protected ChooseBusinessCardAdapter() {
        super(R.layout.item_choose_business_card);
    }
}
