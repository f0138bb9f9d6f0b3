/*
 * Fills a RecyclerView list of a broker's shop listings, one card per
 * BrokerShopListEntity.DataBean.ListBean. productViewHolder inflates a card, makes the adapter the
 * click listener for four views, and saves the starting text and visibility of two views.
 * convertData then writes picture, title, description, price, area and feature tags, and greys out
 * deleted listings. For listings that are not deleted, fillEpecialData picks the delete/promote
 * icons by useType and spread_type. It then hides all badges and hands off by from_type to
 * fromTypeHouse, fromTypePlatform or fromTypeRent, which turn on only the badges that apply. Click
 * intents travel as RecyclerViewClickEvent tags holding an action code and the position.
 */
package com.zhuge.common.commonality.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.entity.BrokerShopListEntity;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.utils.DecimalUtil;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ObjectUtil;
import com.zhuge.common.ui.widegt.MyLayoutManager;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import router.Router;

/**
 * item房源模块
 *
 */
public class CloudShopHouseAdapter extends AbsRecyclerAdapter<BrokerShopListEntity.DataBean.ListBean> {
    /**
     * 正常点击
     */
    public static final int ITEM_CLICK = 0;
    /**
     * 删除
     */
    public static final int ITEM_DELETE_CLICK = 1;
    /**
     * 推广
     */
    public static final int ITEM_PROMOTE_CLICK = 2;
    /**
     * 添加房源
     */
    public static final int ITEM_FIRST_ADD_CLICK = 3;
    /**
     * Action code carried by the attestation row of an unverified from_type "3" listing.
     */
    public static final int ITEM_AUTHENTICATION_CLICK = 4;
    /**
     * Action code for opening a house detail. None of the code here attaches it to a view.
     */
    public static final int ITEM_JUMP_HOUSEDETAIL = 5;
    /**
     * 用来区分添加房源
     */
    public static final int USE_TYPE_ADD_HOUSES = 1;
    /**
     * 用来区分 展示房源
     */
    public static final int USE_TYPE_SHOW_HOUSES = 2;
    /**
     * 认证房源
     */
    public static final String VERIFY = "1";
    /**
     * Either USE_TYPE_ADD_HOUSES or USE_TYPE_SHOW_HOUSES. It is fixed at construction and decides
     * which of the delete and promote icons a card can show.
     */
    private int useType;

    public CloudShopHouseAdapter(Context context, List<BrokerShopListEntity.DataBean.ListBean> mList, int useType) {
        super(context, mList);
        this.useType = useType;
        this.context = context;
    }


    /**
     * Builds the grey summary line from area, rooms, halls and either the rent mode or the unit
     * price. Worked example for a sale listing with area "89", room "3", hall "2" and unit price
     * "35000": "89m² / 3室2厅 / " followed by the DecimalUtil form of 35000 and "元/m²". Any empty
     * part is left out. When the area is empty, the text begins with the " / " separator.
     */
    private void setDesc(ViewHolder holder, BrokerShopListEntity.DataBean.ListBean listBean) {
        StringBuilder builder = new StringBuilder();

        String house_totalarea = listBean.getHouse_totalarea();
        if (!TextUtils.isEmpty(house_totalarea)) {
            builder.append(house_totalarea);
            builder.append("m²");
        }

        String house_room = listBean.getHouse_room();
        if (!TextUtils.isEmpty(house_room)) {
            builder.append(" / ");
            builder.append(house_room);
            builder.append("室");
        }

        String house_hall = listBean.getHouse_hall();
        if (!TextUtils.isEmpty(house_hall)) {
            builder.append(house_hall);
            builder.append("厅");
        }

        // from_type "5" listings show the rent mode in place of a unit price. rent_type "1" gives
        // 整租 and any other non-empty value gives 合租.
        if ("5".equals(listBean.getFrom_type())) {
            String rent_type = listBean.getRent_type();
            if (!TextUtils.isEmpty(rent_type)) {
                if ("1".equals(rent_type)) { // 整租
                    builder.append(" / ");
                    builder.append("整租");
                } else { // 合租
                    builder.append(" / ");
                    builder.append("合租");
                }
            }
        } else {
            // 单价
            String unit_price = listBean.getUnit_price();
            if (!TextUtils.isEmpty(unit_price)) {
                String formattedPrice = DecimalUtil.formatDecimal(unit_price);
                builder.append(" / ");
                builder.append(formattedPrice);
                builder.append("元/m²");
            }
        }
        holder.textDesc.setText(builder.toString());
    }

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Tags are stored under the view's own id as the key. The adapter, as click listener,
        // reads them to learn the action and the row. They are set before the empty-list check, so
        // a tag is present even when no data is bound.
        viewHolder.item_root_layout.setTag(R.id.item_root_layout, new RecyclerViewClickEvent(ITEM_CLICK, position));
        viewHolder.imgDelete.setTag(R.id.img_delete, new RecyclerViewClickEvent(ITEM_DELETE_CLICK, position));

