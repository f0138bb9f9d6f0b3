/*
 * Hosts a JavaScript-enabled web view and serves as its native bridge. The same object is
 * registered under three JavaScript names, and its @JavascriptInterface methods let the page
 * request location, pick, take or upload images, insert houses and files into an article, download
 * documents and send typed jsCallApp messages. Bridge calls arrive off the UI thread, so most
 * switch to it with runOnUiThread before touching views. Results go back to the page through
 * "javascript:" URLs, and pendingJsCall holds one message to replay in onResume after another
 * screen returns. In-page loads go through loadUrlWithHeaders, which adds device, version and
 * login headers.
 */
package com.galtavo.agent.commonality.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.broker.profile.LocationUtils;
import app.house.BrokerDataRepository;
import app.network.RetrofitProvider;

import io.reactivex.Completable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sellatix.exdialog.ExDialogView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.zhuge.common.app.App;
import com.zhuge.common.entity.ArticleCompileAddHouseEvent;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.event.ArticleEditEvent;
import com.zhuge.common.event.WebViewTitleEvent;
import com.zhuge.common.manager.CompileArticleAddHouseHelper;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.constants.ConstantsForArticle;
import com.zhuge.common.tools.utils.AppInstallsUtil;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.SaveImageUtils;
import com.zhuge.common.tools.utils.ScreenUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CustomDialog;
import com.zhuge.common.ui.dialog.NewCommonDialog;
import com.zhuge.common.ui.widegt.DialogTakePhoto;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.activity.WebViewActivity;
import com.galtavo.agent.commonality.bean.WebInsertHouseEntity;
import com.galtavo.agent.selector.activity.ImagePreviewActivity;
import com.zhy.http.okhttp.request.RequestCall;

import top.zibin.luban.OnCompressListener;

import utils.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mainthread.MainThreadScheduler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import router.Router;

import observer.ApiObserver;
import rx.RxSchedulers;

import schedulers.IoSchedulers;

import toast.ToastHelper;

/**
 * Also acts as the click listener for the three buttons of the picture dialog built in
 * showBigPicDialog.
 */
