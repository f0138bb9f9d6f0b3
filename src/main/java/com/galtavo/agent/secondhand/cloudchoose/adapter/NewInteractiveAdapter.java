/*
 * Binds a list of operation-history records into list rows, each row showing the operation text,
 * times, device, a view count and an optional content card. The card comes from the record's JSON
 * content string, and the record's op type chooses a single-card layout, a two-card layout or no
 * card. The placeholder image comes from the JSON type field. Clicks open a Flutter page through
 * FlutterBoost or a web view through the app router, depending on the op type.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.graphics.drawable.Drawable;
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

public class NewInteractiveAdapter extends BaseQuickAdapter<NewBrokerHistorylistEntity.DataBean, BaseViewHolder> {


    /**
     * Opens the evaluation detail page only when the op type is "20", passing evaluationId as the
     * page argument. Cases "6", "7" and "8" in convert also attach this to the card, but for them
     * the call does nothing. The view argument is not read.
     */
    public static void openHouseEvaluateDetail(NewBrokerHistorylistEntity.DataBean item, int evaluationId,View view) {
        if ("20".equals(item.getOp_type())) {
            String pageName = "/houseEvaluateDetailPage";
            HashMap<String, Object> params = new HashMap<>();
            params.put("evaluationId", evaluationId);
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                    .pageName(pageName)
                    .arguments(params)
                    .build();
            FlutterBoost.instance().open(options);
        }
    }


    /**
     * The rows use the item_new_interactive layout, and the given list backs the adapter.
     */
    public NewInteractiveAdapter(List<NewBrokerHistorylistEntity.DataBean> list) {
        super(R.layout.item_new_interactive, list);
    }

    /**
     * Every branch below sets the visibility of both rl_card and rl_two_card, so a recycled row
     * never keeps a card left visible by an earlier item.
     */
    @Override
    public void convert(BaseViewHolder helper, NewBrokerHistorylistEntity.DataBean item) {


        final TextView tv_browse_op_text = (TextView) helper.getView(R.id.browse_op_text);

        final ImageView iv_statusview = (ImageView) helper.getView(R.id.iv_statusview);
        final View view_line = helper.getView(R.id.view_line);
        final ImageView iv_browse_content_img = (ImageView) helper.getView(R.id.browse_content_img);
        final ImageView iv_browse_content_two_img = (ImageView) helper.getView(R.id.browse_content_two_img);
        final TextView tv_content_title = (TextView) helper.getView(R.id.browse_content_title);
        final TextView tv_content_info = (TextView) helper.getView(R.id.browse_content_info);
        final TextView tv_content_price = (TextView) helper.getView(R.id.browse_content_price);
        final TextView tv_op_time = (TextView) helper.getView(R.id.browse_op_time);
        final RelativeLayout rl_card = (RelativeLayout) helper.getView(R.id.rl_card);
        final RelativeLayout rl_two_card = (RelativeLayout) helper.getView(R.id.rl_two_card);
        final TextView tv_browse_content_two_title = (TextView) helper.getView(R.id.browse_content_two_title);
        final TextView tv_browse_op_phone = (TextView) helper.getView(R.id.browse_op_phone);
        final TextView tv_browse_continuTime = (TextView) helper.getView(R.id.browse_continuTime);
        final TextView tv_browse_num = (TextView) helper.getView(R.id.browse_num);

        // The first adapter position gets the black status icon and line background, and every
        // other position gets the plain ones. Both branches are needed because the row views are
        // reused.
        if (helper.getAdapterPosition() == 0) {
            Drawable statusIcon = mContext.getResources().getDrawable(R.drawable.icon_follow_old_black);
            iv_statusview.setImageDrawable(statusIcon);
            Drawable background = mContext.getResources().getDrawable(R.drawable.line_vertical_black);
            view_line.setBackground(background);
        } else {
            Drawable statusIcon = mContext.getResources().getDrawable(R.drawable.icon_follow_old);
            iv_statusview.setImageDrawable(statusIcon);
            Drawable background = mContext.getResources().getDrawable(R.drawable.line_vertical);
            view_line.setBackground(background);
        }

        // The enterprise tag shows only when getIs_wx returns exactly 8; any other value hides it.
        helper.getView(R.id.enterprise_tag).setVisibility(8 == item.getIs_wx() ? View.VISIBLE : View.GONE);

        tv_browse_op_text.setText(item.getOp_text());
        tv_browse_continuTime.setText(item.getContinuTime());
        tv_op_time.setText(item.getOp_time());

        // A count of "3" shows as a view-count label containing 3, while a null, empty or "0"
        // count clears the text, so a reused row shows no stale count.
        if (!TextUtils.isEmpty(item.getNum()) && !item.getNum().equals("0")) {
            tv_browse_num.setText("第" + item.getNum() + "次查看");
        } else {
            tv_browse_num.setText("");
        }

        // Device and network type are joined with a single space.
        tv_browse_op_phone.setText(item.getDevice() + " " + item.getNetwork_type());
        String opContent = item.getContent();
        if (!opContent.isEmpty()) {

            JSONObject contentObj;
            try {
                contentObj = new JSONObject(opContent);
                // optInt and optString do not throw on missing keys; they give 0 and an empty
                // string, so a missing type falls through to the default placeholder.
                int type = contentObj.optInt("type");
                String id = contentObj.optString("id");
                String img = contentObj.optString("img");
                String title = contentObj.optString("title");
                String url = contentObj.optString("url");
                String desc = contentObj.optString("desc");
                String red_text = contentObj.optString("red_text");
                // A missing evaluation_id becomes 0, which is then passed to the detail page.
                int evaluationId = contentObj.optInt("evaluation_id",0);

                // op_type decides which card layout is shown for the record
                switch (item.getOp_type()) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                        // Op types "1" to "5" show text only, with neither card.
                        rl_card.setVisibility(View.GONE);
                        rl_two_card.setVisibility(View.GONE);
                        break;

                    case "6":
                    case "7":
                    case "8":
                    case "20":
                        rl_card.setVisibility(View.VISIBLE);
                        rl_two_card.setVisibility(View.GONE);
                        // The same placeholder is used for both the loading state and the error
                        // state, chosen by the JSON type rather than the op type.
                        Glide.with(mContext).load(img).apply(new RequestOptions().placeholder(getPlaceholderResId(type)).error(getPlaceholderResId(type))).into(iv_browse_content_img);
                        tv_content_title.setText(title);
                        tv_content_info.setText(desc);
                        tv_content_price.setText(red_text);
                        // The listener captures this item and evaluationId, and it replaces any
                        // listener left by a previous binding of this view.
                        rl_card.setOnClickListener(v -> {
                            openHouseEvaluateDetail(item,evaluationId,v);
                        });
                        break;

                    case "9":
                    case "10":
                    case "11":
                    case "14":
                    case "16":
                    case "17":
                    case "18":
                    case "19":
                        rl_card.setVisibility(View.GONE);
                        rl_two_card.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(img).apply(new RequestOptions().placeholder(getPlaceholderResId(type)).error(getPlaceholderResId(type))).into(iv_browse_content_two_img);
                        tv_browse_content_two_title.setText(title);
                        // A listener is set on the title for every op type in this group, but only
                        // "14", "16", "17" and "18" navigate. For the others the click does
                        // nothing.
                        tv_browse_content_two_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (item.getOp_type()) {
                                    case "14":
                                    case "16":
                                    case "17":
                                    case "18":
                                        // Opens the web view with the url from the content JSON
                                        // and with the isHideShara flag set to true. If the JSON
                                        // has no url, an empty string is passed.
                                        Router.getInstance().build("/app/webview").withString("url", url).withBoolean("isHideShara", true).navigation();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });

                        break;

                    case "13":
                        // Op type "13" reuses the single card with a fixed video placeholder
                        // instead of the type-based one.
                        rl_card.setVisibility(View.VISIBLE);
                        rl_two_card.setVisibility(View.GONE);
                        Glide.with(mContext).load(img)
                                .apply(new RequestOptions().placeholder(R.mipmap.share_video_empty).error(R.mipmap.share_video_empty))
                                .into(iv_browse_content_img);
                        tv_content_title.setText(title);
                        tv_content_info.setText(desc);
                        tv_content_price.setText(red_text);
                        // Clearing the listener stops a reused card from keeping the
                        // detail-opening listener set by an earlier "20" item.
                        rl_card.setOnClickListener(null);
                        break;

                    // Unlisted types show no card.
                    default:
                        rl_card.setVisibility(View.GONE);
                        rl_two_card.setVisibility(View.GONE);
                        break;
                }

            } catch (Exception e) {
                e.toString();
                // Content that fails to parse as JSON hides both cards instead of breaking the
                // row.
                rl_card.setVisibility(View.GONE);
                rl_two_card.setVisibility(View.GONE);
            }
        } else {
            // An empty content string shows no card.
            rl_card.setVisibility(View.GONE);
            rl_two_card.setVisibility(View.GONE);
        }


    }


    // Placeholder/error image for the given content type
    public final int getPlaceholderResId(int contentType) {
        // The content type maps to an image resource, for example 7 to the assess image. Any
        // unlisted type, such as 0 or 5, gets the article image.
        switch (contentType) {
            case 2:
                return R.mipmap.share_hourse_empty;
            case 3:
                return R.mipmap.share_market_empty;
            case 4:
            case 7:
                return R.mipmap.share_assess_empty;
            case 6:
                return R.mipmap.share_question_empty;
            default:
                return R.mipmap.share_article_empty;
        }
    }


}
