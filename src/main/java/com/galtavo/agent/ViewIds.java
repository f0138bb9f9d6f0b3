package com.galtavo.agent;

/**
 * The view ids that the new-home list holders bind by a short name; each is the app's R.id entry
 * of the same name.
 */
public final class ViewIds {
    public static final int agengcy_layout = R.id.agengcy_layout;
    public static final int hourse_item_img = R.id.hourse_item_img;
    public static final int hourse_item_price = R.id.hourse_item_price;
    public static final int hourse_item_title = R.id.hourse_item_title;
    public static final int img_next = R.id.img_next;
    public static final int img_visitor_header = R.id.img_visitor_header;
    public static final int iv_icon_certified = R.id.iv_icon_certified;
    public static final int iv_video = R.id.iv_video;
    public static final int rl_add = R.id.rl_add;
    public static final int single_root = R.id.single_root;
    public static final int tv = R.id.tv;
    public static final int tv_add = R.id.tv_add;
    public static final int tv_area = R.id.tv_area;
    public static final int tv_dis = R.id.tv_dis;
    public static final int tv_feature = R.id.tv_feature;
    public static final int tv_scan_count = R.id.tv_scan_count;
    public static final int tv_scan_time = R.id.tv_scan_time;
    public static final int tv_update_time = R.id.tv_update_time;
    public static final int txt_visitor_desc = R.id.txt_visitor_desc;
    public static final int txt_visitor_name = R.id.txt_visitor_name;

    private ViewIds() {
    }
}
