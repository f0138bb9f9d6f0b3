/*
 * Picks a house poster template from a template id and the current user's role. Users whose role
 * type is "1" can get only the second-hand ids 1 to 3, and every other user only the new-house ids
 * 4 to 7. The caller then renders the poster through the returned template's own bitmap
 * observable.
 */
package com.zhuge.common.share.house_poster;

import com.zhuge.common.bean.IHouseShareBean;
import com.zhuge.common.share.house_poster.template.new_house.NHFirstImgTemplate;
import com.zhuge.common.share.house_poster.template.new_house.NewHouseWithBgTemplate;
import com.zhuge.common.share.house_poster.template.second_house.FirstImgTemplate;
import com.zhuge.common.share.house_poster.template.second_house.MultipleImgTemplate;
import com.zhuge.common.share.house_poster.template.second_house.SecondHouseWithBgTemplate;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

/**
 * 分享海报工厂类
 */
public class HousePosterFactory {
    public static final int ID_SH_FIRST_IMG = 1;
    public static final int ID_SH_WITH_BG = 2;
    public static final int ID_SH_MULTIPLE_IMG = 3;
    public static final int ID_NH_FIRST_IMG = 4;
    public static final int ID_NH_MULTIPLE_IMG = 5;
    public static final int ID_NH_WITH_BG1 = 6;
    public static final int ID_NH_WITH_BG2 = 7;

    public static HousePosterTemplate createPoster(int job_id, IHouseShareBean itemHouseData) {
        // Role "1" selects the second-hand branch, so for example id 4 with role "1" matches
        // nothing there and falls through to null.
        if (UserSystemTool.getUserStatus().getRole_type().equals("1")) {
            if (job_id == ID_SH_FIRST_IMG) {
                return new FirstImgTemplate(itemHouseData);
            } else if (job_id == ID_SH_WITH_BG) {
                return new SecondHouseWithBgTemplate(itemHouseData);
            } else if (job_id == ID_SH_MULTIPLE_IMG) {
                return new MultipleImgTemplate(itemHouseData);
            }
        } else {
            // Ids 6 and 7 build the same template class and differ only in the background image
            // passed in, while id 5 reuses the second-hand multiple-image layout.
            if (job_id == ID_NH_FIRST_IMG) {
                return new NHFirstImgTemplate(itemHouseData);
            } else if (job_id == ID_NH_MULTIPLE_IMG) {
                return new MultipleImgTemplate(itemHouseData);
            } else if (job_id == ID_NH_WITH_BG1) {
                return new NewHouseWithBgTemplate(itemHouseData, R.mipmap.bg_nh_poster_template_3);
            } else if (job_id == ID_NH_WITH_BG2) {
                return new NewHouseWithBgTemplate(itemHouseData, R.mipmap.bg_nh_poster_template_4);
            }
        }

        // Returned when the id is unknown or does not belong to the caller's role branch, so
        // callers must check it before use.
        return null;
    }
}
