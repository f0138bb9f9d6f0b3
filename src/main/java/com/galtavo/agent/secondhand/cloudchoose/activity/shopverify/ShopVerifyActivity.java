/*
 * Drives the shop verification screen: the user picks one layout image and at least two interior
 * images, and each is compressed and uploaded. The path runs from a click through pickAlbumImages,
 * ImagePickCallback and AlbumResultAction to compressAndUpload, uploadByType and the presenter,
 * which reports back through onUploadSuccess or onUploadFailed. Those callbacks update per-image
 * status, uploadedCount and canRelease, which the release click checks before it publishes.
 * onCreate must run init before anything reads houseId or the lists. The static accessors at the
 * end give AlbumResultAction access to the fields it reads and writes.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.shopverify;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.shouldDelete.CommonOldLogic;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.ui.widegt.SimpleItemTouchHelperCallback;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.ShopVerifyRvAdapter;
import com.galtavo.agent.selector.activity.ImagePreviewActivity;
import com.galtavo.agent.widget.FullyGridLayoutManager;

import top.zibin.luban.Luban;

import top.zibin.luban.OnCompressListener;

import upload.PhotoUploadPresenter;
import upload.PhotoUploadView;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

@Route(path = "/app/shop_verify", name = "店铺核实")
public class ShopVerifyActivity extends BaseMVPActivity<PhotoUploadPresenter> implements PhotoUploadView {

    @BindView(R.id.shop_verify_image)
    public ImageView shopVerifyImage;
    @BindView(R.id.checkBox)
    public CheckBox mCheckBox;
    @BindView(R.id.shop_verify_release)
    public TextView shopVerifyRelease;
    @BindView(R.id.shop_verify_img_delete)
    public ImageView shopVerifyImgDelete;
    @BindView(R.id.shop_verify_gv)
    public RecyclerView shopVerifyRv;
    @BindView(R.id.llImage)
    public RelativeLayout mLlImage;
    @BindView(R.id.llLose)
    public LinearLayout mLlLose;
    @BindView(R.id.llProgressBar)
    public LinearLayout mLlProgressBar;

    public String houseId;
    /**
     * Read from the "is_verify" extra, 0 when it is absent, and passed unchanged to
     * publishVerification.
     */
    public int verifyType;
    public ShopVerifyRvAdapter imageAdapter;
    /**
     * Set only by the upload callbacks and by interior compression; while it is false the release
     * click returns at once.
     */
    public boolean canRelease;//发布是否可点击
    /**
     * Assigned only when a layout upload fails, from the number of selected layout paths; read by
     * the release check in onUploadFailed.
     */
    public int photoCount; // 选择图片数量
    /**
     * Raised on each matched interior upload success. Lowered by a failure of an already counted
     * entry, by deleting a counted item, and by unchecking a file in the picker.
     */
    public int uploadedCount;//图片已成功上传数量
    /**
     * Stays null until the first layout pick, when AlbumResultAction creates it.
     */
    public List<String> selectedPaths; // 选择的图片的路径
    /**
     * One entry per compressed interior image. Status is 2 when the entry is added, 1 after a
     * matched upload success, and 0 after a matched failure.
     */
    public ArrayList<ImageUpLoadInfo>  uploadInfos;
    /**
     * Server URLs returned for the layout image; the success check allows release only when it
     * holds exactly one.
     */
    public ArrayList<String>  imagePaths;
    public ArrayList<AlbumFile> interiorAlbumFiles;
    public ArrayList<AlbumFile> layoutAlbumFiles;
    /**
     * Filled asynchronously by loadShareData once the logo bitmap loads, so it is null until then.
     */
    public byte[] thumbnailBytes;//缩略图字节流
    public String shareUrl;//分享链接

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_verify;
    }

    @Override
    public PhotoUploadPresenter getPresenter() {
        return new PhotoUploadPresenter();
    }

    public final void init() {
        // The house is named by the "house_id" extra that both callers pass (the list rows they
        // hand on as dataBean are of two kinds); sharing, unbinding and publishing all use it.
        houseId = getIntent().getStringExtra("house_id");
        // Both lists are created here so the compression and upload callbacks can append to them
        // without null checks.
        verifyType = getIntent().getIntExtra("is_verify", 0);
        imagePaths = new ArrayList<>();
        uploadInfos= new ArrayList<>();
        titleText.setText("认证");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init must run first: loadShareData reads houseId and initRecyclerView hands
        // uploadInfos to the adapter, and both are set in init.
        init();
        loadShareData();
        initRecyclerView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 3, the camera opens only when the first result is granted; an empty
        // result array counts as a denial.
        if (requestCode==3) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            }else{
                showToast(R.string.camera_request);
            }
        }
    }

    //拍照图片文件名
    public final String createImageFileName() {
        // Formatted to the second, so two photos taken within the same second get the same file
        // name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return "IMG_" + sdf.format(new Date(System.currentTimeMillis()));
    }

    public final void loadShareData() {
        // Builds the detail-page address from the configured host and path, the city, houseId and
        // the broker's id, source and name.
        StringBuffer sb = new StringBuffer();
        sb.append(ConfigManager.getInstance().getH5Host());
        sb.append(ConfigManager.getInstance().getDetails());
        sb.append("/").append(UserSystemTool.getCityEn()).append("/1/").append(houseId)
                .append("/").append(UserSystemTool.getUserId())
                .append(".html?broker_id=").append(UserSystemTool.getUserId()).append("&source=").append(UserSystemTool.getCurrentUserInfo().getBroker_info().getSource())
                .append("&user_name=")
                .append(UserSystemTool.getUserName());
        String b= sb.toString();
        // The whole address is URL-encoded with the platform default charset, so it travels as one
        // value between the outer share prefix and suffix.
        b = URLEncoder.encode(b);
        shareUrl = ApiConstants.getInstance().shareOuterHeaderUrl() + b + ApiConstants.getInstance().shareOuterEndUrl();

      // The default logo resource is used unless the current user has a broker header picture.
      String logoUrl = getResources().getString(R.string.share_logo);
      if (UserSystemTool.getCurrentUserInfo()!=null && !LogicOlderUtil.isEmptyValue(UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic())) {
                logoUrl = UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic();

            }
         // The load is asynchronous. The bitmap is scaled to exactly 150 by 150 without keeping
         // its aspect ratio before it is turned into bytes.
         Glide.with(this).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150,
                        150, true);
                thumbnailBytes = CommonOldLogic.bitmap2ByteArray(bitmap);
            }
        });
    }



    public final void deleteUploadedImage(String url) {
        // Both the layout delete and the interior item delete go through here with the uploaded
        // URL and houseId.
        mPresenter.bindHouseImage(url, houseId);
    }

    //边压缩边上传
    public final void compressAndUpload(List<AlbumFile> mSelectedImages, int type) {
        // One compression job runs per file. A missing source file is skipped, and the files after
        // it are still compressed and uploaded.
        for (final AlbumFile file : mSelectedImages) {
            final File srcFile = new File(file.getPath());

            if (!srcFile.exists()) {
                showToast("图片不存在");
                continue;
            }
            // Luban leaves files under 100 KB uncompressed and writes output to the cache
            // directory. launch returns at once, and results arrive through the listener.
            Luban.with(ShopVerifyActivity.this)
                    .load(srcFile)
                    .ignoreBy(100)
                    .setTargetDir(this.getCacheDir().getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用，可以在方法内启动 loading UI
                            Log.d("lpx", "");
                        }

                        @Override
                        public void onSuccess(File compressedFile) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            if (type == 1) {
                                uploadByType(compressedFile, srcFile.getName(), 1);
                                mLlProgressBar.setVisibility(View.VISIBLE);
                            } else if (type == 2) {
                                uploadByType(compressedFile, srcFile.getName(), 2);
                                // The entry keeps the original path, used by AlbumResultAction to
                                // match selections, and the compressed path as its URL, used by
                                // the upload callbacks to find it again.
                                ImageUpLoadInfo info = new ImageUpLoadInfo();
                                info.setOriginalPath(file.getPath());
                                info.setUrl(compressedFile.getPath());
                                info.setStatus(2);
                                uploadInfos.add(info);
                                imageAdapter.setImages(uploadInfos);
                                // A new pending entry means not every interior image is uploaded
                                // yet, so release is switched off.
                                canRelease = false;
                                shopVerifyRelease.setBackgroundColor(ContextCompat.getColor(ShopVerifyActivity.this, R.color.color_878787));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed compression only shows a toast; no entry is added, so the
                            // image is neither shown nor counted.
                            Log.d("lpx", e+"");
                            showToast("图片压缩失败");
                        }
                    }).launch();
        }

    }

    @Override
    public void onPublishDone() {

    }

    public void uploadFile(File file, int type, String filePath) {
        mPresenter.uploadImage(file, type);
    }

    public void uploadByType(File file, String filePath, int type) {
        // Any type other than 1 or 2 uploads nothing.
        if (type == 1) {
            //上传户型图
            uploadFile(file, 1, filePath);
        } else if (type == 2) {
            //上传室内图
            uploadFile(file, 2, filePath);
        }

    }

    @Override
    public void onUploadSuccess(int type, File file, UploadImageEntity.DataBean data) {
        showToast("上传成功");
        // The layout result keeps the returned card URL; interior results find their entries by
        // comparing the uploaded file's path with each stored compressed path.
        if (type == 1) {
            imagePaths.add(data.getCard_url());
            mLlProgressBar.setVisibility(View.GONE);
        } else if (type == 2) {
            for (int i=0 ; i<uploadInfos.size() ; i++) {
                if (TextUtils.equals(file.getPath(), uploadInfos.get(i).getUrl())) {
                   uploadInfos.get(i).setStatus(1);
                   uploadInfos.get(i).setUpLoadUrl(data.getCard_url());
                    imageAdapter.notifyItemRangeChanged(i, uploadInfos.size());
                   uploadedCount++;
                }
            }
        }

        // Release needs one layout URL, at least two interior entries and every entry counted.
        // Example: 1 URL, 3 entries and a count of 3 enables it; a count of 2 leaves it grey.
        if (imagePaths!=null && imagePaths.size() == 1 && uploadInfos.size() >= 2 && uploadedCount == uploadInfos.size()) {
            shopVerifyRelease.setBackgroundColor(ContextCompat.getColor(this, R.color.color_1A66FF));
            canRelease = true;
        } else {
            shopVerifyRelease.setBackgroundColor(ContextCompat.getColor(this, R.color.color_878787));
            canRelease = false;
        }
    }

    @Override
    public void onUploadFailed(ApiException e, int type, File file) {
        showToast("上传失败");
        // A layout failure shows the failure view and records the number of selected layout paths
        // for the check below.
        if (type == 1) {
            mLlLose.setVisibility(View.VISIBLE);
            photoCount = selectedPaths.size();
            mLlProgressBar.setVisibility(View.GONE);
        } else if (type == 2) {
            for (int i=0 ; i<uploadInfos.size() ; i++) {
                if (TextUtils.equals(file.getPath(), uploadInfos.get(i).getUrl())) {
                   // A previously counted entry is uncounted; the failed entry stays uncounted, so
                   // the check below disables release after a matched interior failure.
                   if (uploadInfos.get(i).getStatus() == 1) {
                       uploadedCount--;
                   }
                   uploadInfos.get(i).setStatus(0);
                    imageAdapter.notifyItemRangeChanged(i, uploadInfos.size());
                }
            }
        }
        // Release is enabled only when photoCount is 1 and the count is at least 2 and equals the
        // entry total. Example: photoCount 1, 3 entries, count 3 turns the button blue.
        if (photoCount != 1 || uploadedCount < 2 || uploadedCount != uploadInfos.size()) {
            shopVerifyRelease.setBackgroundColor(ContextCompat.getColor(this, R.color.color_878787));
            canRelease = false;
        } else {
            shopVerifyRelease.setBackgroundColor(ContextCompat.getColor(this, R.color.color_1A66FF));
            canRelease = true;
        }
    }


    /**
     * Dispatches clicks by view id. Only the release case returns early; every other case ends
     * with break.
     */
    @OnClick({2131298435, 2131298428, 2131298248, 2131298249, 2131298250, 2131296357, 2131297306})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选择户型图
            case R.id.addImage:
                // A visible image area means a layout image is already chosen. Otherwise the
                // picker opens with pickType 1, a limit of 1, singleMode 0 and the stored layout
                // files.
                if (mLlImage.getVisibility() == View.VISIBLE) {
                    showToast("户型图最多上传一张");
                } else {
                    pickAlbumImages(1, 1, 0, layoutAlbumFiles);
                }
                break;
            //切换勾选状态
            case R.id.llCheck:
                if (mCheckBox.isChecked()) {
                    mCheckBox.setChecked(false);
                } else {
                    mCheckBox.setChecked(true);
                }
                break;
            //预览户型图
            case R.id.shop_verify_image:
                ImagePreviewActivity.startPreview(ShopVerifyActivity.this, 1, imagePaths, 1, 2, 0);
                break;
            //发布
            case R.id.shop_verify_release:
                //判断是否可上传

                if (!canRelease) {
                    return;
                }
                // Takes the adapter's list before checking, so the publish sends the entries the
                // adapter currently holds.
                uploadInfos = imageAdapter.getImages();
                // These checks run even when canRelease is true and stop the publish with a toast
                // if either image set is short.
                if (imagePaths==null || imagePaths.isEmpty()) {
                    showToast("请选择户型图！");
                    return;
                }
                if (uploadInfos==null || uploadInfos.size() < 2) {
                    showToast("室内图至少选择2张！");
                    return;
                }
                mPresenter.publishVerification(imagePaths, houseId, verifyType, uploadInfos, mCheckBox);
                break;
            //删除户型图
            case R.id.shop_verify_img_delete:
                // Hides the layout image, its delete icon and the failure view before removing the
                // uploaded URL.
                shopVerifyImgDelete.setVisibility(View.GONE);
                mLlImage.setVisibility(View.GONE);
                mLlLose.setVisibility(View.GONE);

                if (imagePaths!=null && !imagePaths.isEmpty()) {
                    deleteUploadedImage(imagePaths.get(0));
                    imagePaths.clear();
                    if (imagePaths.isEmpty()) {
                        shopVerifyRelease.setBackgroundColor(ContextCompat.getColor(this, R.color.color_878787));
                    }
                }
                // Clearing the stored files and paths makes the next layout picker open with
                // nothing checked.
                layoutAlbumFiles.clear();
                selectedPaths.clear();
                break;
            //返回
            case R.id.title_img:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Sets up a three-column interior grid backed by uploadInfos, with the release button grey
     * until uploads finish and drag handling attached.
     */
    public final void initRecyclerView() {
        imageAdapter = new ShopVerifyRvAdapter(uploadInfos);
        shopVerifyRv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        shopVerifyRv.setAdapter(imageAdapter);
        shopVerifyRv.setNestedScrollingEnabled(false);
        shopVerifyRelease.setBackgroundColor(ContextCompat.getColor(this, R.color.color_878787));
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(imageAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(shopVerifyRv);

        //item里点击事件
        imageAdapter.setListener((position, data, action) -> {
            // Action 2 deletes an item; any other action is a tap that either previews or opens
            // the picker.
            if (action == 2) {
                if (data.getStatus() == 1) {
                    // Deleting a counted item uncounts it, and release greys below two counted
                    // images.
                    uploadedCount--;
                }
                if (uploadedCount < 2) {
                    shopVerifyRelease.setBackgroundColor(ContextCompat.getColor(this, R.color.color_878787));
                }
                deleteUploadedImage(data.getUpLoadUrl());
                // Removes the matching album file so the next interior picker no longer shows it
                // as checked.
                for (Iterator<AlbumFile> it = interiorAlbumFiles.iterator(); it.hasNext();) {
                    AlbumFile value = it.next();
                    if (TextUtils.equals(value.getPath(), data.getOriginalPath())) {
                        it.remove();
                    }
                }
            } else {
                // A tap inside the list previews all images from their local compressed paths,
                // starting at the tapped position.
                if (uploadInfos!=null && !uploadInfos.isEmpty() && position < uploadInfos.size()) {
                    if (imageAdapter!=null) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        List<ImageUpLoadInfo> images = imageAdapter.getImages();
                        for (ImageUpLoadInfo loadInfo : images) {
                            arrayList.add(loadInfo.getUrl());
                        }
                        ImagePreviewActivity.startPreview(ShopVerifyActivity.this, 1, arrayList, imageAdapter.getImages().size(), 2, position);
                    }
                } else {
                    // A position at or past the end of the list opens the interior picker, unless
                    // 10 entries already exist, matching the picker's limit of 10.
                    if (!uploadInfos.isEmpty() && uploadInfos.size() >= 10) {
                        showToast("室内图最多上传10张");
                    } else {
                        pickAlbumImages(2, 10, 1, interiorAlbumFiles);
                    }
                }
            }
        });
    }

    public final void pickAlbumImages(int pickType, int maxCount, int singleMode, ArrayList<AlbumFile> checkedFiles) {
        // Both storage permissions are requested; ImagePickCallback opens the album only when they
        // are granted.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionResultListener resultListener = new ImagePickCallback(ShopVerifyActivity.this, checkedFiles, maxCount, pickType, singleMode);
        PermissionUtils.requestPermissions(this, permissions, resultListener);
    }

    public final void takePhoto(){
        File cameraFile;
        // The photo file goes in the app cache directory, under a timestamped name.
        cameraFile = new File(getCacheDir() + "/" + createImageFileName() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (FileUtils.hasSdcard()) {
            // From Android N, file URIs handed to another app throw FileUriExposedException, so a
            // FileProvider content URI is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //通过FileProvider创建一个content类型的Uri
                Uri uri = FileProvider.getUriForFile(this, "com.gaodedk.agent.FileProvider", cameraFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            }
        } else {
            // Without an SD card no output URI is set, yet the capture intent still starts with
            // request code 4.
            showToast("没有SD卡");
        }
        startActivityForResult(intent, 4);

    }

    /**
     * These static accessors let AlbumResultAction, in the same package, read and change the
     * activity's fields.
     */
    public static void startCompressAndUpload(ShopVerifyActivity activity, List<AlbumFile> list, int type) {
        activity.compressAndUpload(list, type);
    }

    public static int getUploadedCount(ShopVerifyActivity activity) {
        return activity.uploadedCount;
    }

    public static int decrementUploadedCount(ShopVerifyActivity activity) {
        // Returns the count as it was before the decrement; AlbumResultAction ignores the return
        // value.
        return activity.uploadedCount--;
    }

    public static ArrayList<ImageUpLoadInfo> getUploadInfos(ShopVerifyActivity activity) {
        return activity.uploadInfos;
    }

    public static ShopVerifyRvAdapter getImageAdapter(ShopVerifyActivity activity) {
        return activity.imageAdapter;
    }

    public static ArrayList<AlbumFile> setInteriorAlbumFiles(ShopVerifyActivity activity, ArrayList<AlbumFile> files) {
        // Stores the picker's list itself, so later removals through the activity change the same
        // list object.
        activity.interiorAlbumFiles = files;
        return files;
    }

    public static ArrayList<AlbumFile> setLayoutAlbumFiles(ShopVerifyActivity activity, ArrayList<AlbumFile> files) {
        activity.layoutAlbumFiles = files;
        return files;
    }

    public static List<String> getSelectedPaths(ShopVerifyActivity activity) {
        return activity.selectedPaths;
    }

    public static List<String> setSelectedPaths(ShopVerifyActivity activity, List<String> paths) {
        activity.selectedPaths = paths;
        return paths;
    }
}
