/*
 * Builds shareable poster bitmaps for an article or a daily newspaper post and publishes them over
 * EventBus. Each public generator makes three code images: a QR code of `name`, a QR code of `url`
 * (both 80dp), and a bitmap made from `previewUrl`. For each image it inflates a layout and fills
 * it with the given text, header images and the current user's name and phone. It renders the view
 * with `ScreenShotUtil.getViewCache`, adds the result to a list shared by that call, and posts a
 * `PosterEvent` holding the list. When header URLs are given, Glide loads them asynchronously, so
 * posters are built inside callbacks and events arrive in completion order.
 */
package com.zhuge.common.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhuge.common.event.PosterEvent;
import com.zhuge.common.tools.utils.BitmapUtils;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.ScreenShotUtil;
import com.zhuge.common.tools.utils.ZXingUtils;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticlePosterGenerator {

    /**
     * Fills `article_poster_layout` for one poster. A null header bitmap, or an empty source,
     * author or time, hides the matching view instead of leaving a blank slot.
     */
    private static View createArticlePosterView(Context context, Bitmap headerImg, String qaTitle, String source, String author, String qaTime,
                                                String qaContent, Bitmap qrCode, Bitmap headPicBitmap){

        View posterView = View.inflate(context, R.layout.article_poster_layout, null);

        ImageView headerImgView = posterView.findViewById(R.id.header_img);
        if (headerImg == null){
            headerImgView.setVisibility(View.GONE);
        } else {
            // The header spans the screen width minus 20dp on each side. For example, at 1080px
            // width with `dp2px(20)` = 60, the width is 960. A 1200x800 source then gets height
            // 960 / 1200 * 800 = 640, which keeps the aspect ratio.
            int headerImgWidth = context.getResources().getDisplayMetrics().widthPixels - DevicesUtil.dp2px(20) * 2;
            // The float cast makes the ratio fractional; integer division would give 0 for a
            // source wider than the target. The final cast truncates.
            int headerImgHeight = (int)((float) headerImgWidth / headerImg.getWidth() * headerImg.getHeight());
            // Scaling works on an ARGB_8888 mutable copy, so the caller's bitmap is not passed to
            // `createScaledBitmap`.
            Bitmap headerImgBitmap = headerImg.copy(Bitmap.Config.ARGB_8888,true);
            Bitmap scaledGridPic = Bitmap.createScaledBitmap(headerImgBitmap,headerImgWidth,headerImgHeight,true);
            headerImgView.setImageBitmap(scaledGridPic);
        }

        TextView titleView = posterView.findViewById(R.id.qa_title);
        titleView.setText(qaTitle);

        TextView sourceView = posterView.findViewById(R.id.source);
        if (TextUtils.isEmpty(source)){
            sourceView.setVisibility(View.GONE);
        } else {
            sourceView.setText(source);
        }

        TextView authorView = posterView.findViewById(R.id.author);
        if (TextUtils.isEmpty(author)){
            authorView.setVisibility(View.GONE);
        } else {
            authorView.setText(author);
        }

        TextView timeView = posterView.findViewById(R.id.time);
        if (TextUtils.isEmpty(qaTime)){
            timeView.setVisibility(View.GONE);
        } else {
            timeView.setText(qaTime);
        }

        TextView qaContentView = posterView.findViewById(R.id.qa_content);
        qaContentView.setText(qaContent);

        ImageView qrCodeView = posterView.findViewById(R.id.qr_code);
        qrCodeView.setImageBitmap(qrCode);

        TextView name = posterView.findViewById(R.id.name);
        // Name and phone come from the logged-in user's records, not from the parameters, so every
        // poster from one call shows the same contact.
        String userName = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name();
        name.setText(userName);

        TextView phoneNumView = posterView.findViewById(R.id.phoneNum);
        String phone = UserSystemTool.getUserStatus().getPhone();
        phoneNumView.setText(phone);

        TextView tips = posterView.findViewById(R.id.tips);
        CircleImageView headPic = posterView.findViewById(R.id.head_pic);
        headPic.setImageBitmap(headPicBitmap);

        // The tip is a fixed prefix followed by each character of the user name, each with a
        // trailing space. For example, a two-character name "AB" gives the prefix + " A B ".
        StringBuilder builder = new StringBuilder();
        builder.append("找 房 看 房 咨 询 扫 码 找").append(" ");
        // The bound is the TextView's text length, which matches `userName` after `setText`. A
        // null name displays as empty text, so the loop runs zero times.
        for (int i = 0 ; i < name.length(); ++i){
            builder.append(userName.substring(i, i + 1)).append(" ");
        }
        tips.setText(builder.toString());

        return posterView;
    }


    /**
     * Produces three posters, one per code image. When `headerImgUrl` is empty they are built
     * synchronously; otherwise each one waits for its own header load. Callers receive the posters
     * only through `PosterEvent`, never through a return value.
     */
    public static void generateArticlePosters(final Context context, String headerImgUrl, final String qaTitle,
                                              final String source, final String author, final String qaTime,
                                              final String qaContent, final String name, final String url,
                                              String previewUrl, Bitmap headPic, final Bitmap defaultUrlBitmap){

        List<Bitmap> qrCodeBitmaps = new ArrayList<>();
        qrCodeBitmaps.add(ZXingUtils.create2DCode(name, DevicesUtil.dp2px(80)));
        qrCodeBitmaps.add(ZXingUtils.create2DCode(url, DevicesUtil.dp2px(80)));
        // The third entry is not a QR code but the bitmap `BitmapUtils.stringToBitmap` makes from
        // `previewUrl`. It fills the same `qr_code` slot.
        qrCodeBitmaps.add(BitmapUtils.stringToBitmap(previewUrl));

        // One list is captured by every iteration and callback of this call. Each posted event
        // gets this same list instance, grown by one poster since the previous event.
        final ArrayList<Bitmap> bitmaps = new ArrayList<>();

        for (final Bitmap bm : qrCodeBitmaps) {
            // The cast requires `context` to be an Activity. The check runs only when the loop
            // starts each poster, so Glide callbacks already queued still build and post after the
            // Activity starts finishing.
            if (((Activity) context).isFinishing()){
                break;
            }
            // Without a header URL, each poster is built and posted immediately. Subscribers see
            // events holding 1, 2 and then 3 bitmaps.
            if (TextUtils.isEmpty(headerImgUrl)) {
                View view = createArticlePosterView(context, null, qaTitle, source, author, qaTime, qaContent, bm, headPic);
                Bitmap posterBitmap = ScreenShotUtil.getViewCache(view);
                bitmaps.add(posterBitmap);
                PosterEvent event = new PosterEvent();
                event.setBitmaps(bitmaps);
                event.setDefaultUrlBitmap(defaultUrlBitmap);
                EventBus.getDefault().post(event);
            } else {
                // Glide delivers the header asynchronously. Each poster is added when its own load
                // completes, so list order follows completion. If a load fails, that poster is
                // built without the header image.
                Glide.with(context).asBitmap().load(headerImgUrl).into(new SimpleTarget<Bitmap>(){
                    // Routing a failure through `onResourceReady` with null reuses the
                    // build-and-post path. `createArticlePosterView` then hides `header_img`.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        onResourceReady(null, null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Each iteration issues its own Glide request for the same URL, so one
                        // header URL is requested three times. Each poster scales its own copy of
                        // the result.
                        View view = createArticlePosterView(context, resource, qaTitle, source, author, qaTime, qaContent, bm, headPic);
                        Bitmap posterBitmap = ScreenShotUtil.getViewCache(view);
                        bitmaps.add(posterBitmap);
                        PosterEvent event = new PosterEvent();
                        event.setBitmaps(bitmaps);
                        event.setDefaultUrlBitmap(defaultUrlBitmap);
                        EventBus.getDefault().post(event);
                    }
                });
            }
        }

    }







    /**
     * 生成日报海报视图
     * @param bigHeaderImg 头部大图
     * @param date 日期
     * @param headerImg 头部小图
     * @param title 标题
     * @param content 内容
     * @param qrCode 二维码
     * @param headPicBitmap 头像
     */
    private static View createNewspaperPosterView(Context context, Bitmap bigHeaderImg, String date, Bitmap headerImg,
                                                  String title, String content, Bitmap qrCode, Bitmap headPicBitmap){
        // Fills `newspaper_poster_layout`. It has two optional headers: a large one at full screen
        // width, whose container is hidden when null, and a small one sized like the article
        // header. `date` is set only when the large header is present.
        View posterView = View.inflate(context, R.layout.newspaper_poster_layout, null);

        FrameLayout headerContainer = posterView.findViewById(R.id.header_big_layout);
        if (bigHeaderImg == null){
            headerContainer.setVisibility(View.GONE);
        } else {
            ImageView headerImgView = posterView.findViewById(R.id.header_big_img);
            // The large header uses the full display width with no margin. For example, at width
            // 1080, a 720x360 source scales to 1080 x (1080 / 720 * 360) = 540.
            int headerImgWidth = context.getResources().getDisplayMetrics().widthPixels;
            int headerImgHeight = (int)((float) headerImgWidth / bigHeaderImg.getWidth() * bigHeaderImg.getHeight());
            Bitmap headerImgBitmap = bigHeaderImg.copy(Bitmap.Config.ARGB_8888,true);
            Bitmap scaledGridPic = Bitmap.createScaledBitmap(headerImgBitmap,headerImgWidth,headerImgHeight,true);
            headerImgView.setImageBitmap(scaledGridPic);

            TextView dateView = posterView.findViewById(R.id.date);
            dateView.setText(date);
        }

        ImageView headerImg1View = posterView.findViewById(R.id.header_img);
        if (headerImg == null){
            headerImg1View.setVisibility(View.GONE);
        } else {
            // The small header uses the same screen-width-minus-40dp rule as the article poster.
            int headerImgWidth = context.getResources().getDisplayMetrics().widthPixels - DevicesUtil.dp2px(20) * 2;
            int headerImgHeight = (int)((float) headerImgWidth / headerImg.getWidth() * headerImg.getHeight());
            Bitmap headerImgBitmap = headerImg.copy(Bitmap.Config.ARGB_8888,true);
            Bitmap scaledGridPic = Bitmap.createScaledBitmap(headerImgBitmap,headerImgWidth,headerImgHeight,true);
            headerImg1View.setImageBitmap(scaledGridPic);
        }

        TextView titleView = posterView.findViewById(R.id.qa_title);
        titleView.setText(title);

        TextView qaContentView = posterView.findViewById(R.id.qa_content);
        qaContentView.setText(content);

        ImageView qrCodeView = posterView.findViewById(R.id.qr_code);
        qrCodeView.setImageBitmap(qrCode);

        TextView name = posterView.findViewById(R.id.name);
        String userName = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name();
        name.setText(userName);

        TextView phoneNumView = posterView.findViewById(R.id.phoneNum);
        String phone = UserSystemTool.getUserStatus().getPhone();
        phoneNumView.setText(phone);

        TextView tips = posterView.findViewById(R.id.tips);
        CircleImageView headPic = posterView.findViewById(R.id.head_pic);
        headPic.setImageBitmap(headPicBitmap);

        StringBuilder builder = new StringBuilder();
        builder.append("找 房 看 房 咨 询 扫 码 找").append(" ");
        for (int i = 0 ; i < name.length(); ++i){
            builder.append(userName.substring(i, i + 1)).append(" ");
        }
        tips.setText(builder.toString());

        return posterView;
    }

    /**
     * Picks one of four paths for each poster, depending on which of `headImgUrl` (small header)
     * and `headBigImgUrl` (large header) are non-empty. With neither, it builds synchronously.
     * With one, it waits for one Glide load. With both, it loads the small header and then the
     * large one inside the first callback, so both are ready before the poster is built. Here
     * `context` is used only as a Context; no Activity state is checked.
     */
    public static void generateNewspaperPosters(final Context context, final String headBigImgUrl, final String date,
                                                String headImgUrl, final String qaTitle, final String qaContent,
                                                final String name, final String url, String previewUrl, Bitmap headPic,
                                                final Bitmap defaultUrlBitmap){
        List<Bitmap> qrCodeBitmaps = new ArrayList<>();
        qrCodeBitmaps.add(ZXingUtils.create2DCode(name, DevicesUtil.dp2px(80)));
        qrCodeBitmaps.add(ZXingUtils.create2DCode(url, DevicesUtil.dp2px(80)));
        qrCodeBitmaps.add(BitmapUtils.stringToBitmap(previewUrl));

        final ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (final Bitmap bm : qrCodeBitmaps) {
            if (TextUtils.isEmpty(headImgUrl)) {
                // With no header URLs at all, both header slots are null and the poster is built
                // synchronously.
                if (TextUtils.isEmpty(headBigImgUrl)) {
                    View view =  createNewspaperPosterView(context, null, date, null, qaTitle, qaContent, bm, headPic);
                    Bitmap posterBitmap = ScreenShotUtil.getViewCache(view);
                    bitmaps.add(posterBitmap);
                    PosterEvent event = new PosterEvent();
                    event.setBitmaps(bitmaps);
                    event.setDefaultUrlBitmap(defaultUrlBitmap);
                    EventBus.getDefault().post(event);
                } else {
                    // Only the large header is requested. The small header slot stays null.
                    Glide.with(context).asBitmap().load(headBigImgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed large-header load builds the poster with both headers
                            // hidden.
                            onResourceReady(null, null);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            View view =  createNewspaperPosterView(context, resource, date, null, qaTitle, qaContent, bm, headPic);
                            Bitmap posterBitmap = ScreenShotUtil.getViewCache(view);
                            bitmaps.add(posterBitmap);
                            PosterEvent event = new PosterEvent();
                            event.setBitmaps(bitmaps);
                            event.setDefaultUrlBitmap(defaultUrlBitmap);
                            EventBus.getDefault().post(event);
                        }
                    });
                }
            } else {
                // The small header loads first. The large header, if any, is requested only from
                // this callback.
                Glide.with(context).asBitmap().load(headImgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed small-header load still continues. `headBmp` is null, and the
                        // large header is still loaded when its URL is set.
                        onResourceReady(null, null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap headBmp, @Nullable Transition<? super Bitmap> transition) {
                        if (TextUtils.isEmpty(headBigImgUrl)) {
                            View view =  createNewspaperPosterView(context, null, date, headBmp, qaTitle, qaContent, bm, headPic);
                            Bitmap posterBitmap = ScreenShotUtil.getViewCache(view);
                            bitmaps.add(posterBitmap);
                            PosterEvent event = new PosterEvent();
                            event.setBitmaps(bitmaps);
                            event.setDefaultUrlBitmap(defaultUrlBitmap);
                            EventBus.getDefault().post(event);
                        } else {
                            // This nested request makes two sequential loads per poster, six in
                            // total for the three posters. Each poster is posted only after both
                            // of its loads finish or fail.
                            Glide.with(context).asBitmap().load(headBigImgUrl).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // A failed large-header load keeps whatever small header
                                    // arrived and hides only the large container.
                                    onResourceReady(null, null);
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    View view =  createNewspaperPosterView(context, resource, date, headBmp, qaTitle, qaContent, bm, headPic);
                                    Bitmap posterBitmap = ScreenShotUtil.getViewCache(view);
                                    bitmaps.add(posterBitmap);
                                    PosterEvent event = new PosterEvent();
                                    event.setBitmaps(bitmaps);
                                    event.setDefaultUrlBitmap(defaultUrlBitmap);
                                    EventBus.getDefault().post(event);
                                }
                            });
                        }
                    }
                });
            }
        }
    }

}
