package com.galtavo.agent.secondhouse.documentlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galtavo.agent.secondhouse.R;
import com.galtavo.agent.secondhouse.documentlib.activity.DocFileBrowserActivity;
import com.galtavo.agent.secondhouse.documentlib.activity.FileRenameActivity;
import com.galtavo.agent.secondhouse.documentlib.activity.PictureOrVideoPreviewActivity;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import router.Router;

@RunWith(RobolectricTestRunner.class)
public class DocumentLibraryTest {

    @Before
    public void signIn() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        SignedIn.agent();
    }

    /** A screen of the app's to start others from, as the library's own screens do. */
    private Activity host;

    private Intent startedByHost() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    private Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idleUntil(Activity activity, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private FileRenameActivity openRename(String id) {
        Router.getInstance().build("/second_house/file_rename")
                .withString("titile", "房源介绍").withString("id", id).withString("url", "/static/doc-4001.txt")
                .navigation();
        Intent intent = nextStarted();
        assertEquals(FileRenameActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FileRenameActivity.class, intent).setup().get();
    }

    private static String storedTitle() {
        return TestApp.backend.store().find("documents", "4001").get("article_tile").getAsString();
    }

    @Test
    public void renameSendsTheNameWithoutSpacesAndCloses() throws Exception {
        FileRenameActivity screen = openRename("4001");
        EditText name = screen.findViewById(R.id.tv_name);
        assertEquals("房源介绍", name.getText().toString());

        name.setText("新 的 介绍");
        screen.findViewById(R.id.title_right_textview).performClick();
        idleUntil(screen, 200);

        assertEquals("新的介绍", storedTitle());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void blankNameIsRejectedBeforeAnyCall() {
        String before = storedTitle();
        FileRenameActivity screen = openRename("4001");
        ((EditText) screen.findViewById(R.id.tv_name)).setText("   ");
        screen.findViewById(R.id.title_right_textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, storedTitle());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void renameOfAnUnknownFileKeepsTheScreenOpen() throws Exception {
        FileRenameActivity screen = openRename("4999");
        ((EditText) screen.findViewById(R.id.tv_name)).setText("别的名字");
        screen.findViewById(R.id.title_right_textview).performClick();
        idleUntil(screen, 50);

        assertFalse(screen.isFinishing());
    }

    @Test
    public void browserShowsTheDownloadedFileUnderItsName() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "说明.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("两居室，南北通透".getBytes(StandardCharsets.UTF_8));
        }
        DocFileBrowserActivity.startWithFileName(host, file.getAbsolutePath(), "说明.txt");
        DocFileBrowserActivity screen = Robolectric.buildActivity(DocFileBrowserActivity.class, startedByHost()).setup().get();

        assertEquals("说明.txt", screen.titleText.getText().toString());
        assertEquals("两居室，南北通透", screen.fileBrowserView.contentView.getText().toString());

        DocFileBrowserActivity.start(host, new File(file.getParent(), "gone.pdf").getAbsolutePath());
        DocFileBrowserActivity missing = Robolectric.buildActivity(DocFileBrowserActivity.class, startedByHost()).setup().get();
        assertEquals("预览", missing.titleText.getText().toString());
        assertEquals("文件不存在", missing.fileBrowserView.contentView.getText().toString());
    }

    @Test
    public void aTextDocumentOfTheLibraryOpensWithItsText() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Router.getInstance().build("/second_house/document_for_article").navigation();
        com.galtavo.agent.secondhouse.documentlib.activity.MyDocumentForArticleActivity library = Robolectric.buildActivity(
                com.galtavo.agent.secondhouse.documentlib.activity.MyDocumentForArticleActivity.class, nextStarted()).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = library.findViewById(R.id.recycleView);
        TestApp.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView title = rows.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && "房源介绍".contentEquals(title.getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        TestApp.await(() -> shadowOf(library).peekNextStartedActivity() != null);
        DocFileBrowserActivity doc = Robolectric.buildActivity(DocFileBrowserActivity.class, shadowOf(library).getNextStartedActivity()).setup().get();
        assertEquals("房源介绍", doc.fileBrowserView.contentView.getText().toString());
    }

    @Test
    public void previewShowsAPictureOrAVideo() {
        PictureOrVideoPreviewActivity.start(host, TestApp.backend.url() + "/static/doc-4002.png", 0);
        PictureOrVideoPreviewActivity picture = Robolectric.buildActivity(PictureOrVideoPreviewActivity.class, startedByHost()).setup().get();
        assertEquals(View.VISIBLE, picture.imageView.getVisibility());
        assertEquals(View.GONE, picture.videoView.getVisibility());
        assertEquals("预览", picture.titleText.getText().toString());

        PictureOrVideoPreviewActivity.start(host, TestApp.backend.url() + "/static/doc-4003.mp4", 1);
        PictureOrVideoPreviewActivity video = Robolectric.buildActivity(PictureOrVideoPreviewActivity.class, startedByHost()).setup().get();
        assertEquals(View.GONE, video.imageView.getVisibility());
        assertEquals(View.VISIBLE, video.videoView.getVisibility());
    }
}
