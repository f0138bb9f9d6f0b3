/*
 * Builds one community evaluation poster synchronously and returns it as a Bitmap. It fills the
 * community's name, address and picture, a tag grid and a description list, plus the current
 * user's name and phone. It adds a QR code generated from `url` and the head picture. The views
 * are inflated unattached, and `generatePoster` renders them through
 * `ScreenShotUtil.getViewCache`.
 */
package com.zhuge.common.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.entity.CommunityEvaluationEntity;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.ScreenShotUtil;
import com.zhuge.common.tools.utils.ZXingUtils;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

import java.util.List;

public class CommunityEvaluationPosterGenerator {

    private static View createPosterView(Context context, Bitmap headPic, String communityName, String communityAddress,
                                         Bitmap communityPic, List<String> tags, List<CommunityEvaluationEntity.InfoBean.DescBean> descs,
                                         String url) {
        View view = View.inflate(context, R.layout.community_evaluation_poster_layout, null);

        TextView communityNameView = view.findViewById(R.id.community_name);
        communityNameView.setText(communityName);

        TextView communityAddressView = view.findViewById(R.id.community_address);
        communityAddressView.setText(communityAddress);

        ImageView communityPicView = view.findViewById(R.id.community_pic);
        communityPicView.setImageBitmap(communityPic);

        RecyclerView communityTagView = view.findViewById(R.id.community_tag);
        // Four grid columns, combined with the tag adapter's four-item cap, keep the tags to at
        // most one row.
        communityTagView.setLayoutManager(new GridLayoutManager(context, 4));
        EvaluationPosterTagAdapter mEvaluationTagAdapter = new EvaluationPosterTagAdapter(context, tags);
        communityTagView.setAdapter(mEvaluationTagAdapter);

        RecyclerView communityDescView = view.findViewById(R.id.community_desc);
        communityDescView.setLayoutManager(new LinearLayoutManager(context));
        // The description adapter shows at most two entries, however many `descs` holds.
        EvaluationPosterDescAdapter mEvaluationDescAdapter = new EvaluationPosterDescAdapter(context, descs);
        communityDescView.setAdapter(mEvaluationDescAdapter);

        TextView name = view.findViewById(R.id.name);
        String userName = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name();
        name.setText(userName);

        TextView phoneNumView = view.findViewById(R.id.phoneNum);
        String phone = UserSystemTool.getUserStatus().getPhone();
        phoneNumView.setText(phone);

        TextView tips = view.findViewById(R.id.tips);

        ImageView qrCodeView = view.findViewById(R.id.qr_code);
        // The QR code is generated here from `url` at 80dp, unlike the article generators, which
        // receive a ready QR bitmap.
        Bitmap qrCodeBitmap = ZXingUtils.create2DCode(url, DevicesUtil.dp2px(80));
        qrCodeView.setImageBitmap(qrCodeBitmap);

        CircleImageView headPicView = view.findViewById(R.id.head_pic);
        headPicView.setImageBitmap(headPic);

        // Each character of the user name is followed by a space and appended after the fixed
        // prefix by `String.format`. For example, the name "AB" gives the prefix + " A B ". A null
        // name shows as empty text, so `name.length()` is 0 and nothing is appended.
        StringBuilder builder = new StringBuilder();
        for (int i = 0 ; i < name.length(); ++i){
            builder.append(userName.charAt(i)).append(" ");
        }
        tips.setText(String.format("找 房 看 房 咨 询 扫 码 找 %s", builder.toString()));
        return view;
    }

    public static Bitmap generatePoster(Activity context, Bitmap headPic, String cmtName, String cmtAddress,
                                                       Bitmap cmtPic, List<String> tags, List<CommunityEvaluationEntity.InfoBean.DescBean> descs,
                                                       String url){
        View view = createPosterView(context, headPic, cmtName, cmtAddress, cmtPic, tags, descs, url);
        // The `EXACTLY` measure mode and the 0 are passed through to `getViewCache`. Only the
        // resulting bitmap is returned; the view is not kept.
        return ScreenShotUtil.getViewCache(view, View.MeasureSpec.EXACTLY, 0);
    }


}