        // With no data the card keeps only the tags and shows whatever the layout or an earlier
        // bind left in it.
        if (list == null || list.isEmpty()) {
            return;
        }
        BrokerShopListEntity.DataBean.ListBean listBean = list.get(position);
        // 图片
        Glide.with(context).load(listBean.getHouse_thumb()).apply(new RequestOptions()
                .error(R.mipmap.default_single).placeholder(R.mipmap.default_single_seat))
                .into(viewHolder.imgHouse);
        // 标题
        viewHolder.textTitle.setText(listBean.getHouse_title());
        // 描述
        setDesc(viewHolder, listBean);

        // The number part of the price is drawn at 1.8 times the view's text size. Worked example:
        // min_price "120" with from_type "5" becomes "120元/月", and the span covers characters 0 to
        // 3; at a 20px text size those digits draw at 36px. Other sources use the "万" unit.
        String min_price = listBean.getMin_price();
        if (!TextUtils.isEmpty(min_price)) {
            SpannableString spannableString;
            if ("5".equals(listBean.getFrom_type())) {
                spannableString = new SpannableString(min_price + "元/月");
            } else {
                spannableString = new SpannableString(min_price + "万");
            }
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (viewHolder.textPrice.getTextSize() * 1.8));
            spannableString.setSpan(sizeSpan, 0, min_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.textPrice.setText(spannableString);
        } else {
            // Clearing the text stops a recycled card from showing the price of its previous
            // listing.
            viewHolder.textPrice.setText(null);
        }

        // The area line joins borough and city area with a dash, for example "A" and "B" give
        // "A-B". With only a city area it reads "-B". With both empty the view is hidden.
        StringBuilder tradeBuilder = new StringBuilder();
        tradeBuilder.append(TextUtils.isEmpty(listBean.getBorough_name()) ? "" : listBean.getBorough_name());
        tradeBuilder.append(TextUtils.isEmpty(listBean.getCityarea_name()) ? "" : "-" + listBean.getCityarea_name());
        final String is_del = listBean.getIs_del();
        if (TextUtils.isEmpty(tradeBuilder.toString())) {
            viewHolder.hourseTrade.setVisibility(View.GONE);
        } else {
            viewHolder.hourseTrade.setText(tradeBuilder.toString());
            if ("1".equals(is_del)) {
                viewHolder.hourseTrade.setTextColor(context.getResources().getColor(R.color.color_FFA9A9A9));
            } else {
                viewHolder.hourseTrade.setTextColor(context.getResources().getColor(R.color.color_FF333333));
            }
            viewHolder.hourseTrade.setVisibility(View.VISIBLE);
        }

