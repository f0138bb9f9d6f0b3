/*
 * Lets the user pick images from the album up to a maximum, compresses each new pick with Luban,
 * uploads it, and shows the entries in a three-column grid whose adapter shares the imageInfos
 * list. Entries go from status 2 (uploading) to 1 (uploaded) or 0 (failed), and upload callbacks
 * find an entry by the compressed file path stored as its url. albumFiles mirrors the album
 * selection and is handed back to the picker as pre-checked items. Saving returns the list under
 * imgList with result code 99 when every entry has status 1; otherwise it asks whether to return
 * only the uploaded ones.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import observer.ApiObserver;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.ShopVerifyRvAdapter;
import com.galtavo.agent.selector.activity.ImagePreviewActivity;
import com.galtavo.agent.widget.FullyGridLayoutManager;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.house.BrokerDataRepository;

import top.zibin.luban.Luban;

import top.zibin.luban.OnCompressListener;

/**
 * 描述：上传图片页面
 */
@Route(path = "/app/upload_image", name = "上传图片")
public class UploadImageActivity extends BaseActivity {
    /**
     * Assigned by UploadImageActivity_ViewBinding from the layout, together with mUploadImageName,
     * and set back to null by its unbind.
     */
    @BindView(R.id.shop_verify_gv)
    public RecyclerView mShopVerifyGv;
    /**
     * Built around the same imageInfos list object, so adding to or removing from imageInfos
     * changes what the grid shows once the adapter is notified.
     */
    public ShopVerifyRvAdapter adapter;
    @BindView(R.id.upload_image_name)
    public TextView mUploadImageName;
    /**
     * Each grid entry keeps the album path as originalPath and the compressed file path as url.
     * After a successful upload it also keeps the server address as upLoadUrl.
     */
    public ArrayList<ImageUpLoadInfo> imageInfos;
    /**
     * Current album selection, given to the picker as its checked list so earlier picks reappear
     * checked. It can be null when restored from an entry that carried none, so later code checks
     * for null.
     */
    public ArrayList<com.yanzhenjie.album.AlbumFile> albumFiles;
    public int maxCount;
    /**
     * Only the value 1 changes how many images the picker may select, and start2 passes 2.
     */
    public int type;
    /**
     * Only the first element is read, in the album result handling inside openAlbum.
     */
    public List<String> excludedPaths; //用于排除选择的图片路径
    /**
     * Raised on each upload success. Lowered when an uploaded entry is deleted, or when any entry
     * drops out of a new album selection.
     */
    public int uploadedCount;

    /**
     * Opens this screen for a result with request code 1, and context must be an Activity or the
     * cast throws ClassCastException. The list travels inside a nested bundle only when it has
     * entries, and onCreate restores it from there.
     */
    public static void start2(Context context, ArrayList<ImageUpLoadInfo> imageInfoList, int maxUploadCount, int min) {
        Intent intent = new Intent(context, UploadImageActivity.class);
        intent.putExtra("max", maxUploadCount);
        intent.putExtra("min", min);
        intent.putExtra("type", 2);
        if (imageInfoList != null && imageInfoList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", imageInfoList);
            intent.putExtra("bundle", bundle);
        }
        ((Activity) context).startActivityForResult(intent, 1);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_image;
    }

    @Override
    public String getTitleString() {
        return "添加委托书";
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Save and the left back image are wired only when the base class supplies a right title
        // view.
        if (titleRightTextview != null) {
            titleRightTextview.setText("保存");
            titleRightTextview.setTextColor(Color.parseColor("#1A66FF"));
            titleRightTextview.setOnClickListener(view -> {
                exitWithAction(1);
            });
            leftImg.setOnClickListener(this::onBackClick);
        }

        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing. With 0, tapping the add cell only shows the
        // limit toast, because any list size is at least 0.
        maxCount = intent.getIntExtra("max", 0);
        type = intent.getIntExtra("type", 0);
        mUploadImageName.setText(String.format("请上传相关图片（最多可上传%d张）", maxCount));
        albumFiles = new ArrayList<>();
        imageInfos = new ArrayList<>();
        excludedPaths = new ArrayList<>();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            ArrayList<ImageUpLoadInfo> imageInfoList = bundle.getParcelableArrayList("list");
            if (imageInfoList != null && !imageInfoList.isEmpty()) {
                this.imageInfos.addAll(imageInfoList);
                // The selection is read from the first entry because exitWithAction attaches the
                // same albumFiles list to every entry before returning them.
                albumFiles = imageInfoList.get(0).getmAlbumFiles();
            }
        }
        initRecyclerView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitWithAction(2);
                // exitWithAction(2) closes the activity itself, and super is skipped so the
                // default back handling does not also run.
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBackClick(View view) {
        exitWithAction(2);
    }