public class WebViewFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.web_view_container)
    public RelativeLayout container_layout;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    /**
     * Built by showBigPicDialog together with bigPicUrl. onClick dismisses it and previews
     * bigPicUrl, so both always refer to the picture last tapped on the page.
     */
    public CustomDialog pictureDialog;
    public String bigPicUrl;
    /**
     * Set once from the arguments and not reassigned in this class. isOriginalHost compares link
     * hosts against it to decide which links load in place.
     */
    public String originalUrl;
    public String webUrl;/*webView访问的地址*/
    /**
     * The value "houseDistribution" makes every link that is not a special map scheme load inside
     * this view with headers.
     */
    public String fromType;
    public boolean useWebHeadLayout;/*是否允许标题布局*/
    /**
     * Written by DocumentDownloadPermissionListener when a download starts. onDestroy cancels it
     * and clears it.
     */
    public RequestCall downloadCall;
    /**
     * Both request codes are matched in onActivityResult. The gallery code reads a picture URI
     * from the returned intent, and the capture code reads photoFile.
     */
    public final int pickImageRequestCode = 1000;
    public final int captureRequestCode = 1001;
    /**
     * Created lazily in takePhoto and then reused, so every later capture writes to the same cache
     * file.
     */
    public File photoFile;
    /**
     * Holds at most one message; a newer write replaces an older one. onResume sends it to the
     * page through callJsFunction and then sets it back to null.
     */
    public String pendingJsCall = null;
    /**
     * Taken from the latest insertHouseAction payload and passed back as the third argument of
     * agentHouse1. Before any insert it is null and reaches the page as the text 'null'.
     */
    public String locType;
    public boolean isUrlLoadEnabled = true;
    public boolean isShareHidden = false;
    /**
     * Created on first use by showSourceDialog, then reused for later house inserts.
     */
    public ExDialogView sourceDialog;

    /**
     * Upper limit on album selections, passed by startPickImages to pickMultipleImages.
     */
    public int maxSelectCount = 10;

    /**
     * Reused list. addImageToWeb clears it before each add, so it never holds more than one quoted
     * URL.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * The arguments are read back in onCreate. The url becomes both webUrl and originalUrl.
     */
    public static WebViewFragment newInstance(String url, boolean useWebHeadLayout,
                                              String fromType) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("useWebHeadLayout", useWebHeadLayout);
        bundle.putString("fromType",fromType);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. saveText is the subscriber method, and it
        // receives ArticleEditEvent on the main thread.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            webUrl = getArguments().getString("url");
            originalUrl = webUrl;
            useWebHeadLayout = getArguments().getBoolean("useWebHeadLayout");
            fromType = getArguments().getString("fromType");
        }

        // The listener set on the shared helper forwards each added-house event to sendHouseToWeb.
        // onDestroyView calls unBinder on the same helper.
        CompileArticleAddHouseHelper addHouseHelper = CompileArticleAddHouseHelper.getInstance();
        addHouseHelper.setAddHouseLisener(new CompileArticleAddHouseHelper.AddHouseLisener() {
            @Override
            public void houses(ArticleCompileAddHouseEvent event) {
                sendHouseToWeb(event.getType(), event.getJson());
            }
        });
    }

    /**
     * 创建页面布局
     */
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View childView = createContentView(inflater, container);
        // Binding must happen before the settings below, because mWebView, container_layout and
        // progressBar stay null until ButterKnife fills them from the inflated view.
        ButterKnife.bind(this, childView);

        /*webView 基础配置*/
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        //支持viewport
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);//不阻止加载网络图片
        mWebView.getSettings().setMixedContentMode(0);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setDomStorageEnabled(true);

        // This plain client is replaced further down by the one that drives progressBar and
        // forwards titles. Only the last setWebChromeClient call stays in effect.
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setLoadWithOverviewMode(true);

        // One instance under three names, so pages that call app, AppBridge or android all reach
        // the same @JavascriptInterface methods.
        mWebView.addJavascriptInterface(this, "app");//页面调用客户端
        mWebView.addJavascriptInterface(this, "AppBridge");//页面调用客户端
        mWebView.addJavascriptInterface(this, "android");//页面调用客户端

        WebChromeClient client = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At exactly 100 the bar hides. Any other value shows the bar and sets it, so a
                // report of 40 shows a bar filled to 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(webView, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // A null or empty title is posted as an empty string, so listeners of
                // WebViewTitleEvent never receive null.
                String webViewTitle = "";
                if (!TextUtils.isEmpty(title)) {
                    webViewTitle = title;
                }

                /*标题通过eventbus进行设置*/
                WebViewTitleEvent event = new WebViewTitleEvent();
                event.setTitle(webViewTitle);
                EventBus.getDefault().post(event);
            }
        };
        mWebView.setWebChromeClient(client);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.i("----onPageFinished----");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The string-only overload defers to the superclass. Link routing lives in the
                // request-based overload below.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Everything after the last colon is taken as the number, so "tel:400-123" dials
                // "400-123". The link is always consumed, even when no dialer is found.
                if (url.startsWith("tel:")) {
                    try {
                        String phoneNumber = url.substring(url.lastIndexOf(":") + 1);
                        PhoneCallUtil.callPhoneCompetence(getActivity(), phoneNumber);
                    } catch (ActivityNotFoundException e) {
                        showToast("没有找到拨打电话的应用");
                    }
                    return true;
                }
                // Links containing "brokerId", and every link when fromType is
                // "houseDistribution", load in place only under houseDistribution or when they
                // share originalUrl's host. Other links open a fresh web view route with request
                // code 1 and the share button hidden.
                if (url.contains("brokerId") || "houseDistribution".equals(fromType)) {
                    //百度高德地图的跳转
                    if (handleSpecialScheme(url)) return true;
                    if ("houseDistribution".equals(fromType) || isOriginalHost(url)) {
                        loadUrlWithHeaders(view, url);
                    } else {
                        Router.getInstance().build("/app/webview").withString("url", url).withBoolean("isVisibleTitle", useWebHeadLayout).withBoolean("isHideShara", true).navigation(getActivity(), 1);
                    }
                } else {
                    //百度高德地图的跳转
                    if (handleSpecialScheme(url)) return true;
                    /*内部地址在当前页面处理*/
                    if (String.valueOf(Uri.parse(url).getHost()).endsWith("example")) {
                        // For hosts ending in "example", a URL ending in ".apk" is handed to the
                        // system with ACTION_VIEW instead of loading in the page. Any other URL
                        // loads here with headers.
                        if (url.endsWith(".apk")) {
                            // 交给系统处理APK下载
                            Uri intentUri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
                            startActivity(intent);
                        } else {
                            loadUrlWithHeaders(view, url);
                        }
                    } else {
                        // Used for hosts that do not end in "example". String.valueOf turns a
                        // missing host into "null", which does not match, so links with no host
                        // also open in a new web view route.
                        Router.getInstance().build("/app/webview").withString("url", url).withBoolean("isVisibleTitle", useWebHeadLayout).withBoolean("isHideShara", true).navigation(getActivity(), 1);
                    }
                }
                // Returning true on every path means the web view never navigates by itself. Each
                // in-place load goes through loadUrlWithHeaders, so the login headers are always
                // attached.
                return true;
            }
        });

        // Back presses first step through the web history and only then finish the activity.
        mWebView.setOnKeyListener((view, keyCode, event) -> handleBackKey(view, keyCode, event));
        /*加载webView*/
        loadUrlWithHeaders(mWebView, webUrl);
        return childView;
    }

    private boolean isOriginalHost(String url) {
        // Host comparison ignores case. It returns false when either host is missing, for example
        // when the fragment was created without a url argument.
        String host = Uri.parse(url).getHost();
        return host != null && originalUrl != null
                && host.equalsIgnoreCase(Uri.parse(originalUrl).getHost());
    }

    /*加载url*/
    public void loadPageUrl(String url) {
        // Unlike loadUrlWithHeaders, this sends no extra headers. It is skipped while the view is
        // not yet bound.
        if (null == mWebView) {
            return;
        }
        mWebView.loadUrl(url);
    }


    private void requestLocationPermission() {
        // Only runs when the host is a WebViewActivity. A grant leads to
        // showLocationSettingDialog, and a denial calls the page's requestLocationFail.
        if (getActivity() instanceof WebViewActivity) {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            PermissionUtils.requestPermissions(getActivity(), permissions, new PermissionResultListener() {

                @Override
                public void onGranted(List<String> grantedPermissions) {
                    showLocationSettingDialog();
                }

                @Override
                public boolean onDenied(List<String> deniedPermissions) {
                    notifyLocationFailed();
                    return false;
                }

                @Override
                public void cancle() {
                    PermissionHelper.requestPermission(this);
                }

                @Override
                public void gosetting() {
                    PermissionHelper.requestPermissionFallback(this);
                }
            });
        }
    }

    public final void notifyLocationFailed() {
        mWebView.loadUrl("javascript:requestLocationFail()");
    }

    public final void showLocationSettingDialog() {
        // The dialog appears only when device location services are off. With them on, this method
        // returns without showing anything.
        if (!LocationUtils.isLocationEnabled(getActivity())) {
            new NewCommonDialog(getActivity(), R.style.MyDialog)
                    .setTitle("获取位置")
                    .setTitleVisible(true)
                    .setCancelVisible(true)
                    .setContent("请在手机的设置-权限管理-位置信息中允许访问位置")
                    .setGravity(NewCommonDialog.LEFT)
                    .setNagativeBlod(true)
                    .setNegativeButton("取消")
                    .setPositiveBlod(true)
                    .setPositiveButton("去设置")
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button can be tapped after the fragment has detached, when
                            // getActivity returns null and no settings screen can be started.
                            if (getActivity() == null) {
                                return;
                            }
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getActivity().startActivity(intent);
                        }
                    })
                    .show();
        }
    }

    /**
     * 获取位置.调用系统API.
     */
    @JavascriptInterface
    public void requestLocation() {
        // Bridge methods run on a WebView background thread, so the permission request is moved to
        // the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestLocationPermission();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Replays a message queued before another screen opened, such as one set by
        // JsCallAppRunnable or ActivityInfoSubscriber, now that this page is visible again.
        if (!TextUtils.isEmpty(pendingJsCall)) {
            callJsFunction(pendingJsCall);
            pendingJsCall = null;
        }
        //重置添加房源状态
        CompileArticleAddHouseHelper.getInstance().setAdd(false);
    }

    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        // Acts only on key release with a repeat count of 0, so one press acts once. Returning
        // false for the down event lets it pass on unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && event.getRepeatCount() == 0) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                getActivity().finish();
            }
            return true;
        }
        return false;
    }

    public void goBackOrFinish() {
        // Like handleBackKey, but the finish goes through finishView, which also runs the base
        // class's finishView.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finishView();
        }
    }

    @Override
    public void finishView() {
        super.finishView();
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the download request that DocumentDownloadPermissionListener stored and drops
        // the reference before the fragment goes away.
        if (null != downloadCall) {
            downloadCall.cancel();
            downloadCall = null;

        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        /*mWebView 不为空时移除*/
        if (null != mWebView) {
            // The view is detached from its container before its cache is cleared and it is
            // destroyed.
            container_layout.removeView(mWebView);
            mWebView.clearCache(true);
            mWebView.destroyDrawingCache();
            mWebView.destroy();
        }
        CompileArticleAddHouseHelper.getInstance().unBinder();
        super.onDestroyView();
    }

    /**
     * 带请求头加载url
     */
    public final void loadUrlWithHeaders(WebView webView, String url) {
        // Referer is set to the target URL itself. The version is sent under both the hyphen and
        // underscore names. token and uid are added only when they are non-empty, so a logged-out
        // user sends just the first four headers.
        if (null != webView) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", url);
            headers.put("device", "android");
            headers.put("app-version", App.getApp().getVersionName());
            headers.put("app_version", App.getApp().getVersionName());

            if (UserSystemTool.getCurrentUserInfo() != null && !TextUtils.isEmpty(UserSystemTool.getCurrentUserInfo().getToken())) {
                headers.put("token", UserSystemTool.getCurrentUserInfo().getToken());
            }

            if (!TextUtils.isEmpty(UserSystemTool.getUserId())) {
                headers.put("uid", UserSystemTool.getUserId());
            }
            webView.loadUrl(url, headers);
        }
    }


    /*显示H5传来的提示文字*/
    @JavascriptInterface
    public void JsToJavaInterface(final String str) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Toasts must be shown on the UI thread, so the page's text is posted there.
                ToastUtils.show(str);
            }
        });
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void goBack() {
        // Also reached from JsCallAppRunnable's "-1" type. It finishes the host only when the host
        // is a WebViewActivity; otherwise nothing closes.
        getActivity().runOnUiThread(() -> finishHostActivity());
    }

    /**
     * 关闭当前webView所在的activity
     */
    private void finishHostActivity() {
        if (getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).finish();
        }
    }

    /**
     * 在后台保存网络图片到相册
     */
    @JavascriptInterface
    public void savePic(final String imgUrl) {
        // Glide's submit().get() in saveImageFromUrl blocks, so the work runs on the IO scheduler.
        // Errors are caught there, and the Completable never sees them.
        Completable.fromAction(() -> saveImageFromUrl(imgUrl))
                .subscribeOn(IoSchedulers.io())
                .subscribe();
    }

    /*标题跟随webView改变*/
    @JavascriptInterface
    public void setViewTitle(String value) {
        /*标题通过Eventbus进行设置*/
        WebViewTitleEvent event = new WebViewTitleEvent();
        // Posted straight from the bridge thread; each subscriber's thread mode decides where it
        // is handled.
        event.setTitle(value);
        EventBus.getDefault().post(event);
    }

    @JavascriptInterface
    public void inviteDetail() {
    }

    @JavascriptInterface
    public void shareActivity() {
    }

    @JavascriptInterface
    public void copyInviteCode() {
    }

    @JavascriptInterface
    public void viewpointAction(String str) {

    }

    @JavascriptInterface
    public void uploadImageAction() {
        // Starts the chain onUploadImageClick, then startPickImages, then
        // pickMultipleImages(maxSelectCount), then uploadAlbumFiles, which finally calls
        // addImageToWeb for each image.
        getActivity().runOnUiThread(() -> onUploadImageClick());
    }

    /**
     * web页点击调用，选择拍照或从相册选择图片
     */
    @JavascriptInterface
    public void insertPicture() {
        if (getActivity() instanceof WebViewActivity) {
            getActivity().runOnUiThread(new Runnable() {

                private void onPhotoChoice(Dialog dialog, int position) {
                    // Dialog position 1 opens the gallery. Any other position, including 0, starts
                    // the camera.
                    if (position == 1) {
                        //从相册选择
                        pickImageFromGallery();
                    } else {
                        /*拍照*/
                        takePhoto();
                    }
                }

                @Override
                public void run() {
                    DialogTakePhoto dialog_photo = new DialogTakePhoto(getContext(),
                            "选择图片", R.style.MyDialog, (dialog, position) -> onPhotoChoice(dialog,
                            position));
                    dialog_photo.show();
                }
            });
        }
    }

    /*提示上传的图片*/
    private void showUploadedToast(List<String> imgUrls) {
        if (getActivity() instanceof WebViewActivity) {
            // Only the first URL is shown, so the list must hold at least one entry.
            ToastUtils.show("上传：" + imgUrls.get(0));
        }
    }

    /**
     * @param houseListJson json格式的房源数组
     */
    @JavascriptInterface
    public void houseList(String houseListJson) {
        // Only records the house ids. Unlike handleInsertHouse, it leaves the add flag, locType
        // and FROM_ADD_ARTICLE unchanged.
        Gson gson = new Gson();
        WebInsertHouseEntity entity = gson.fromJson(houseListJson, WebInsertHouseEntity.class);
        CompileArticleAddHouseHelper.getInstance().setWebHouses(entity.getIdArr());
    }

    /**
     * 插入房源
     *
     * @param houseListJson json格式的房源数组
     */
    /*在android设置设置一个接口一边H5去调用*/
    @JavascriptInterface
    public void insertHouseAction(String houseListJson) {
        if (getActivity() instanceof WebViewActivity) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleInsertHouse(houseListJson);
                }
            });
        }
    }

    /**
     * The payload's locType must be present, because its value is compared with "up" below. "up"
     * sets the helper's up flag to true, and any other value sets it to false. A role_type of "1"
     * also opens the house-source sheet.
     */
    public final void handleInsertHouse(String houseListJson) {
        CompileArticleAddHouseHelper.getInstance().setAdd(true);
        Gson gson = new Gson();
        WebInsertHouseEntity entity = gson.fromJson(houseListJson, WebInsertHouseEntity.class);
        locType = entity.getLocType();
        CompileArticleAddHouseHelper.getInstance().setWebHouses(entity.getIdArr());
        ConstantsForArticle.FROM_ADD_ARTICLE = true;
        if (UserSystemTool.getUserStatus().getRole_type().equals("1")) {
            UserSystemTool.getCurrentUserInfo();
            showSourceDialog();

        }

        /*根据H5传过来的locType来做章节的顺序*/
        if (locType.equals("up")) {
            CompileArticleAddHouseHelper.getInstance().setUp(true);
        } else {
            CompileArticleAddHouseHelper.getInstance().setUp(false);
        }
    }

    @JavascriptInterface
    public void shareCompareResult(String mapObj) {

    }

    @JavascriptInterface
    public void shareRightnow() {

    }

    @JavascriptInterface
    public void shareAction(String title) {
    }

    @JavascriptInterface
    public void shareDistribution(String title, String text, String webpage, String image_uri) {
    }

    @JavascriptInterface
    public void setRightButtons(String count) {
        getActivity().runOnUiThread(() -> showRightButtons());
    }

    @JavascriptInterface
    public void insertFile() {
        // Request code 259 is matched in onActivityResult. There, a result code of 259 passes the
        // returned jsonStr to the page's agentFile.
        Router.getInstance().build("/second_house/document_for_article").navigation(getActivity(), 259);
    }

    @JavascriptInterface
    public void browsePic(String imageJsonStr) {
        if (getActivity() instanceof WebViewActivity) {
            getActivity().runOnUiThread(() -> showBigPicDialog(imageJsonStr));
        }
    }

    /*{"picUrl":"...","editStatus":"1/0"}*/
    private void showBigPicDialog(String imageJsonStr) {
        // If parsing fails, picUrl and editStatus stay null. A null editStatus keeps the remove
        // row and the 192 dp height.
        String picUrl = null;
        String editStatus = null;
        try {
            JSONObject jsonObject = new JSONObject(imageJsonStr);
            picUrl = jsonObject.getString("picUrl");
            editStatus = jsonObject.getString("editStatus");
        } catch (JSONException e) {
        }
        bigPicUrl = picUrl;
        View view =
                LayoutInflater.from(context).inflate(R.layout.article_pic_click_dialog, null);
        int height = 192;
        // editStatus "1" hides the remove row and shrinks the sheet from 192 dp to 128 dp. Its
        // width is the screen width minus 20 dp.
        if (("1").equals(editStatus)) {
            view.findViewById(R.id.removeLayout).setVisibility(View.GONE);
            height = 128;
        }
        pictureDialog =
                new CustomDialog.Builder(getContext()).setContentView(view).setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                        .heightdp(height)
                        .widthpx(ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(20.0F)).cancelTouchout(true)
                        .addViewOnclick(R.id.view_big_pic, this).addViewOnclick(R.id.remove, this).addViewOnclick(R.id.cancel, this).build();
        pictureDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            pictureDialog.dismiss();
        } else if (id == R.id.remove) {
            // The page removes the picture itself; the app only forwards the request and closes
            // the dialog.
            mWebView.loadUrl("javascript:checkDeviceAndIsLogin.deviceApi.removePic()");
            pictureDialog.dismiss();
        } else if (id == R.id.view_big_pic) {
            ArrayList<String> urls = new ArrayList<>();
            urls.add(bigPicUrl);
            ImagePreviewActivity.start(getActivity(), 1, urls, 1, 2, 0);
            pictureDialog.dismiss();
        }
    }

    @JavascriptInterface
    public void articleInit() {
        if (getActivity() instanceof WebViewActivity) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any failure while filling the object is swallowed. The page then receives
                    // whatever keys were set, possibly just "{}".
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (getActivity() instanceof WebViewActivity) {
                            jsonObject.put("description",
                                    ((WebViewActivity) getActivity()).createArticleDataEvent().getDescription());
                            jsonObject.put("thumb",
                                    ((WebViewActivity) getActivity()).createArticleDataEvent().getThumb());
                            jsonObject.put("title", mWebView.getTitle());
                        }
                    } catch (Throwable e) {
                    }
                    // The article JSON and the token are each placed between single quotes as
                    // articleInfo's two string arguments.
                    mWebView.loadUrl(
                            "javascript:checkDeviceAndIsLogin.deviceApi.articleInfo('" + jsonObject.toString() + "','" + UserSystemTool.getCurrentUserInfo().getToken() + "')");
                }
            });
        }
    }

    /**
     * Each selected file is compressed and uploaded on its own, so the page gets one addImgs call
     * per image, in completion order. A missing file shows a toast and the loop moves on to the
     * next one.
     */
    public final void uploadAlbumFiles(List<AlbumFile> albumFiles) {
        for (AlbumFile file : albumFiles) {
            String path = file.getPath();
            final File imageFile = new File(path);
            if (!imageFile.exists()) {
                showToast("图片不存在");
                continue;
            }
            // Luban leaves images smaller than the ignoreBy size of 100 KB uncompressed and writes
            // its output to the cache directory.
            top.zibin.luban.Luban.with(getActivity()).load(imageFile)
                    .ignoreBy(100)
                    .setTargetDir(getActivity().getCacheDir().getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            Log.d("ImageUpload", "");
                        }

                        @Override
                        public void onSuccess(File file) {
                            BrokerDataRepository.getInstance()
                                    .uploadImage(file)
                                    .subscribe(new ApiObserver<UploadImageEntity.DataBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                        }

                                        @Override
                                        public void onNext(UploadImageEntity.DataBean data) {
                                            // The URL is wrapped in single quotes so that
                                            // imageUrls.toString forms a JavaScript array literal.
                                            // For example, x.jpg becomes addImgs(['x.jpg']).
                                            String quotedUrl = "'" + data.getCard_url() + "'";
                                            addImageToWeb(quotedUrl);
                                        }

                                        @Override
                                        public void onError(ApiException e) {
                                            ToastUtils.show(getString(R.string.common_upload_fail));
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("ImageUpload", e + "");
                            ToastUtils.show(getString(R.string.common_upload_fail));
                        }
                    }).launch();
        }
    }

    @JavascriptInterface
    public void browseFile(final String fileJsonStr) {
        if (getActivity() instanceof WebViewActivity) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(fileJsonStr);
                        String url = jsonObject.optString("url");
                        String title = jsonObject.optString("title");
                        // Files browsed from an article are saved privately, with no statistic
                        // report and an empty nid.
                        downloadDocument(url, title, false, false, "");
                    } catch (JSONException e) {
                    }
                }
            });
        }
    }

    /**
     * Storage permission comes first. DocumentDownloadPermissionListener then chooses the folder,
     * skips files that already exist, and starts the download that DocumentDownloadCallback
     * completes.
     */
    public final void downloadDocument(String fileUrl, String name, boolean savePublic,
                                       boolean needReport, String reportNid) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtils.requestPermissions(getActivity(), permissions,
                new DocumentDownloadPermissionListener(this, savePublic, name, fileUrl, needReport,
                        reportNid));
    }

    /**
     * succeed is "1" or "2", as set by DocumentDownloadCallback. The report is sent without
     * waiting, and its result and errors are ignored.
     */
    public final void reportDownloadStat(String succeed, String nid, String title) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("n_id", nid);//详情页params里的nid
        paramsMap.put("device", "1");//这个值固定为1，代表安卓端app
        paramsMap.put("reportname", title);
        paramsMap.put("status", succeed);//：1表示下载成功，2表示下载失败
        paramsMap.put("is_down", "1");//这个值固定为1
        paramsMap.put("is_new", "2");//：这个值固定为2
        paramsMap.put("role_type", "2");
        paramsMap.put("ymd_uid", UserSystemTool.getUserId());
        paramsMap.put("ymd_phone", UserSystemTool.getUserName());
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .reportDownStat(paramsMap)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onError(ApiException ex) {
                    }

                    @Override
                    public void onNext(@NonNull Result data) {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });
    }

    @JavascriptInterface
    public void jsCallApp(String jsonStr) {
        // Messages are handled only when the host is a WebViewActivity. Each message gets its own
        // runnable on the UI thread.
        if (getActivity() instanceof WebViewActivity) {
            getActivity().runOnUiThread(new JsCallAppRunnable(this, jsonStr));
        }
    }


    /**
     * 保存网络图片到本地
     */
    private void saveImageFromUrl(String imageUrl) {

        try {
            // get() blocks until the bitmap loads, so this method must run off the main thread, as
            // savePic arranges.
            Bitmap bitmap =
                    Glide.with(this).asBitmap().load(imageUrl).submit().get();
            SaveImageUtils.saveImageToGallery(getActivity(), bitmap);
        } catch (Throwable e) {
            // The failure toast is posted to the UI thread only while the fragment is still
            // attached.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> ToastUtils.show("保存失败"));
            }
        }
    }

    public final boolean handleSpecialScheme(String httpUrl) {
        // Returns true for both map schemes whether or not the map app is installed, so such links
        // never load in the web view. Empty or other URLs return false.
        if (!TextUtils.isEmpty(httpUrl)) {
            if (httpUrl.startsWith("bdapp://")) {
                if (AppInstallsUtil.isAppInstalled(getActivity(), "com.baidu.BaiduMap")) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(httpUrl));
                    startActivity(intent);
                } else {
                    ToastHelper.show(getActivity(), "您还未安装百度地图", true);
                }
                return true;
            }
            if (httpUrl.startsWith("androidamap://")) {
                if (AppInstallsUtil.isAppInstalled(getActivity(), "com.autonavi.minimap")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(httpUrl));
                    startActivity(intent);
                } else {
                    ToastHelper.show(getActivity(), "您还未安装高德地图", true);
                }
                return true;
            }
        }
        return false;
    }

    @JavascriptInterface
    public void graphAction(String jsonStr) {
        if (getActivity() instanceof WebViewActivity) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String type = null;
                    String npid = null;
                    String extData = null;
                    try {
                        // getString throws at the first missing key, leaving that value and every
                        // later one null. So a payload without "extData" still carries type and
                        // id.
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        type = jsonObject.getString("type");
                        npid = jsonObject.getString("id");
                        extData = jsonObject.getString("extData");
                    } catch (Throwable e) {
                    }

                    // Only type "0" navigates. Type "1", other values and an unparsable payload do
                    // nothing.
                    if (!"1".equals(type)) {
                        if ("0".equals(type)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("customer_id", npid);
                            // A missing or empty extData falls back to "2" for origin_from.
                            bundle.putString("origin_from", TextUtils.isEmpty(extData) ? "2" : extData);
                            Router.getInstance().build("/app/user_center_info")
                                    .withBundle("mBundle", bundle)
                                    .withBoolean("hasRelationShip", true)
                                    .navigation();
                        }
                    }
                }
            });
        }
    }

    /*接收H5页面传递给app的数据*/
    public void onAddHouseEvent(ArticleCompileAddHouseEvent event) {
        /*将获取到的房源信息传给H5*/
        sendHouseToWeb(event.getType(), event.getJson());
    }

    /*将房源信息传递给H5页面*/
    public final void sendHouseToWeb(int type, String houseScript) {
        // The house JSON is URL-encoded so that its quotes cannot end the single-quoted JavaScript
        // string. type is sent as text, and locType comes from the latest insert. Encoding errors
        // are only printed.
        try {
            String jsons = java.net.URLEncoder.encode(houseScript, "UTF-8");
            mWebView.loadUrl("javascript:checkDeviceAndIsLogin.deviceApi.agentHouse1('" + Integer.toString(type) + "','" + jsons + "','" + locType + "')");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveText(ArticleEditEvent event) {
        // JSONObject.quote escapes both texts into JavaScript string literals, while the type is
        // wrapped in plain single quotes.
        mWebView.loadUrl("javascript:checkDeviceAndIsLogin.deviceApi.agentOldText(" + JSONObject.quote(event.getOldText()) + "," + JSONObject.quote(event.getNewText()) + ",'" + event.getType() + "')");
    }

    public void showSourceDialog() {
        // Built once and kept, so later inserts reuse the same sheet.
        if (sourceDialog == null) {
            createSourceDialog();
        }
        sourceDialog.show();
    }

    public final void createSourceDialog() {
        List<String> items = new ArrayList<>(3);
        items.add("选择示例端口房源");
        items.add("选择全网房源");
        sourceDialog = new ExDialogView.ExDialogBuilder(getActivity())
                .setSheetItems(items)
                .setSheetItemColor(getResources().getColor(R.color.color_363636))
                .setAutoDismiss(false)
                .setCancelable(false)
                .setSheetCancelColor(getResources().getColor(R.color.color_363636))
                .setItemCallback(new ExDialogView.ExItemCallback() {
                    @Override
                    public void onItemSelected(ExDialogView dialog, int position) {
                    }
                }).create();
        sourceDialog.show();
    }

    /**
     * 上传图片
     */
    private void onUploadImageClick() {
        if (getActivity() instanceof WebViewActivity) {
            startPickImages();
        }
    }

    /**
     * 开始选择图片
     */
    public final void startPickImages() {
        //默认最大选择个数10个
        pickMultipleImages(maxSelectCount);
    }

    /**
     * 显示导航按钮
     */
    private void showRightButtons() {
        if (getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).showRightButton();
        }
    }


    /**
     * The JSON is inserted as-is between single quotes as appCallJs's single string argument.
     */
    public void callJsFunction(String eventJson) {
        mWebView.loadUrl("javascript:checkDeviceAndIsLogin.deviceApi.appCallJs('" + eventJson + "')");
    }

    public final void pickImageFromGallery() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtils.requestPermissions(getActivity(), permissions, new PermissionResultListener() {

            @Override
            public void onGranted(List<String> grantedPermissions) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, pickImageRequestCode);
            }

            @Override
            public boolean onDenied(List<String> deniedPermissions) {
                return false;
            }

            @Override
            public void cancle() {
                PermissionHelper.requestPermission(this);
            }

            @Override
            public void gosetting() {
                PermissionHelper.requestPermissionFallback(this);
            }
        });
    }

    //用系统相机拍照
    public final void takePhoto() {
        if (null == photoFile) {
            // The name comes from the current time in milliseconds. Because the field is reused,
            // the name is fixed after the first capture.
            photoFile = new File(requireActivity().getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        }
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without external storage, no output URI is attached and a toast is shown, but the
        // permission request and camera launch below still go ahead.
        if (FileUtils.hasSdcard()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(getContext(),
                                "com.gaodedk.agent.FileProvider", photoFile));
            } else {
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            }
        } else {
            showToast("没有SD卡");
        }
        final Intent intent = takePhotoIntent;
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        PermissionUtils.requestPermissions(getActivity(), permissions, new PermissionResultListener() {

            @Override
            public void onGranted(List<String> grantedPermissions) {
                startActivityForResult(intent, captureRequestCode);
            }

            @Override
            public boolean onDenied(List<String> deniedPermissions) {
                return false;
            }

            @Override
            public void cancle() {
                PermissionHelper.requestPermission(this);
            }

            @Override
            public void gosetting() {
                PermissionHelper.requestPermissionFallback(this);
            }
        });
    }

    /*将上传后的图片地址传给H5*/
    public final void addImageToWeb(String url) {
        // Clearing first keeps exactly one quoted URL in the list, so each call sends a
        // one-element array.
        imageUrls.clear();
        imageUrls.add(url);
        mWebView.loadUrl("javascript:addImgs(" + imageUrls + ")");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String picPath = null;
        // For the gallery, the real file path is resolved from the returned URI. For the camera,
        // the path is photoFile's path, and uploadImage drops it if the camera wrote no file.
        if (requestCode == pickImageRequestCode) {
            if (null != data && getContext() != null) {
                picPath = FileUtils.getRealFilePathFromUri(getContext(), data.getData());
            }
        } else if (requestCode == captureRequestCode) {
            picPath = null != photoFile ? photoFile.getPath() : null;
        }

        if (!TextUtils.isEmpty(picPath)) {
            uploadImage(picPath);
        }
        // Reset on every activity result, which undoes the true value set by handleInsertHouse.
        ConstantsForArticle.FROM_ADD_ARTICLE = false;
        // Both the request code and the result code must be 259. The returned jsonStr is passed as
        // a single-quoted string to agentFile.
        if (requestCode == 259) {
            //上传成功返回的文件id
            if (resultCode == 259) {
                String jsonStr = data.getStringExtra("jsonStr");
                mWebView.loadUrl("javascript:checkDeviceAndIsLogin.deviceApi.agentFile('" + jsonStr + "')");
            }
        }
    }

    /*调用接口上传图片*/
    public void uploadImage(final String picturePath) {
        // This single-image path differs from uploadAlbumFiles. It uploads a multipart "file" part
        // with add_mark "2", shows a progress dialog, and replies through agentPicture instead of
        // addImgs.
        final File imageFile = new File(picturePath);
        if (!imageFile.exists()) {
            ToastUtils.show("图片不存在");
            return;
        }
        top.zibin.luban.Luban.with(getActivity()).load(imageFile)
                .ignoreBy(100)
                .setTargetDir(getActivity().getCacheDir().getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("file", file.getName(),
                                        requestFile);

                        final HashMap<String, String> params = new HashMap<>();
                        params.put("add_mark", "2");
                        // Shown only after compression succeeds. Both upload callbacks hide it
                        // again.
                        showProgress("上传中");
                        RetrofitProvider.getDefaultInstance()
                                .createService(DefautService.class)
                                .uploadFile(body, params)
                                .compose(RxSchedulers.ioToMain())
                                .subscribe(new ApiObserver<UploadImageEntity.DataBean>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                    }

                                    @Override
                                    public void onError(ApiException ex) {
                                        ToastHelper.show(getContext(), "上传失败", false);
                                        hideProgress();
                                    }

                                    @Override
                                    public void onNext(@NonNull UploadImageEntity.DataBean data) {
                                        /*通知js调用*/
                                        mWebView.loadUrl(
                                                "javascript:checkDeviceAndIsLogin.deviceApi" + ".agentPicture('" + data.getCard_url() + "')");
                                        /*上传成功后*/
                                        hideProgress();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure happens before showProgress, so only the toast is
                        // needed.
                        ToastHelper.show(getContext(), "上传失败", false);
                    }


                }).launch();
    }

    //上传照片选择
    public final void pickMultipleImages(int count) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtils.requestPermissions(getActivity(), permissions, new PermissionResultListener() {

            @Override
            public void onGranted(List<String> grantedPermissions) {
                // Opens the album picker with nothing preselected, a camera tile, three columns
                // and at most count selections.
                final ImageMultipleWrapper multipleWrapper =
                        Album.image(getActivity()).multipleChoice().checkedList(new ArrayList<>()).camera(true).columnCount(3).selectCount(count);
                multipleWrapper.onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // An empty result is ignored. The results are copied into a new list
                        // before they are handed to uploadAlbumFiles.
                        if (!result.isEmpty()) {
                            ArrayList<AlbumFile> resultList = new ArrayList<>(result);
                            uploadAlbumFiles(resultList);
                        }
                    }
                });
                multipleWrapper.start();
            }

            @Override
            public boolean onDenied(List<String> deniedPermissions) {
                return false;
            }

            @Override
            public void cancle() {
                PermissionHelper.requestPermission(this);
            }

            @Override
            public void gosetting() {
                PermissionHelper.requestPermissionFallback(this);
            }
        });
    }

    @JavascriptInterface
    public void addImgs(List<String> imgUrls) {
        // The toast appears only when the host is a WebViewActivity, as checked inside
        // showUploadedToast.
        getActivity().runOnUiThread(() -> showUploadedToast(imgUrls));
    }

}
