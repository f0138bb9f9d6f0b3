/*
 * Lets the user preview a picked video, choose a cover and upload the video, then returns the
 * cover and video address to the caller with result code 9. albumFile and isUpdate come from
 * intent extras, and isUpdate is the shared state. When it is true, the upload button returns at
 * once and leaving needs no confirmation. UploadPresenter's callbacks flip it. A cover is shrunk
 * with Luban in compressCover and handed to the presenter; onImageUploaded then stores the server
 * URL in coverUrl.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.uploadvideo;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.entity.VideoEntity;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.galtavo.agent.R;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import router.Router;
import upload2.UploadPresenter;
import upload2.UploadView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传视频
 */
@Route(name = "上传视频", path = "/app/upload_video")
public class UploadVideoActivity extends BaseMVPActivity<UploadPresenter> implements UploadView {

    @Autowired(name = "AlbumFile")
    public AlbumFile       albumFile;
    /**
     * True once the video needs no upload; onVideoUploaded sets it, onVideoUploadError clears it,
     * and both the upload button and exitWithConfirm read it.
     */
    @Autowired(name = "isUpdate")
    public boolean         isUpdate;
    @BindView(R.id.tv_upload)
    public TextView        tvUpload;
    @BindView(R.id.iv_video_cover)
    public ImageView       ivVideoCover;
    /**
     * Sent back as video_img. It stays null until an image upload succeeds or, when the screen
     * opens with isUpdate true, until it takes the album thumb path.
     */
    public String coverUrl;

    @Override
    public int getLayoutId() {

        return R.layout.activity_upload_video;
    }

    @Override
    public String getTitleString() {

        return "编辑视频";
    }

    @Override
    public UploadPresenter getPresenter() {

        return new UploadPresenter();
    }


    @Override
    public void onAfterInitView(Bundle savedInstanceState) {

        super.onAfterInitView(savedInstanceState);
        if (!isUpdate) {
            //如果视频没有更新过，就压缩视频封面上传
            compressCover(new File(albumFile.getThumbPath()));
            // Glide gets a File here but a plain path string in the other branch; both point at
            // the same thumb path.
            Glide.with(this).load(new File(albumFile.getThumbPath())).into(ivVideoCover);
        } else {
            //如果视频更新过，视频、封面都不要
            coverUrl = albumFile.getThumbPath();
            Glide.with(this).load(albumFile.getThumbPath()).into(ivVideoCover);
        }
        // leftImg belongs to the base activity; routing it through exitWithConfirm makes the
        // title-bar back button ask before discarding a video that is not yet uploaded.
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                exitWithConfirm();
            }
        });
    }

    /**
     * 压缩封面
     */
    public final void compressCover(File file) {

        // Only a successful result is uploaded. The start callback does nothing, an error is
        // shown to the user, and coverUrl keeps its previous value.
        Luban.with(this).load(file).ignoreBy(100).setTargetDir(getCacheDir().getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {

                // The compressed copy lives in the app cache dir; when its upload finishes,
                // onImageUploaded replaces coverUrl and the preview.
                mPresenter.uploadImage(file);
            }

            @Override
            public void onError(Throwable e) {

                Toast.makeText(UploadVideoActivity.this, "封面处理失败，请重新选择封面", Toast.LENGTH_SHORT).show();
            }
        }).launch();
    }

    @OnClick({R.id.tv_upload, R.id.rl_cover, R.id.iv_video_player})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_upload:
                //已上传成功时直接返回结果，否则开始上传视频
                if (isUpdate) {
                    Intent intent = new Intent();
                    intent.putExtra("video_img", coverUrl);
                    intent.putExtra("video_source_url", albumFile.getPath());
                    setResult(9, intent);
                    finish();
                } else {
                    // Disabled while the upload runs so a second tap cannot start another; both
                    // onVideoUploaded and onVideoUploadError make it clickable again.
                    tvUpload.setClickable(false);
                    mPresenter.uploadVideo("App/jjr/Video/", albumFile.getPath(), albumFile.getMimeType(), new File(albumFile.getPath()));
                }
                break;
            case R.id.rl_cover:
                StatisticsUtils.reportBtnClick("modify_video_page", "", "save_video_cover_button", "", "设置封面图", "");
                pickCoverFromAlbum();
                break;
            case R.id.iv_video_player:
                StatisticsUtils.reportBtnClick("modify_video_page", "", "save_upload_button", "", "保存上传", "");
                // Plays the local album path, so preview works before any upload.
                Router.getInstance().build("/app/video").withString("videoUrl", albumFile.getPath()).navigation();
                break;
            default:
        }
    }


    @Override
    public void onVideoUploaded(VideoEntity.DataBean dataBean) {

        // Set before the delayed finish, so a back press in that 100 ms window closes without the
        // confirm dialog.
        isUpdate = true;
        tvUpload.setClickable(true);
        tvUpload.setText(getResources().getString(R.string.common_upload_success));
        // The 100 ms delay lets the success text show briefly before the result is set and the
        // screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent();
                intent.putExtra("video_img", coverUrl);
                intent.putExtra("video_source_url", dataBean.getTarget_url());
                setResult(9, intent);
                finish();
            }
        }, 100);
    }

    @Override
    public void onVideoUploadError() {

        tvUpload.setClickable(true);
        // With isUpdate false, the next tap on the button goes back to uploadVideo, so this
        // doubles as a retry.
        isUpdate = false;
        tvUpload.setText(getResources().getString(R.string.again_upload));
    }

    @Override
    public void onProgressUpdate(int progress) {

        // For example, progress 42 formats "42%" into upload_progress and renders it as HTML;
        // exactly 100 shows the audit text instead of a percentage.
        if (tvUpload != null) {
            if (progress != 100) {
                tvUpload.setText(Html.fromHtml(String.format(getString(R.string.upload_progress), progress + "%")));
            } else {
                tvUpload.setText(getResources().getString(R.string.audit_upload));
            }
        }
    }

    @Override
    public void onImageUploaded(UploadImageEntity.DataBean dataBean) {

        // The server's card URL replaces any earlier cover, including one set from the thumb path.
        coverUrl = dataBean.getCard_url();
        Glide.with(this).load(dataBean.getCard_url()).into(ivVideoCover);
    }

    /**
     * 通过相册挑选一张图片
     *
     */
    public final void pickCoverFromAlbum() {

        // The picker opens only in onGranted; onDenied returns false and opens nothing.
        PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionResultListener() {
            @Override
            public void onGranted(List<String> list) {

                // multipleChoice with selectCount(1) and an empty checked list lets the user pick
                // or shoot a single image, and onAction compresses the first entry.
                Album.image(UploadVideoActivity.this).multipleChoice()
                        .checkedList(new ArrayList<>())
                        .camera(true)
                        .columnCount(3)
                        .selectCount(1)
                        .onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(@NonNull ArrayList<AlbumFile> result) {

                                compressCover(new File(result.get(0).getPath()));
                            }

                        }).start();
            }

            @Override
            public boolean onDenied(List<String> list) {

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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithConfirm();
        }
        return false;

    }

    public final void exitWithConfirm() {

        // Once uploaded, nothing is lost, so the screen closes at once; otherwise only the
        // dialog's positive button finishes, and the negative button has no listener here.
        if (isUpdate) {
            finish();
        } else {
            new CommonDialog(this, R.style.MyDialog).setTitleVisible(false).setContent("您的视频暂未上传成功，继续发布将丢失视频，请确认是否退出？").setGravity(CommonDialog.LEFT).setPositiveButton("确定").setPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    finish();
                }
            }).setNegativeButton("取消").show();
        }
    }
}
