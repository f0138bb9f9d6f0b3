package com.galtavo.agent.commonality.activity;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.commonality.fragment.WebViewFragment;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The web view screen (/app/webview): the page, its title, and what the page asks of the app. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** Opened as the router opens /app/webview (its group is not in the build yet: by Intent). */
    static WebViewActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtras(extras);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String page(String path) {
        return TestApp.backend.url() + path;
    }

    @Test
    public void showsThePageWithTheCallersTitleAndThePagesOwnWhenThereIsNone() {
        WebViewActivity titled = open(new Intent().putExtra("url", page("/static/a.html")).putExtra("title", "帮助中心"));
        WebViewFragment fragment = titled.webViewFragment;
        assertNotNull(fragment.mWebView);
        assertEquals(page("/static/a.html"), fragment.mWebView.getUrl());
        assertEquals("帮助中心", titled.titleText.getText().toString());
        fragment.setViewTitle("页面标题");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("帮助中心", titled.titleText.getText().toString());

        WebViewActivity untitled = open(new Intent().putExtra("url", page("/static/b.html")));
        untitled.webViewFragment.setViewTitle("页面标题");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("页面标题", untitled.titleText.getText().toString());
    }

    @Test
    public void withoutAnAddressTheScreenCloses() {
        assertTrue(open(new Intent().putExtra("title", "空")).isFinishing());
    }

    /** The last address (or script) the page's web view was given. */
    static String lastLoaded(WebViewFragment fragment) {
        return fragment.mWebView.getUrl();
    }

    @Test
    public void thePagesDailySignInShowsTheDaysInARowAndASecondOneIsRefused() throws Exception {
        SignedIn.agent();
        WebViewActivity activity = open(new Intent().putExtra("url", page("/static/task.html")));
        WebViewFragment fragment = activity.webViewFragment;
        String call = "{\"type\":\"0\",\"data\":{}}";

        fragment.jsCallApp(call);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("已连续签到1天"));
        assertTrue(lastLoaded(fragment).contains("appCallJs('" + call + "')"));

        fragment.jsCallApp(call);
        await(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anActivityThePageNamesIsLookedUpAndAnUnknownOneIsReported() throws Exception {
        SignedIn.agent();
        WebViewFragment fragment = open(new Intent().putExtra("url", page("/static/task.html"))).webViewFragment;
        fragment.jsCallApp("{\"type\":\"7\",\"data\":{\"activity_id\":\"404\"}}");
        await(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("活动不存在", ShadowToast.getTextOfLatestToast());

        String known = "{\"type\":\"7\",\"data\":{\"activity_id\":\"9001\"}}";
        fragment.jsCallApp(known);
        await(() -> known.equals(fragment.pendingJsCall));
        // Back on the page (after the activity's own page), the page hears that its call was done.
        fragment.onResume();
        assertTrue(lastLoaded(fragment).contains("appCallJs('" + known + "')"));
    }

    @Test
    public void housesTheArticleAsksForAreChosenFromASourceAndHandedToThePage() throws Exception {
        SignedIn.agent();
        WebViewFragment fragment = open(new Intent().putExtra("url", page("/static/article.html"))).webViewFragment;
        fragment.insertHouseAction("{\"idArr\":[\"11\",\"12\"],\"locType\":\"up\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("选择全网房源"));
        com.zhuge.common.manager.CompileArticleAddHouseHelper helper = com.zhuge.common.manager.CompileArticleAddHouseHelper.getInstance();
        assertEquals(java.util.Arrays.asList("11", "12"), helper.getWebHouses());
        assertTrue(helper.isUp());

        // A house chosen in the house list comes back to the page, encoded, at the asked place.
        com.zhuge.common.entity.ArticleCompileAddHouseEvent chosen = new com.zhuge.common.entity.ArticleCompileAddHouseEvent();
        chosen.setType(1);
        chosen.setJson("{\"id\":\"13\"}");
        helper.add(chosen);
        assertTrue(lastLoaded(fragment).contains("agentHouse1('1','%7B%22id%22%3A%2213%22%7D','up')"));
    }

    @Test
    public void aPictureTakenForTheArticleIsUploadedAndHandedToThePage() throws Exception {
        SignedIn.agent();
        WebViewActivity activity = open(new Intent().putExtra("url", page("/static/article.html")));
        WebViewFragment fragment = activity.webViewFragment;
        fragment.photoFile = new java.io.File(activity.getCacheDir(), "photo.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(fragment.photoFile)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }

        activity.onActivityResult(fragment.captureRequestCode, Activity.RESULT_OK, null);
        await(() -> lastLoaded(fragment).contains("agentPicture("));
        assertTrue(lastLoaded(fragment).matches("javascript:checkDeviceAndIsLogin.deviceApi.agentPicture\\('http://127.0.0.1:\\d+/static/upload/\\d+.png'\\)"));
    }

    @Test
    public void aPictureOfTheArticleIsShownBigFromItsDialog() throws Exception {
        SignedIn.agent();
        WebViewActivity activity = open(new Intent().putExtra("url", page("/static/article.html")));
        // The page hands over the picture the agent tapped.
        activity.webViewFragment.browsePic("{\"picUrl\":\"" + page("/static/upload/1.png") + "\",\"editStatus\":\"0\"}");
        IdCardAuthTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.view_big_pic));

        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.galtavo.agent.selector.activity.ImagePreviewActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(java.util.Collections.singletonList(page("/static/upload/1.png")),
                shown.getStringArrayListExtra(com.galtavo.agent.selector.activity.ImagePreviewActivity.EXTRA_URLS));
    }

    /** The page follows a link, as the web view hands it to the screen's client. */
    static boolean follow(WebViewFragment fragment, String url) {
        com.tencent.smtt.export.external.interfaces.WebResourceRequest request =
                (com.tencent.smtt.export.external.interfaces.WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                        WebViewActivityTest.class.getClassLoader(),
                        new Class<?>[]{com.tencent.smtt.export.external.interfaces.WebResourceRequest.class},
                        (proxy, method, args) -> "getUrl".equals(method.getName()) ? android.net.Uri.parse(url) : null);
        return fragment.mWebView.getWebViewClient().shouldOverrideUrlLoading(fragment.mWebView, request);
    }

    @Test
    public void aPhoneLinkAsksToCallTheNumberAndAMapLinkNeedsTheMapApp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        WebViewFragment fragment = open(new Intent().putExtra("url", page("/static/shop.html"))).webViewFragment;

        assertTrue(follow(fragment, "tel:01012345678"));
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("呼叫01012345678\n")); i++) {
            shadowOf(Looper.getMainLooper()).idle(); // the permission check answers from another thread
            Thread.sleep(25);
        }
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("呼叫01012345678\n"));

        assertTrue(follow(fragment, "bdapp://map/direction?destination=望京"));
        assertEquals("您还未安装百度地图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileFromTheLibraryIsPickedAndHandedToThePage() throws Exception {
        SignedIn.agent();
        WebViewActivity activity = open(new Intent().putExtra("url", page("/static/article.html")));
        activity.webViewFragment.insertFile();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.galtavo.agent.secondhouse.documentlib.activity.MyDocumentForArticleActivity.class.getName(),
                next.getComponent().getClassName());

        com.galtavo.agent.secondhouse.documentlib.activity.MyDocumentForArticleActivity picker =
                Robolectric.buildActivity(com.galtavo.agent.secondhouse.documentlib.activity.MyDocumentForArticleActivity.class, next).setup().get();
        await(() -> picker.documentList != null);
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(com.galtavo.agent.secondhouse.R.id.recycleView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Confirming with nothing chosen is refused.
        IdCardAuthTest.click(picker.findViewById(com.galtavo.agent.secondhouse.R.id.btn_sure));
        assertEquals("您未选择文件", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        IdCardAuthTest.click(list.getChildAt(0).findViewById(com.galtavo.agent.secondhouse.R.id.ll_select));
        IdCardAuthTest.click(picker.findViewById(com.galtavo.agent.secondhouse.R.id.btn_sure));
        assertTrue(picker.isFinishing());
        assertEquals(259, shadowOf(picker).getResultCode());
        String chosen = shadowOf(picker).getResultIntent().getStringExtra("jsonStr");
        assertTrue(chosen.contains(picker.documentList.get(0).getArticle_tile()));

        activity.onActivityResult(259, 259, shadowOf(picker).getResultIntent());
        assertTrue(lastLoaded(activity.webViewFragment).contains("agentFile('" + chosen + "')"));
    }

    @Test
    public void aFileThePageOpensIsDownloadedShownAndReported() throws Exception {
        SignedIn.agent();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        WebViewActivity activity = open(new Intent().putExtra("url", page("/static/news.html")));
        activity.webViewFragment.jsCallApp("{\"type\":\"openFile\",\"data\":{\"fileUrl\":\"" + page("/static/report.pdf")
                + "\",\"fileName\":\"report.pdf\",\"nid\":\"77\"}}");

        Intent[] shown = new Intent[1];
        await(() -> (shown[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(com.galtavo.agent.secondhouse.documentlib.activity.DocFileBrowserActivity.class.getName(),
                shown[0].getComponent().getClassName());
        assertTrue(new java.io.File(String.valueOf(shown[0].getExtras().get("path"))).exists());
        com.google.gson.JsonArray reports = TestApp.backend.store().list("download_stats");
        await(() -> reports.size() > 0);
        assertEquals("77", reports.get(0).getAsJsonObject().get("n_id").getAsString());
        assertEquals("1", reports.get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void theLibraryIsSortedByTheChosenOrder() throws Exception {
        SignedIn.agent();
        com.galtavo.agent.secondhouse.documentlib.activity.MyDocumentForArticleActivity picker =
                Robolectric.buildActivity(com.galtavo.agent.secondhouse.documentlib.activity.MyDocumentForArticleActivity.class).setup().get();
        await(() -> picker.documentList != null);
        assertEquals("小区实景", picker.documentList.get(0).getArticle_tile());

        IdCardAuthTest.click(picker.findViewById(com.galtavo.agent.secondhouse.R.id.ll_show_sort_window));
        Dialog sheet = ShadowDialog.getLatestDialog();
        android.widget.ListView items = sheet.findViewById(com.zhuge.commonuitools.R.id.exd_list);
        java.util.List<?> before = picker.documentList;
        items.performItemClick(null, 0, 0);
        await(() -> picker.documentList != before);

        assertEquals("最近分享", ((TextView) picker.findViewById(com.galtavo.agent.secondhouse.R.id.tv_show_sort_window)).getText().toString());
        assertEquals("房源介绍", picker.documentList.get(0).getArticle_tile());
    }

    @Test
    public void theChatsWebPageShowsTheAddressItIsGivenAndClosesWithoutOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.galtavo.agent.secondhand.smalltalk.activity.RongYunWebviewActivity.class);
        Activity page = Robolectric.buildActivity(com.galtavo.agent.secondhand.smalltalk.activity.RongYunWebviewActivity.class,
                new Intent(intent).putExtra("url", page("/static/card.html"))).setup().get();
        WebViewFragment fragment = (WebViewFragment) ((androidx.fragment.app.FragmentActivity) page)
                .getSupportFragmentManager().findFragmentById(R.id.container_layout);
        assertEquals(page("/static/card.html"), fragment.mWebView.getUrl());

        Activity empty = Robolectric.buildActivity(com.galtavo.agent.secondhand.smalltalk.activity.RongYunWebviewActivity.class,
                new Intent(intent).putExtra("url", "")).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals("链接地址不为空", ShadowToast.getTextOfLatestToast());
        assertTrue(Robolectric.buildActivity(com.galtavo.agent.secondhand.smalltalk.activity.RongYunWebviewActivity.class, intent)
                .setup().get().isFinishing());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