    // action 为 2 时直接关闭，否则在全部上传完成后返回结果
    public final void exitWithAction(int action) {
        // Closing this way sets no result, so the caller gets the default canceled result instead
        // of code 99.
        if (action == 2) {
            finish();
            return;
        }
        // An empty list counts as fully uploaded, so saving with no images returns an empty
        // imgList with code 99.
        boolean isFullUploaded = true;
        if (imageInfos != null && !imageInfos.isEmpty()) {
            for (int i = 0; i < imageInfos.size(); i++) {
                ImageUpLoadInfo imageInfo = imageInfos.get(i);
                // Storing the selection on each entry lets a later start2 call restore it in
                // onCreate.
                imageInfo.setmAlbumFiles(albumFiles);
                // 检查是否全部上传完成（状态 1 为上传成功）
                if (imageInfo.getStatus() != 1) {
                    isFullUploaded = false;
                }
            }
        }
        if (isFullUploaded) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("imgList", imageInfos);
            intent.putExtras(bundle);
            UploadImageActivity.this.setResult(99, intent);
            finish();
        } else {
            new CommonDialog(this, R.style.MyDialog)
                    .setCancelVisible(true)
                    .setContent("当前有正在上传的图片，如继续返回，未上传的图片将被删除是否继续？")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setPositiveListener(this::returnResult)
                    .show();
        }

    }

    /**
     * Runs from the dialog's confirm button. It keeps only entries with status 1, so entries still
     * uploading or failed are left out of the returned imgList.
     */
    private void returnResult(View v) {
        ArrayList<ImageUpLoadInfo> success = new ArrayList<>();
        for (int i = 0; i < imageInfos.size(); i++) {
            if (imageInfos.get(i).getStatus() == 1) {
                success.add(imageInfos.get(i));
            }
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("imgList", success);
        intent.putExtras(bundle);
        UploadImageActivity.this.setResult(99, intent);
        finish();
    }

    public final void initRecyclerView() {
        adapter = new ShopVerifyRvAdapter(imageInfos);
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3);
        mShopVerifyGv.setLayoutManager(layoutManager);
        mShopVerifyGv.setAdapter(adapter);
        mShopVerifyGv.setNestedScrollingEnabled(false);
        // The third lambda argument is the action kind sent by the adapter. A value of 2 means
        // delete, and any other value means a tap on a cell.
        adapter.setListener((pos, info, type) -> handleItemAction(pos, info, type));
    }

    private void handleItemAction(int pos, ImageUpLoadInfo imgInfo, int actionType) {
        if (actionType == 2) {
            // 删除图片
            if (imgInfo.getStatus() == 1) {
                // Only uploaded entries were counted, so only they lower the count.
                uploadedCount--;
            }
            // The delete request is sent with whatever upLoadUrl holds. In this class, upLoadUrl
            // is set only in uploadImage after a successful upload.
            deleteUploadedImage(imgInfo.getUpLoadUrl());

            if (albumFiles == null) {
                return;
            }
            // 防止被选择
            Iterator<AlbumFile> iterator = albumFiles.iterator();
            while (iterator.hasNext()) {
                AlbumFile next = iterator.next();
                if (TextUtils.equals(next.getPath(), imgInfo.getOriginalPath())) {
                    iterator.remove();
                }
            }

        } else {
            // 预览或添加图片
            if (imageInfos == null || imageInfos.isEmpty() || pos >= imageInfos.size()) {
                // 添加图片
                int selectCount = maxCount;
                // At the limit only the toast is shown. For example, with maxCount 9 and 9 entries
                // the album is not opened.
                if (imageInfos.size() >= maxCount) {
                    showToast("最多上传" + maxCount + "张");
                } else {
                    // For type 1, files passed in as pre-checked are added back to the free slots.
                    // Example: maxCount 9 with 5 entries and 3 albumFiles gives 9 - 5 + 3 = 7,
                    // which is 3 checked files plus 4 new picks, reaching 9 entries. When the two
                    // sizes match, the full maxCount is used.
                    if (type == 1) {
                        if (albumFiles == null) {
                            selectCount = maxCount - imageInfos.size();
                        }
                        if (albumFiles != null && albumFiles.size() == imageInfos.size()) {
                            selectCount = maxCount;
                        } else if (albumFiles != null) {
                            selectCount = maxCount - imageInfos.size() + albumFiles.size();
                        }
                    }
                    openAlbum(selectCount, albumFiles);
                }
            } else {
                if (adapter != null) {
                    ArrayList<String> urls = new ArrayList<>();
                    // The preview receives every entry's url, which for entries added here is the
                    // local compressed path. It opens at the tapped position.
                    for (ImageUpLoadInfo info : adapter.getImages()) {
                        urls.add(info.getUrl());
                    }
                    ImagePreviewActivity.start(this, 1, urls, adapter.getImages().size(), 2, pos);
                }

            }
        }
    }

    public final void openAlbum(int count, final ArrayList<com.yanzhenjie.album.AlbumFile> checkedList) {
        // The album opens only after both storage permissions are granted.
        PermissionUtils.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionResultListener() {
                    @Override
                    public void onGranted(List<String> perms) {
                        // Opens multiple choice with a camera entry and three columns, starting
                        // from checkedList and capped at count.
                        Album.image(UploadImageActivity.this)
                                .multipleChoice()
                                .checkedList(checkedList)
                                .camera(true)
                                .columnCount(3)
                                .selectCount(count)
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        // The returned selection replaces albumFiles before the
                                        // entries are reconciled against it.
                                        albumFiles = result;
                                        // An empty result leaves every entry in place, even though
                                        // albumFiles is now empty.
                                        if (!result.isEmpty()) {
                                            // 在现有列表中 和选择的图片都没有 进行删除
                                            if (!imageInfos.isEmpty()) {
                                                Iterator<ImageUpLoadInfo> imageIterator = imageInfos.iterator();
                                                while (imageIterator.hasNext()) {
                                                    boolean contain = false;
                                                    ImageUpLoadInfo next = imageIterator.next();
                                                    for (AlbumFile albumFile : result) {
                                                        // Entries with isNetwork 2 are kept whether or not
                                                        // their path is in the selection. Other entries are
                                                        // dropped once they are unchecked in the album.
                                                        if (TextUtils.equals(albumFile.getPath(), next.getOriginalPath()) || next.getIsNetwork() == 2) {
                                                            contain = true;
                                                            break;
                                                        }
                                                    }
                                                    if (!contain) {
                                                        // The count is lowered for every dropped entry,
                                                        // whatever its status.
                                                        uploadedCount--;
                                                        imageIterator.remove();
                                                    }
                                                }
                                                adapter.notifyDataSetChanged();
                                            }

                                            // Filtering works on a copy, so albumFiles keeps the
                                            // whole selection while temp ends up holding only the
                                            // new picks.
                                            List<AlbumFile> temp = new ArrayList<>(result);
                                            Iterator<AlbumFile> iterator = temp.iterator();
                                            filterLoop:
                                            while (iterator.hasNext()) {
                                                AlbumFile albumFile = iterator.next();
                                                if (!imageInfos.isEmpty()) {
                                                    for (int i = 0; i < imageInfos.size(); i++) {
                                                        // A file already shown as an entry is not compressed
                                                        // or uploaded again.
                                                        if (TextUtils.equals(albumFile.getPath(), imageInfos.get(i).getOriginalPath())) {
                                                            iterator.remove();
                                                            continue filterLoop;
                                                        }
                                                    }
                                                }
                                                // A file matching the first excluded path is also
                                                // kept out of compression.
                                                if (excludedPaths == null || excludedPaths.isEmpty() || !TextUtils.equals(albumFile.getPath(), excludedPaths.get(0))) {

                                                } else {
                                                    iterator.remove();
                                                }
                                            }
                                            compressImages(temp);

                                            if (excludedPaths == null || excludedPaths.isEmpty()) {

                                            } else {
                                                // The excluded file is also taken out of the
                                                // selection, stopping at its first match.
                                                Iterator<AlbumFile> albumFileIterator = albumFiles.iterator();
                                                while (albumFileIterator.hasNext()) {
                                                    if (TextUtils.equals(albumFileIterator.next().getPath(), excludedPaths.get(0))) {
                                                        albumFileIterator.remove();
                                                        break;
                                                    }
                                                }

                                            }
                                        }

                                    }
                                })
                                .start();
                    }

                    @Override
                    public boolean onDenied(List<String> perms) {
                        // When permission is denied, no album is opened.
                        return false;
                    }


                    @Override
                    public void cancle() {
                        // Here this is the permission listener, not the activity.
                        PermissionHelper.requestPermission(this);
                    }

                    @Override
                    public void gosetting() {
                        PermissionHelper.requestPermissionFallback(this);

                    }

                });

    }

    /**
     * Starts one Luban compression per file. Entries are not added here but in onSuccess, as each
     * compression finishes.
     */
    public final void compressImages(List<AlbumFile> result) {
        for (AlbumFile albumFile : result) {
            final File imageFile = new File(albumFile.getPath());
            // A missing file is skipped, and later files in the list are still compressed.
            if (!imageFile.exists()) {
                showToast("图片不存在");
                continue;
            }

            // ignoreBy(100) sets the size below which Luban leaves a file uncompressed. Output
            // goes to the app cache directory.
            Luban.with(this)
                    .load(imageFile)   //传入要压缩的图片
                    .ignoreBy(100)
                    .setTargetDir(getCacheDir().getPath()) //设置压缩后文件存储位置
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            Log.d("lpx", "");
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The upload starts before the entry exists. Its callbacks find the
                            // entry by comparing the compressed path with url, so setUrl must keep
                            // that same path.
                            uploadImage(file, imageFile.getName());
                            ImageUpLoadInfo upLoadInfo = new ImageUpLoadInfo();
                            upLoadInfo.setOriginalPath(albumFile.getPath());
                            upLoadInfo.setUrl(file.getPath());
                            // 状态 2：上传中
                            upLoadInfo.setStatus(2);
                            imageInfos.add(upLoadInfo);
                            adapter.setImages(imageInfos);
                        }

                        // Compression failure is logged and shown. No entry is added, no upload
                        // starts, and the file is unchecked in the album selection.
                        @Override
                        public void onError(Throwable e) {
                            Log.d("lpx", "" + e);
                            showToast("图片压缩失败");
                            if (albumFiles != null) {
                                albumFiles.remove(albumFile);
                            }
                        }
                    }).launch();
        }

    }


    public void uploadImage(final File imageFile, String fileName) {
        BrokerDataRepository.getInstance()
                .uploadImage(imageFile)
                .subscribe(new ApiObserver<UploadImageEntity.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base class through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UploadImageEntity.DataBean dataBean) {
                        showToast("上传成功");

                        for (int i = 0; i < imageInfos.size(); i++) {
                            // Every entry whose url equals the compressed path is updated, and
                            // rows from i onward are refreshed.
                            if (TextUtils.equals(imageFile.getPath(), imageInfos.get(i).getUrl())) {
                                imageInfos.get(i).setStatus(1);
                                // card_url from the response becomes upLoadUrl, which
                                // deleteUploadedImage later sends as image_url.
                                imageInfos.get(i).setUpLoadUrl(dataBean.getCard_url());
                                adapter.notifyItemRangeChanged(i, imageInfos.size());
                                uploadedCount++;
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast("上传失败");
                        for (int i = 0; i < imageInfos.size(); i++) {
                            if (TextUtils.equals(imageFile.getPath(), imageInfos.get(i).getUrl())) {
                                imageInfos.get(i).setStatus(0);
                                adapter.notifyItemRangeChanged(i, imageInfos.size());
                                // The count is set rather than decremented. For example, with 4
                                // entries it becomes 3.
                                uploadedCount = imageInfos.size() - 1;
                            }
                        }
                    }

                });
    }


    /**
     * Asks the server to remove an uploaded image, adding broker_id only when current user info
     * exists. The response and any error are ignored, and the grid is not changed here.
     */
    public final void deleteUploadedImage(String url) {
        Map<String, String> param = new HashMap<>();
        param.put("image_url", url);
        UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        if (userInfo != null) {
            param.put("broker_id", userInfo.getBroker_info().getId());
        }
        BrokerDataRepository.getInstance().postHouseSync(param)
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Result jsonElement) {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

}
