/*
 * Renders one entry of a broker's interaction history per row, using a base quick adapter that
 * inflates item_new_interactive and calls convert for each bean. convert fills the timeline
 * marker, text lines and counters. It then parses the bean's JSON content and, by operation type,
 * shows one of two card layouts or neither. getPlaceholderRes picks the image shown while a card
 * image loads. openEvaluateDetail is the single-card click target and opens a Flutter page only
 * for operation type 20.
 */
package com.galtavo.agent.newhouse.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zhuge.common.entity.NewBrokerHistorylistEntity;
import com.galtavo.agent.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import com.bumptech.glide.request.RequestOptions;

import router.Router;

public class NHNewInteractiveAdapter extends BaseQuickAdapter<NewBrokerHistorylistEntity.DataBean, BaseViewHolder> {


    public NHNewInteractiveAdapter(List<NewBrokerHistorylistEntity.DataBean> data) {
        super(R.layout.item_new_interactive, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final NewBrokerHistorylistEntity.DataBean item) {
        final TextView browse_op_text = helper.getView(R.id.browse_op_text);
        ImageView iv_statusview = helper.getView(R.id.iv_statusview);
        View view_line = helper.getView(R.id.view_line);
        ImageView browse_content_img = helper.getView(R.id.browse_content_img);
        ImageView browse_content_two_img = helper.getView(R.id.browse_content_two_img);
        TextView browse_content_title = helper.getView(R.id.browse_content_title);
        TextView browse_content_info = helper.getView(R.id.browse_content_info);
        TextView browse_content_price = helper.getView(R.id.browse_content_price);
        TextView browse_op_time = helper.getView(R.id.browse_op_time);
        RelativeLayout rl_card = helper.getView(R.id.rl_card);
        RelativeLayout rl_two_card = helper.getView(R.id.rl_two_card);
        TextView browse_content_two_title = helper.getView(R.id.browse_content_two_title);
        TextView browse_op_phone = helper.getView(R.id.browse_op_phone);
        TextView browse_continuTime = helper.getView(R.id.browse_continuTime);
        TextView browse_num = helper.getView(R.id.browse_num);

        // The top row, at position 0, gets the black marker icon and line, and every other row
        // gets the plain ones. Both are set on each bind because holders are reused across
        // positions.
        if (helper.getAdapterPosition() == 0) {
            iv_statusview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_follow_old_black));
            view_line.setBackground(mContext.getResources().getDrawable(R.drawable.line_vertical_black));
        } else {
            iv_statusview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_follow_old));
            view_line.setBackground(mContext.getResources().getDrawable(R.drawable.line_vertical));
        }
        View enterprise_tag = helper.getView(R.id.enterprise_tag);
        // Visibility is set both ways on every bind, so a recycled row does not keep another
        // item's tag.
        enterprise_tag.setVisibility(8 == item.getIs_wx() ? View.VISIBLE : View.GONE);
        browse_op_text.setText(item.getOp_text());
        browse_continuTime.setText(item.getContinuTime());
        browse_op_time.setText(item.getOp_time());
        // A count of 3 reads 第3次查看. An empty count or "0" clears the text so a reused row shows
        // nothing.
        if (!TextUtils.isEmpty(item.getNum()) && !item.getNum().equals("0")) {
            browse_num.setText("第" + item.getNum() + "次查看");
        } else {
            browse_num.setText("");
        }

        browse_op_phone.setText(item.getDevice() + " " + item.getNetwork_type());

        String content = item.getContent();
        // Empty content, or an empty JSON object "{}", hides both cards without parsing.
        if (!content.isEmpty() && !content.equals("{}")) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // optInt and optString return 0 or an empty string for missing keys. So a missing
                // type selects the default placeholder, and a missing evaluation_id passes 0.
                final int type = jsonObject.optInt("type");
                jsonObject.optString("id");
                final String img = jsonObject.optString("img");
                final String title = jsonObject.optString("title");
                final String url = jsonObject.optString("url");
                final String desc = jsonObject.optString("desc");
                final String red_text = jsonObject.optString("red_text");
                final int evaluationId = jsonObject.optInt("evaluation_id");
                // default sits with cases 1 to 5, so any operation type not listed below hides
                // both cards, the same as those five.
                switch (item.getOp_type()) {
                    default:
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5": {
                        rl_card.setVisibility(View.GONE);
                        rl_two_card.setVisibility(View.GONE);
                    }
                    break;
                    case "6":
                    case "7":
                    case "8":
                    case "11":
                    case "20": {
                        // Types 6, 7, 8, 11 and 20 show the single card with image, title, desc
                        // and red_text. The click listener is set anew on each bind so it captures
                        // this row's item and evaluation id.
                        rl_card.setVisibility(View.VISIBLE);
                        rl_two_card.setVisibility(View.GONE);
                        Glide.with(mContext).load(img)
                                .apply(new RequestOptions().placeholder(getPlaceholderRes(type))
                                .error(getPlaceholderRes(type)))
                                .into(browse_content_img);
                        browse_content_title.setText(title);
                        browse_content_info.setText(desc);
                        browse_content_price.setText(red_text);
                        rl_card.setOnClickListener(v -> openEvaluateDetail(item, evaluationId, v));
                    }
                    ;
                    break;
                    case "9":
                    case "10":
                    case "14": {
                        rl_card.setVisibility(View.GONE);
                        // Types 9, 10 and 14 show the second card instead, with image and title
                        // only.
                        rl_two_card.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(img)
                                .apply(new RequestOptions().placeholder(getPlaceholderRes(type))
                                        .error(getPlaceholderRes(type)))
                                .into(browse_content_two_img);
                        browse_content_two_title.setText(title);
                        browse_content_two_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only type 14 navigates, opening the content url in the web view
                                // route with isHideShara true. Taps on types 9 and 10 do nothing.
                                if ("14".equals(item.getOp_type())) {
                                    Router.getInstance().build("/app/webview")
                                            .withString("url", url)
                                            .withBoolean("isHideShara", true)
                                            .navigation();
                                }
                            }
                        });
                    }
                    break;
                }
            } catch (Exception e) {
                // malformed content hides both cards
                rl_card.setVisibility(View.GONE);
                rl_two_card.setVisibility(View.GONE);
            }
        } else {
            // This branch also covers rows where a recycled holder had a card visible, so both are
            // hidden explicitly.
            rl_card.setVisibility(View.GONE);
            rl_two_card.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the content type from the JSON to the placeholder and error image. Types 2, 3, 4, 6 and
     * 7 have their own entries, with 4 and 7 sharing one image. Every other type, 0 included,
     * falls to the article image.
     */
    public final int getPlaceholderRes(int type) {
        switch (type) {
            //楼盘详情页
            case 2:
                {
                    return R.mipmap.share_hourse_empty;
                }
                //市场行情详情页
            case 3:
                {
                    return R.mipmap.share_market_empty;
                }
                //撸价评测
            case 4:
                {
                    return R.mipmap.share_assess_empty;
                }
                //房题解析
            case 6:
                {
                    return R.mipmap.share_question_empty;
                }
                //测评对比
            case 7:
                {
                    return R.mipmap.share_assess_empty;
                }
            default:
                return R.mipmap.share_article_empty;
        }
    }

    /**
     * Opens the Flutter evaluation detail page only for operation type 20, passing evaluationId as
     * its single argument. For any other type the tap does nothing.
     */
    public static void openEvaluateDetail(NewBrokerHistorylistEntity.DataBean item, int evaluationId, View v) {
        if ("20".equals(item.getOp_type())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("evaluationId", evaluationId);
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                    .pageName("/houseEvaluateDetailPage")
                    .arguments(params)
                    .build();
            FlutterBoost.instance().open(options);
        }
    }
}