        // 移除所有特色
        viewHolder.featureLinearLayout.removeAllViews();
        // 添加特色标签
        List<String> featureList = ObjectUtil.changeToList(listBean.getFeature(), String[].class);
        // When there are any features, hourseMinPrice is hidden. With a null or empty list it is
        // shown instead. Empty strings inside the list are skipped and produce no tag.
        if (featureList != null && !featureList.isEmpty()) {
            viewHolder.hourseMinPrice.setVisibility(View.GONE);
            int size = featureList.size();
            for (int i = 0; i < size; i++) {
                String val = featureList.get(i);
                if (!TextUtils.isEmpty(val)) {
                    // Each tag has 4dp of horizontal padding, a 5dp left margin, px_18 text size
                    // and a light grey background. Its text is greyed when the listing is deleted.
                    int length = DevicesUtil.dip2px(context, 4);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    params.setMargins(DevicesUtil.dip2px(context, 5), 0, 0, 0);
                    TextView textView = new TextView(context);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.px_18));
                    textView.setPadding(length, 0, length, 0);
                    textView.setBackgroundColor(Color.parseColor("#efefef"));
                    if ("1".equals(is_del)) {
                        textView.setTextColor(context.getResources().getColor(R.color.color_FFA9A9A9));
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.color_FF333333));
                    }
                    textView.setText(val);
                    textView.setGravity(Gravity.CENTER);
                    textView.setLayoutParams(params);
                    viewHolder.featureLinearLayout.addView(textView);
                }
            }
        } else {
            viewHolder.hourseMinPrice.setVisibility(View.VISIBLE);
        }

        // A deleted listing is masked and greyed out; its attestation row, its sign, to-entry and
        // delete badges and its promote icon are hidden. In add mode its delete icon is shown.
        // The per-source rules in fillEpecialData apply only to listings that are not deleted.
        if ("1".equals(is_del)) {
            // item删除了
            viewHolder.viewMask.setVisibility(View.VISIBLE);
            viewHolder.textTitle.setTextColor(context.getResources().getColor(R.color.color_FFA9A9A9));
            viewHolder.textDesc.setTextColor(context.getResources().getColor(R.color.color_FFA9A9A9));
            viewHolder.textPrice.setTextColor(context.getResources().getColor(R.color.color_FFA9A9A9));
            viewHolder.hourseMinPrice.setTextColor(context.getResources().getColor(R.color.color_FFA9A9A9));
            viewHolder.mLlAttestation.setVisibility(View.GONE);
            viewHolder.verifySign.setVisibility(View.GONE);
            viewHolder.verifyToEntry.setVisibility(View.GONE);
            viewHolder.verifyDelete.setVisibility(View.GONE);

            // Only useType decides these icons here. fillEpecialData is not called for deleted
            // listings, so spread_type and from_type play no part in them.
            if (useType == USE_TYPE_ADD_HOUSES) {
                viewHolder.imgDelete.setVisibility(View.VISIBLE);
                viewHolder.imgPromote.setVisibility(View.GONE);
            }
            if (useType == USE_TYPE_SHOW_HOUSES) {
                viewHolder.imgPromote.setVisibility(View.GONE);
            }
            if (listBean.getFrom_type().equals("1")) {
                viewHolder.verifyEntry.setVisibility(View.GONE);
            }
        } else {
            // Colours are reset explicitly because the holder may last have shown a deleted
            // listing in grey.
            viewHolder.viewMask.setVisibility(View.GONE);
            viewHolder.textTitle.setTextColor(context.getResources().getColor(R.color.color_FF333333));
            viewHolder.hourseMinPrice.setTextColor(context.getResources().getColor(R.color.color_FF333333));
            viewHolder.textDesc.setTextColor(context.getResources().getColor(R.color.color_FF878787));
            viewHolder.textPrice.setTextColor(context.getResources().getColor(R.color.color_1A66FF));
            fillEpecialData(position, viewHolder, listBean);
        }

    }

    public void fillEpecialData(int position, ViewHolder viewHolder, BrokerShopListEntity.DataBean.ListBean listBean) {
        // 添加房源
        if (useType == USE_TYPE_ADD_HOUSES) {
            // Add mode: spread_type 1 and 2 show a promote icon in place of delete. For 0,
            // group_status "1" shows the group icon and any other value shows delete. Any other
            // spread_type leaves both icons as they were.
            int spreadType = listBean.getSpread_type();
            switch (spreadType) {
                case 0:
                    if (listBean.getGroup_status().equals("1")) {
                        viewHolder.imgDelete.setVisibility(View.GONE);
                        viewHolder.imgPromote.setVisibility(View.VISIBLE);
                        viewHolder.imgPromote.setImageResource(R.drawable.icon_group_btn);
                    } else {
                        viewHolder.imgDelete.setVisibility(View.VISIBLE);
                        viewHolder.imgPromote.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    viewHolder.imgDelete.setVisibility(View.GONE);
                    viewHolder.imgPromote.setVisibility(View.VISIBLE);
                    viewHolder.imgPromote.setImageResource(R.mipmap.cloud_promote_important);
                    break;
                case 2:
                    viewHolder.imgDelete.setVisibility(View.GONE);
                    viewHolder.imgPromote.setVisibility(View.VISIBLE);
                    viewHolder.imgPromote.setImageResource(R.mipmap.cloud_promote_super);
                    break;
            }
        }

        // 房源展示界面
        if (useType == USE_TYPE_SHOW_HOUSES) {
            // Show mode never offers delete. Any spread_type other than 0 or 1 falls to the super
            // icon.
            viewHolder.imgDelete.setVisibility(View.GONE);
            int spreadType = listBean.getSpread_type();
            switch (spreadType) {
                case 0:
                    viewHolder.imgPromote.setImageResource(R.mipmap.cloud_promote_setting);
                    if (listBean.getGroup_status().equals("1")) {
                        viewHolder.imgPromote.setImageResource(R.drawable.icon_group_btn);
                    }
                    break;
                case 1:
                    viewHolder.imgPromote.setImageResource(R.mipmap.cloud_promote_important);
                    break;
                default:
                    viewHolder.imgPromote.setImageResource(R.mipmap.cloud_promote_super);
                    break;
            }

            // The promote click tag is set only in show mode, and the icon stays visible only for
            // certified listings (is_certify "1").
            viewHolder.imgPromote.setTag(R.id.img_promote, new RecyclerViewClickEvent(ITEM_PROMOTE_CLICK, position));
            viewHolder.imgPromote.setVisibility("1".equals(listBean.getIs_certify())
                    ? View.VISIBLE : View.GONE);
        }

        if ("5".equals(listBean.getFrom_type())) {
            // 租房不显示推广和删除
            viewHolder.imgPromote.setVisibility(View.GONE);
            viewHolder.imgDelete.setVisibility(View.GONE);
        }
        // All badges are hidden before dispatch so each handler turns on only what its source
        // needs. A recycled holder keeps none of the badges from its previous listing.
        viewHolder.verifyToEntry.setVisibility(View.GONE);
        viewHolder.verifyEntry.setVisibility(View.GONE);
        viewHolder.verifySign.setVisibility(View.GONE);
        viewHolder.mLlAttestation.setVisibility(View.GONE);
        viewHolder.verifyDelete.setVisibility(View.GONE);
        // from_type "1" goes to fromTypeHouse, "3" to fromTypePlatform, and "4" and "5" to
        // fromTypeRent. Any other value leaves every badge hidden.
        switch (listBean.getFrom_type()) {
            case "1":
                fromTypeHouse(viewHolder, listBean);
                break;
            case "3":
                fromTypePlatform(position, viewHolder, listBean);
                break;
            case "5":
            case "4":
                fromTypeRent(position, viewHolder, listBean);
                break;
            default:
                viewHolder.verifyDelete.setVisibility(View.GONE);
                viewHolder.verifyToEntry.setVisibility(View.GONE);
                viewHolder.verifyEntry.setVisibility(View.GONE);
                viewHolder.verifySign.setVisibility(View.GONE);
                viewHolder.mLlAttestation.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * For "4" and "5" listings. A certified listing shows verifyEntry, and delete appears only in
     * add mode. An uncertified one shows verifyToEntry and hides delete. The edit entry is set up
     * only for certified listings in add mode whose borough is not marked deleted under city_logic
     * "1".
     */
    private void fromTypeRent(int position, ViewHolder viewHolder, BrokerShopListEntity.DataBean.ListBean listBean) {
        if ("1".equals(listBean.getIs_certify())) {
            viewHolder.verifyEntry.setVisibility(View.VISIBLE);
            viewHolder.verifyToEntry.setVisibility(View.GONE);

            if (useType != USE_TYPE_ADD_HOUSES) {
                viewHolder.imgDelete.setVisibility(View.GONE);
            } else {
                viewHolder.imgDelete.setVisibility(View.VISIBLE);
            }

            // city_logic defaults to "" when there is no user status, which selects the plain
            // rectangle badge.
            String cityLogic = "";
            if (UserSystemTool.getUserStatus() != null) {
                cityLogic = UserSystemTool.getUserStatus().getCity_logic();
            }
            if (!TextUtils.isEmpty(cityLogic) && "1".equals(cityLogic)
                    && !LogicOlderUtil.isEmptyValue(listBean.getBorough_del())
                    && "1".equals(listBean.getBorough_del())) {
                // 小区已删除 打标签
                viewHolder.verifyEntry.setImageResource(R.mipmap.icon_verify_delete);
            } else {
                viewHolder.verifyEntry.setImageResource(R.mipmap.rectangle);

                if (useType == USE_TYPE_ADD_HOUSES) {
                    viewHolder.verifyEntry.setImageResource(R.mipmap.rectangle);
                    // This card reuses the attestation row as an edit entry. The attestation label
                    // becomes INVISIBLE, so it still takes up space, and tv_msg gets new text and
                    // a click listener. fromTypePlatform undoes both from the tags saved in
                    // productViewHolder.
                    viewHolder.tv_attestation.setVisibility(View.INVISIBLE);
                    viewHolder.tv_msg.setText("修改房源信息");
                    viewHolder.mLlAttestation.setVisibility(View.VISIBLE);
                    viewHolder.mLlAttestation.setTag(R.id.llAttestation,
                            new RecyclerViewClickEvent(ITEM_CLICK, position));

                    // The listener captures this listBean. A later bind of the holder must replace
                    // or clear it, as fromTypePlatform does, or a tap edits the old listing.
                    viewHolder.tv_msg.setOnClickListener(v -> {
                        // 是否为租房消息
                        int type = 1;
                        String from_type = listBean.getFrom_type();

                        // pageType is 2 for from_type "5" and 1 otherwise, including "4". The
                        // other extras are fixed values, with the listing's r_id passed as id.
                        if ("5".equals(String.valueOf(from_type))) {
                            type = 2;
                        } else if ("4".equals(String.valueOf(from_type))) {
                            type = 1;
                        }

                        Router.getInstance().build("/app/input_housing_resources")
                                .withInt("type", 1)
                                .withInt("releaseCount", 30)
                                .withInt("count", 30)
                                .withString("id", listBean.getR_id())
                                .withInt("pageType", type)
                                .withInt("isReleased", 1)
                                .navigation();
                    });
                }
            }
        } else {
            viewHolder.imgDelete.setVisibility(View.GONE);
            viewHolder.verifyEntry.setVisibility(View.GONE);
            viewHolder.verifyToEntry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For "3" listings. Verified ones show verifySign. Unverified ones show the attestation row
     * tagged for authentication, with tv_msg text and tv_attestation visibility put back from the
     * values saved at creation and tv_msg made unclickable.
     */
    private void fromTypePlatform(int position, ViewHolder viewHolder, BrokerShopListEntity.DataBean.ListBean listBean) {
        if (TextUtils.equals(listBean.getIs_certify(), VERIFY)) {
            // 验证通过
            viewHolder.verifySign.setVisibility(View.VISIBLE);
            viewHolder.mLlAttestation.setVisibility(View.GONE);
        } else {
            // 未验证
            viewHolder.verifySign.setVisibility(View.GONE);
            viewHolder.mLlAttestation.setVisibility(View.VISIBLE);
            viewHolder.mLlAttestation.setTag(R.id.llAttestation,
                    new RecyclerViewClickEvent(ITEM_AUTHENTICATION_CLICK, position));
            // Restoring from the tag undoes what fromTypeRent changed when the holder last showed
            // a rent listing in add mode.
            viewHolder.tv_msg.setText((CharSequence) viewHolder.tv_msg.getTag(R.id.tv_msg));
            viewHolder.tv_msg.setOnClickListener(null);
            viewHolder.tv_msg.setClickable(false);
            viewHolder.tv_attestation.setVisibility((Integer) viewHolder.tv_attestation.getTag(R.id.tv_attestation));
        }

        String cityLogic = "";
        if (UserSystemTool.getUserStatus() != null) {
            cityLogic = UserSystemTool.getUserStatus().getCity_logic();
        }
        // The sign image becomes the deleted-borough icon only when city_logic and borough_del are
        // both "1". In every other case it is the normal verify sign.
        if (!TextUtils.isEmpty(cityLogic)
                && "1".equals(cityLogic)) {
            // 小区已删除 打标签
            if (!LogicOlderUtil.isEmptyValue(listBean.getBorough_del())
                    && "1".equals(listBean.getBorough_del())) {
                viewHolder.verifySign.setImageResource(R.mipmap.icon_verify_delete);
            } else {
                viewHolder.verifySign.setImageResource(R.mipmap.verify_sign);
            }
        } else {
            viewHolder.verifySign.setImageResource(R.mipmap.verify_sign);
        }
    }

    /**
     * For "1" listings. verifyDelete is shown only when a user status exists, city_logic is "1"
     * and borough_del is "1". Every early return leaves it hidden.
     */
    private void fromTypeHouse(ViewHolder viewHolder, BrokerShopListEntity.DataBean.ListBean listBean) {
        if (UserSystemTool.getUserStatus() == null) {
            viewHolder.verifyDelete.setVisibility(View.GONE);
            return;
        }
        String cityLogic = UserSystemTool.getUserStatus().getCity_logic();
        if (TextUtils.isEmpty(cityLogic)
                || !"1".equals(cityLogic)) {
            viewHolder.verifyDelete.setVisibility(View.GONE);
            return;
        }
        // 小区已删除 打标签
        if (!LogicOlderUtil.isEmptyValue(listBean.getBorough_del())
                && "1".equals(listBean.getBorough_del())) {
            viewHolder.verifyDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.verifyDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        // The adapter itself handles clicks on the four views below. Which action was meant is
        // read from the tags set while binding.
        View cloudHouseView = layoutInflater.inflate(R.layout.item_cloud_shop_house, parent, false);
        ViewHolder cloudHouseViewHolder = new ViewHolder(cloudHouseView);
        cloudHouseViewHolder.imgDelete.setOnClickListener(this);
        cloudHouseViewHolder.imgPromote.setOnClickListener(this);
        cloudHouseViewHolder.item_root_layout.setOnClickListener(this);
        cloudHouseViewHolder.mLlAttestation.setOnClickListener(this);
        // Saves the layout's starting tv_msg text and tv_attestation visibility on the views, so
        // fromTypePlatform can restore them after a rent card has changed them.
        cloudHouseViewHolder.tv_msg.setTag(R.id.tv_msg, cloudHouseViewHolder.tv_msg.getText());
        cloudHouseViewHolder.tv_attestation.setTag(R.id.tv_attestation, cloudHouseViewHolder.tv_attestation.getVisibility());

        // rv_fearture gets its layout manager once, when the holder is created, and not on every
        // bind.
        RecyclerView.LayoutManager layoutManager = new MyLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        cloudHouseViewHolder.rv_fearture.setLayoutManager(layoutManager);

        return cloudHouseViewHolder;
    }

    @Override
    public int itemViewType(int position) {
        return super.itemViewType(position);
    }

    @Override
    public int getItemCount() {
        // When loadMoreEnable is set, the count holds one position beyond the data rows.
        return loadMoreEnable ? list.size() + 1 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_root_layout)
        public View item_root_layout;
        @BindView(R2.id.img_house)
        public ImageView imgHouse;//房源大图
        @BindView(R2.id.view_mask)
        public View viewMask;//蒙层
        @BindView(R2.id.img_delete)
        public ImageView imgDelete;
        @BindView(R2.id.img_promote)
        public ImageView imgPromote;
        @BindView(R2.id.text_title)
        public TextView textTitle;//房源标题
        @BindView(R2.id.text_desc)
        public TextView textDesc;//房源描述
        @BindView(R2.id.tv_attestation)
        public TextView tv_attestation;
        @BindView(R2.id.tv_msg)
        public TextView tv_msg;
        @BindView(R2.id.text_price)
        public TextView textPrice;//房源价格
        @BindView(R2.id.rv_fearture)
        public RecyclerView rv_fearture;
        @BindView(R2.id.visitor_counter)
        public TextView visitorCounter;
        @BindView(R2.id.hourse_item_trade)
        public TextView hourseTrade;//商圈
        @BindView(R2.id.hourse_item_features_layout)
        public LinearLayout featureLinearLayout;//特色
        @BindView(R2.id.hourse_item_min_price)
        public TextView hourseMinPrice;//最低价
        @BindView(R2.id.verify_sign)
        public ImageView verifySign;
        @BindView(R2.id.llAttestation)
        public LinearLayout mLlAttestation;
        @BindView(R2.id.verify_entry)
        public ImageView verifyEntry;
        @BindView(R2.id.verify_to_entry)
        public ImageView verifyToEntry;
        @BindView(R2.id.verify_delete)
        public ImageView verifyDelete;

        public ViewHolder(View view) {
            super(view);
            // Fills the fields through the generated binding class, which throws if the layout
            // lacks any of the bound ids.
            ButterKnife.bind(this, view);
        }
    }
}
