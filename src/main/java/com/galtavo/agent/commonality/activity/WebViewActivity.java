/*
 * Hosts a web page in a WebViewFragment under a title bar and prepares the data used to share it.
 * onCreate finishes at once when the url extra is empty. Otherwise it runs parseIntentData, then
 * initTitleBar, then attaches the fragment, so the share fields and title are set before the bar
 * is wired. Share url, text, title and thumbnail come from the serialized activity bean when one
 * is passed, and WebViewShareEvent handlers can replace them later. Thumbnails load through Glide
 * and are compressed into shareImageBytes asynchronously. Title-bar clicks call into the page
 * through javascript: urls, go back in the fragment, open an external link or finish.
 */
package com.galtavo.agent.commonality.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zhuge.common.entity.ArticleCompileAddHouseEvent;
import com.zhuge.common.entity.ExerciseEntity;
import com.zhuge.common.event.ArticleDataEvent;
import com.zhuge.common.event.PosterEvent;
import com.zhuge.common.event.SharePicEvent;
import com.zhuge.common.event.WebViewShareEvent;
import com.zhuge.common.event.WebViewTitleEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.fragment.WebViewFragment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * h5页面界面
 */
@Route(path = "/app/webview")
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Copied into the inherited forceGoMainActivity at the start of onCreate.
     */
    @Autowired(name = "goMain")
    public boolean goMain = false;
    @Autowired(name = "isRewardShare")
    public boolean isRewardShare = false;

    //判断是否显示头
    @Autowired(name = "isVisibleTitle")
    public boolean isVisibleTitle = false;
    /**
     * Defaults to true. It controls whether parseIntentData wraps shareUrl, and whether
     * hideRightButton actually hides anything.
     */
    @Autowired(name = "isNeedHeaderUrl")
    public boolean isNeedHeaderUrl = true;
    /**
     * When true, initTitleBar calls hideRightButton, which has no effect unless isNeedHeaderUrl is
     * also true.
     */
    @Autowired(name = "isHideShara")
    public boolean isHideShara = false;
    @Autowired(name = "isShareCard")
    public boolean isShareCard = false;
    @Autowired(name = "isHideClose")
    public boolean isHideClose = false;
    @Autowired(name = "useWebTitle")
    public boolean useWebTitle = false;
    @Autowired(name = "isGaodeCPT")
    public boolean isGaodeCPT = false;
    @Autowired(name = "isOldCustomerIntroduce")//是否老客带新
    public boolean isOldCustomerIntroduce = false;

    @Autowired(name = "url")
    public String url;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "rightbtnItemTitle")
    public String rightBtnItemTitle;

    @Autowired(name = "rightbtnItemLink")
    public String rightBtnItemLink;

    @BindView(R.id.title_close)
    public ImageView titleClose;

    @BindView(R.id.title_img)
    public ImageView titleImg;

    @BindView(R.id.title_text)
    public TextView titleText;

    @BindView(R.id.title_right_textview)
    public TextView titleRightTextview;

    @Autowired(name = "content_type")
    public String contentType;
    @Autowired(name = "content_id")
    public String contentId;
    @Autowired(name = "shareBrought")
    public String shareBrought;
    @Autowired(name = "fromType")
    public String fromType;
    @Autowired(name = "data")
    public ExerciseEntity.ActivityBean activityBean;


    /**
     * Stays null until onCreate gets past the empty-url check. This is why the event and result
     * handlers test it before use.
     */
    public WebViewFragment webViewFragment;
    public String shareUrl;
    public String shareContent;
    /**
     * Filled only inside Glide callbacks, so it stays null or holds the previous image until a
     * load finishes.
     */
    public byte[] shareImageBytes;
    public String activityId; // 活动ID;
    /**
     * Set only by parseIntentData from the activity bean. It stays null when no bean was passed,
     * and createArticleDataEvent then carries a null thumb.
     */
    public String shareImage; // 分享的图片;
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Reached only from the right title button, and only after initTitleBar has checked that
     * rightBtnItemLink is non-empty. startActivity throws ActivityNotFoundException if no app
     * handles the VIEW intent.
     */
    private void openInBrowser(View v) {

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(rightBtnItemLink);
        intent.setData(content_url);
        startActivity(intent);
    }

    /**
     * Checks are made in a fixed order: the isGaodeCPT flag wins over isOldCustomerIntroduce, and
     * only the plain share path needs isShareCard. Each path runs a JavaScript function in the
     * page through the fragment.
     */
    private void shareClick(View v) {
        if (isGaodeCPT) {
            webViewFragment.loadPageUrl("javascript:checkDeviceAndIsLogin.deviceApi.cptShare()");
        } else if (isOldCustomerIntroduce) {
            webViewFragment.loadPageUrl("javascript:checkDeviceAndIsLogin.deviceApi.oldCustomerIntroduceShare()");
        } else {
            if (!isShareCard || webViewFragment == null)
                return;
            webViewFragment.loadPageUrl("javascript:checkDeviceAndIsLogin.deviceApi.share()");
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Puts only the url and title extras, so the flags and other strings the activity reads are
     * absent from this intent.
     */
    public static void start(Context context, String url, String title) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    /**
     * 初始化头部
     */
    public final void initTitleBar() {
        // 需要隐藏头的情况
        if (isVisibleTitle)
            titleLayout.setVisibility(View.GONE);

        // This runs after the visibility check, so it can hide the button that the layout showed.
        if (isHideShara)
            hideRightButton();

        // The intent title is shown only when the page title is not wanted and this is not a
        // reward share with a bean. In that reward case parseIntentData has already blanked the
        // text.
        if (!TextUtils.isEmpty(title) && titleText != null && !useWebTitle && !(isRewardShare && activityBean != null))
            titleText.setText(title);

        // Both the title and the link must be non-empty to get a text button that opens the link.
        // Otherwise the button becomes a share icon drawn at its left.
        if (titleRightTextview != null) {
            if (!TextUtils.isEmpty(rightBtnItemTitle) && rightBtnItemTitle.length() > 0 &&
                    !TextUtils.isEmpty(rightBtnItemLink) && rightBtnItemLink.length() > 0) {
                titleRightTextview.setText(rightBtnItemTitle);
                titleRightTextview.setVisibility(View.VISIBLE);
                titleRightTextview.setOnClickListener(v -> openInBrowser(v));
            } else {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_share_new);
                titleRightTextview.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                titleRightTextview.setOnClickListener(v -> shareClick(v));
            }

        }

        // The close button's visibility is always set explicitly, so isHideClose decides it
        // whatever the layout says.
        if (isHideClose) titleClose.setVisibility(View.GONE);
        else titleClose.setVisibility(View.VISIBLE);
        titleClose.setOnClickListener(this::onCloseClick);

    }

    /**
     * Never shows the button while isHideShara is true.
     */
    public void showRightButton() {
        if (titleRightTextview != null && !isHideShara)
            titleRightTextview.setVisibility(View.VISIBLE);
    }


    /**
     * Encodes the bitmap as PNG first. While the result is over 32 * 1024 = 32768 bytes, it
     * re-encodes as JPEG at quality 100, 90 and so on down to 20, then stops even if the result is
     * still too large. For example, a 50000-byte PNG whose JPEG is 40000 bytes at 100 and 25000 at
     * 90 returns the quality-90 JPEG.
     */
    public byte[] bitmap2ByteArray(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

        int quality = 100;
        byte[] bytes = outputStream.toByteArray();
        while (bytes.length > 32 * 1024) {
            // Breaking before encoding when quality reaches 10 makes 20 the lowest quality tried.
            if (quality == 10)
                break;

            outputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            quality -= 10;
            bytes = outputStream.toByteArray();
        }

        // This holds the same bytes as the last encoding, whether the loop ended by size or by the
        // break.
        return outputStream.toByteArray();
    }

    /**
     * Hands the chosen house to the page. The event is dropped when the fragment does not exist
     * yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseHouse(ArticleCompileAddHouseEvent event) {
        if (webViewFragment != null)
            webViewFragment.onAddHouseEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPosterBitmapsInfo(PosterEvent event) {
    }


    /**
     * Results are forwarded so the fragment can handle requests it started, for example file
     * choosers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webViewFragment != null)
            webViewFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Done before the url check, so the flag is set even when the activity finishes at once.
        forceGoMainActivity = goMain;

        // With no url there is nothing to load, so the activity closes before any view or fragment
        // setup.
        if (TextUtils.isEmpty(url)) {
            finishView();
            return;
        }
        // Must run before initTitleBar. In a reward share it clears the title text, and
        // initTitleBar's title condition then leaves it blank.
        this.parseIntentData();
        initTitleBar();
        // isVisibleTitle and fromType are also passed to the fragment, which receives these values
        // only through newInstance.
        webViewFragment = WebViewFragment.newInstance(url, isVisibleTitle, fromType);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_layout, webViewFragment).commit();
        // The back arrow first asks the fragment to go back in its page history. The fragment
        // finishes when there is no history.
        titleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //web中
                if (webViewFragment != null)
                    webViewFragment.goBackOrFinish();
            }
        });

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setShareInfo(SharePicEvent event) {

    }


    /**
     * Replaces the share url, title and text with the values the page sent. Note that this
     * overwrites the title field that setTitle falls back to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setShareEvent(WebViewShareEvent event) {
        shareUrl = event.getSharesurl();
        title = event.getSharestitle();
        shareContent = event.getSharescontent();

        // The image loads asynchronously, so shareImageBytes is updated only when Glide delivers
        // the bitmap. It stays unchanged if the load fails.
        Glide.with(this)
                .asBitmap()
                .load(event.getSharesImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Forces 150x150 whatever the source aspect ratio, which keeps the
                        // compressed thumbnail small.
                        Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        shareImageBytes = bitmap2ByteArray(bitmap);

                    }
                });


    }

    /**
     * A non-empty page title is used directly only when useWebTitle is set. Otherwise the intent
     * title wins unless it is null or blank after trimming. For example, a title of "  " with an
     * event title of "Home" shows "Home", and a null event shows "".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTitle(WebViewTitleEvent event) {
        if (useWebTitle && event != null && !TextUtils.isEmpty(event.getTitle()))
            this.titleText.setText(event.getTitle());
        else
            this.titleText.setText(TextUtils.isEmpty(this.title == null ? "" : this.title.trim())
                    ? (event == null ? "" : event.getTitle()) : this.title);

    }


    /**
     * Performs the same field updates and thumbnail load as setShareEvent for each
     * WebViewShareEvent received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareBitmap(WebViewShareEvent event) {
        shareUrl = event.getSharesurl();
        title = event.getSharestitle();
        shareContent = event.getSharescontent();

        Glide.with(this)
                .asBitmap()
                .load(event.getSharesImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        shareImageBytes = bitmap2ByteArray(bitmap);

                    }
                });

    }


    /**
     * Builds the article event from the current share text and the bean's image url. It does not
     * use shareImageBytes.
     */
    public ArticleDataEvent createArticleDataEvent() {
        ArticleDataEvent event = new ArticleDataEvent();
        event.setDescription(shareContent);
        event.setThumb(shareImage);
        return event;
    }

    /**
     * Only hides when isNeedHeaderUrl is true, so with that flag false the share button stays
     * visible.
     */
    public void hideRightButton() {
        if (titleRightTextview != null && isNeedHeaderUrl)
            titleRightTextview.setVisibility(View.GONE);
    }


    /**
     * Reads "data" again and overwrites activityBean. Each share field prefers the bean's share_*
     * value and falls back to the activity_* value when that is empty.
     */
    public final void parseIntentData() {

        ExerciseEntity.ActivityBean data = (ExerciseEntity.ActivityBean) getIntent().getSerializableExtra("data");
        activityBean = data;
        if (data != null) {
            title = !TextUtils.isEmpty(data.getShare_title()) ? data.getShare_title() : data.getActivity_name();
            shareContent = !TextUtils.isEmpty(data.getShare_text()) ? data.getShare_text() : data.getActivity_content();
            shareImage = !TextUtils.isEmpty(data.getShare_image()) ? data.getShare_image() : data.getActivity_pic();
            shareUrl = !TextUtils.isEmpty(data.getShare_url()) ? data.getShare_url() : data.getApp_url();
            activityId = data.getId();

            // The thumbnail is fetched only when an image url was found.
            if (!TextUtils.isEmpty(shareImage)) {
                Glide.with(this)
                        .asBitmap()
                        .load(shareImage)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                                shareImageBytes = bitmap2ByteArray(bitmap);

                            }
                        });
            }
        } else {
            // Without a bean the page url itself is shared, with empty text.
            shareContent = "";
            shareUrl = url;
        }

        // Wraps the share url in the configured outer header and end url, together with the user
        // id and city.
        if (!TextUtils.isEmpty(shareUrl) && isNeedHeaderUrl) {
            shareUrl = (ApiConstants.getInstance().shareNewOuterHeaderUrl() + ApiConstants.getInstance().shareNewOuterEndUrl(shareUrl,
                    UserSystemTool.getUserId(), UserSystemTool.getCityEn(), "", ""));
        }

        //添加独立的参与激励条件
        if (data != null && isRewardShare) {
            // For reward shares the bean's raw share url and text replace the wrapped url and any
            // activity_* fallbacks, even if they are empty. This runs last so nothing overrides
            // it.
            shareUrl = data.getShare_url();
            shareContent = data.getShare_text();

            //隐藏标题
            titleText.setText("");
        }

    }


    /**
     * The close button ends the activity directly, skipping the fragment's page history.
     */
    private void onCloseClick(View view) {
        finishView();
    }


    @Override
    public void finishView() {
        WebViewActivity.this.finish();
    }
}
